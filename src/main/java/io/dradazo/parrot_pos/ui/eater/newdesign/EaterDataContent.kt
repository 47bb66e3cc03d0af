/*
 * Renders an order-taking screen as a single row, with a customer and address form on the left and
 * a payment panel on the right. The caller holds every value. Each field's change callback is
 * wrapped so that input is length-checked and filtered before it reaches the caller's handler. An
 * edit that fails a check is never forwarded, so the field keeps showing the caller's previous
 * value. Payment values and callbacks pass straight through to PaymentInformation, some under
 * different parameter names.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.core.common.ext.hasNoSpecialChars
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.domain.OrderType

/**
 * A null text value is shown as EMPTY. Every on*Change handler receives text that has already been
 * cleaned and capped by the wrappers below.
 */
@Composable
fun EaterDataContent(
    modifier: Modifier = Modifier,
    orderType: OrderType,
    phone: CharSequence? = EMPTY,
    onPhoneChange: (String) -> Unit,
    name: CharSequence? = EMPTY,
    onNameChange: (String) -> Unit,
    lastname: CharSequence? = EMPTY,
    onLastnameChange: (String) -> Unit,
    street: CharSequence? = EMPTY,
    onStreetChange: (String) -> Unit,
    externalNumber: CharSequence? = EMPTY,
    onExternalNumberChange: (String) -> Unit,
    internalNumber: CharSequence? = EMPTY,
    onInternalNumberChange: (String) -> Unit,
    settlement: CharSequence? = EMPTY,
    onSettlementChange: (String) -> Unit,
    postalCode: CharSequence? = EMPTY,
    onPostalCodeChange: (String) -> Unit,
    inBetweenStreets: CharSequence? = EMPTY,
    onInBetweenStreetsChange: (String) -> Unit,
    reference: CharSequence? = EMPTY,
    onReferenceChange: (String) -> Unit,
    totalToPay: CharSequence,
    titleSaveDataAndTakeOrderButton: CharSequence,
    isEnabled: Boolean,
    onSaveDataAndTakeOrder: () -> Unit,
    deliveryPaymentType: DeliveryPaymentType?,
    paymentInformationAvailable: Boolean,
    paymentInformationWarning: Boolean,
    onDeliveryPaymentTypeChange: (DeliveryPaymentType) -> Unit = {},
    isCash: Boolean = false,
    cashFromClient: String?,
    onCashFromClientChange: (String) -> Unit = {},
    warnIsVisible: Boolean = false,

    ) {
    // The weights 3/5 and 2/5 split the row 60/40. The form's end padding is half of spacing24,
    // and the panel adds a full spacing24 at its start, so the gap between the two is one and a
    // half spacing24.
    Row(
        modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        EaterDataFormContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(3f / 5f)
                .padding(
                    start = ParrotTheme.dimens.spacing24,
                    top = ParrotTheme.dimens.spacing24,
                    end = ParrotTheme.dimens.spacing24 / 2,
                    bottom = ParrotTheme.dimens.spacing24
                ),
            orderType = orderType,
            phone = phone ?: EMPTY,
            onPhoneChange = { newValue ->
                if (newValue.length <= PHONE_NUMBER_FIELD_LENGTH) {
                    // The length limit is checked against the raw input, before filtering. A plus
                    // sign anywhere in the input becomes a single leading one; for example, "52+55
                    // 12" becomes "+525512".
                    val validFormatPart = if (newValue.contains(PLUS_SYMBOL)) PLUS_SYMBOL else ""
                    val onlyDigitsPhone = newValue.filter { it.isDigit() }
                    onPhoneChange("$validFormatPart$onlyDigitsPhone")
                }
            },
            name = name ?: EMPTY,
            onNameChange = { newValue ->
                if (newValue.length <= DEFAULT_FIELD_LENGTH) {
                    // trimIndent on a single line strips leading whitespace but keeps trailing
                    // whitespace, so a space typed between words survives. Input that is only
                    // whitespace becomes empty.
                    onNameChange(newValue.filter { it.isLetter() || it.isWhitespace() }
                        .trimIndent())
                }
            },
            lastname = lastname ?: EMPTY,
            onLastnameChange = { newValue ->
                if (newValue.length <= DEFAULT_FIELD_LENGTH) {
                    // Uses the same letter-and-whitespace rule as the name field.
                    onLastnameChange(newValue.filter { it.isLetter() || it.isWhitespace() }
                        .trimIndent())
                }
            },
            street = street ?: EMPTY,
            onStreetChange = { newValue ->
                if (newValue.length <= DEFAULT_FIELD_LENGTH) {
                    // Digits are allowed here, unlike in the name fields, so street numbers
                    // written inline are kept.
                    onStreetChange(newValue.filter { it.isLetterOrDigit() || it.isWhitespace() }
                        .trimIndent())
                }
            },
            externalNumber = externalNumber ?: EMPTY,
            onExternalNumberChange = { newValue ->
                if (newValue.length <= NUMBER_FIELD_LENGTH) {
                    // Only digits pass the filter, so trimIndent has no whitespace left to remove.
                    onExternalNumberChange(newValue.filter { it.isDigit() }
                        .trimIndent())
                }
            },
            internalNumber = internalNumber ?: EMPTY,
            onInternalNumberChange = { newValue ->
                if (newValue.length <= NUMBER_FIELD_LENGTH) {
                    // Unlike the other fields, this input is not cleaned. If it fails
                    // hasNoSpecialChars, the whole edit is dropped and the prior value stays.
                    if (newValue.hasNoSpecialChars()) {
                        onInternalNumberChange(newValue)
                    }
                }
            },
            settlement = settlement ?: EMPTY,
            onSettlementChange = { newValue ->
                if (newValue.length <= DEFAULT_FIELD_LENGTH) {
                    // Uses the same letters, digits and whitespace rule as the street field.
                    onSettlementChange(newValue.filter { it.isLetterOrDigit() || it.isWhitespace() }
                        .trimIndent())
                }
            },
            postalCode = postalCode ?: EMPTY,
            onPostalCodeChange = { newValue ->
                if (newValue.length <= POSTAL_CODE_FIELD_LENGTH) {
                    // The cap is compared against the raw length. A 6-character paste is rejected
                    // outright even if only 5 of its characters are digits.
                    onPostalCodeChange(newValue.filter { it.isDigit() })
                }
            },
            inBetweenStreets = inBetweenStreets ?: EMPTY,
            onInBetweenStreetsChange = { newValue ->
                if (newValue.length <= DEFAULT_FIELD_LENGTH) {
                    // Uses the same letters, digits and whitespace rule as the street field.
                    onInBetweenStreetsChange(newValue.filter { it.isLetterOrDigit() || it.isWhitespace() }
                        .trimIndent())
                }
            },
            reference = reference ?: EMPTY,
            onReferenceChange = { newValue ->
                if (newValue.length <= DEFAULT_FIELD_LENGTH) {
                    // Uses the same letters, digits and whitespace rule as the street field.
                    onReferenceChange(newValue.filter { it.isLetterOrDigit() || it.isWhitespace() }
                        .trimIndent())
                }
            },
        )
        // The flags are renamed on the way through: isEnabled becomes saveDataEnabled, isCash
        // becomes cashFromClientIsVisible, and warnIsVisible becomes warnCashIsVisible. The cash
        // amount is forwarded without any filtering here.
        PaymentInformation(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f / 5f)
                .padding(
                    start = ParrotTheme.dimens.spacing24,
                    top = ParrotTheme.dimens.spacing24,
                    end = ParrotTheme.dimens.spacing24,
                    bottom = ParrotTheme.dimens.spacing24,
                ),
            titleSaveDataAndTakeOrderButton = titleSaveDataAndTakeOrderButton.toString(),
            totalToPay = totalToPay,
            onSaveDataAndTakeOrder = onSaveDataAndTakeOrder,
            paymentInformationAvailable = paymentInformationAvailable,
            paymentInformationWarning = paymentInformationWarning,
            saveDataEnabled = isEnabled,
            paymentType = deliveryPaymentType,
            onPaymentTypeClick = onDeliveryPaymentTypeChange,

            cashFromClientIsVisible = isCash,
            cashFromClient = cashFromClient,
            onCashFromClientChange = onCashFromClientChange,
            warnCashIsVisible = warnIsVisible,
        )
    }
}

/**
 * Used as the default and null fallback for every form field.
 */
const val EMPTY = ""
/**
 * Kept at most once, at the front of the phone value.
 */
const val PLUS_SYMBOL = "+"
/**
 * Cap for the name, last name, street, settlement, in-between streets and reference fields.
 */
const val DEFAULT_FIELD_LENGTH = 64
/**
 * The phone check counts the plus sign and any separators toward these 15 characters.
 */
const val PHONE_NUMBER_FIELD_LENGTH = 15
/**
 * Shared by the external and internal number fields.
 */
const val NUMBER_FIELD_LENGTH = 6
/**
 * Inputs longer than this are rejected whole rather than truncated.
 */
const val POSTAL_CODE_FIELD_LENGTH = 5

/**
 * Previews a landscape tablet of 1280×800 dp in light mode.
 */
@Preview(
    showBackground = true, widthDp = 1280, heightDp = 800,
    device = Devices.TABLET, uiMode = UI_MODE_NIGHT_NO,
)
@Composable
private fun EaterDataContentPreview() {
    ProvideParrotMaterialTheme {
        // The form texts are left at their EMPTY defaults, while the cash input and its warning
        // are shown.
        EaterDataContent(
            orderType = OrderType.DELIVERY,
            onPhoneChange = {},
            onNameChange = {},
            onLastnameChange = {},
            onStreetChange = {},
            onExternalNumberChange = {},
            onInternalNumberChange = {},
            onSettlementChange = {},
            onPostalCodeChange = {},
            onInBetweenStreetsChange = {},
            onReferenceChange = {},
            totalToPay = "$ 100.00",
            titleSaveDataAndTakeOrderButton = "Guardar datos / Tomar orden",
            isEnabled = true,
            onSaveDataAndTakeOrder = {},
            deliveryPaymentType = DeliveryPaymentType.CASH,
            paymentInformationAvailable = true,
            paymentInformationWarning = false,

            isCash = true,
            cashFromClient = 25.toString(),
            onCashFromClientChange = {},
            warnIsVisible = true,
        )
    }
}
