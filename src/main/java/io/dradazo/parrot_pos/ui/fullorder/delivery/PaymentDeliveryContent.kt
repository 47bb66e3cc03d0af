/*
 * Renders the payment step of a delivery order: a heading with the amount due, two buttons to pick
 * cash or card, and an amount field for the client's cash that appears only when cash is picked.
 * It holds no state of its own. The chosen type, the typed amount and the comparison flag all come
 * in as parameters, and every change goes back out through onClickPaymentType and
 * onCashFromClientChange. The caller must store those values and pass them back in, or the buttons
 * and the field never change. A preview shows the screen with no type chosen and empty values.
 */
package io.dradazo.parrot_pos.ui.fullorder.delivery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.utils.substringAfterOrNull
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.utils.POSFormats.Companion.toDecimalFormat

/**
 * userAmountGreaterThanTotalToPay has three states. Only false marks the field as an error and
 * shows the warning; null and true show nothing.
 */
@Composable
fun PaymentDeliveryContent(
    modifier: Modifier = Modifier,
    totalToPay: String,
    type: DeliveryPaymentType?,
    onClickPaymentType: (DeliveryPaymentType) -> Unit,
    cashFromClient: String,
    onCashFromClientChange: (String) -> Unit,
    userAmountGreaterThanTotalToPay: Boolean?,
) {
    // Read once per composition so the keyboard's Done action can clear focus from the amount
    // field.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier.wrapContentHeight(),
    ) {
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.bigSpacing))
        // totalToPay is put into the string resource exactly as given, so the caller must pass it
        // already formatted.
        ParrotH1Text(
            text = stringResource(R.string.delivery_payment_to_pay, totalToPay),
            color = Black,
        )
        Spacer(modifier = Modifier.size(ParrotTheme.dimens.normalSpacing))
        ParrotH3Text(
            text = stringResource(R.string.payment_method),
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.size(ParrotTheme.dimens.normalSpacing))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start),
        ) {
            // The cash button gets the GreenBullet fill only when type is CASH. Otherwise its
            // background is Unspecified, and that same check adds the 1 dp black border.
            val cashContainer = if (type != DeliveryPaymentType.CASH) {
                Color.Unspecified
            } else GreenBullet

            OutlinedButton(
                onClick = {
                    onClickPaymentType(DeliveryPaymentType.CASH)
                },
                modifier = Modifier
                    .weight(1f)
                    .clip(ParrotTheme.shapes.medium),
                border = if (cashContainer == Color.Unspecified) BorderStroke(
                    width = 1.dp,
                    color = Color.Black,
                ) else null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = cashContainer,
                ),
                content = {
                    ParrotH3Text(
                        text = stringResource(R.string.cash_payment),
                        color = if (type == DeliveryPaymentType.CASH) {
                            // The selected cash label's color is left Unspecified; the unselected
                            // label is Black.
                            Color.Unspecified
                        } else Black,
                    )
                }
            )
            Spacer(modifier = Modifier.size(ParrotTheme.dimens.xlargeSpacing))

            // The card highlight is the exact opposite of the cash one, so the card button is
            // filled whenever type is not CASH. That covers both CARD and null.
            val cardContainer = if (type == DeliveryPaymentType.CASH) {
                Color.Unspecified
            } else GreenBullet

            OutlinedButton(
                onClick = {
                    onClickPaymentType(DeliveryPaymentType.CARD)
                },
                modifier = Modifier
                    .weight(1f)
                    .clip(ParrotTheme.shapes.medium),
                border = if (cardContainer == Color.Unspecified) BorderStroke(
                    width = 1.dp,
                    color = Color.Black,
                ) else null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = cardContainer,
                ),
                content = {
                    ParrotH3Text(
                        text = stringResource(R.string.card_payment),
                        color = if (type == DeliveryPaymentType.CASH) {
                            Black
                        } else Color.Unspecified,
                    )
                }
            )
            // The two buttons and this spacer each have weight 1f, so after the fixed xlarge gap
            // is taken, each button gets a third of the remaining row width.
            Spacer(modifier = Modifier.weight(1f))
        }
        // This only hides the amount section when type leaves CASH; cashFromClient is not cleared
        // here.
        AnimatedVisibility(visible = type == DeliveryPaymentType.CASH) {
            Column {
                Spacer(modifier = Modifier.size(ParrotTheme.dimens.largeSpacing))
                ParrotH3Text(
                    text = stringResource(R.string.sale_cash_from_client),
                    textAlign = TextAlign.Start,
                )
                Spacer(modifier = Modifier.size(ParrotTheme.dimens.mediumSpacing))
                Row {
                    // This Column is measured at chipHeight whether or not the warning below the
                    // field is shown, so showing the warning does not change its height in the
                    // layout.
                    Column(
                        modifier = Modifier.height(ParrotTheme.dimens.chipHeight)
                    ) {
                        // The field displays only the caller's cashFromClient. An edit the check
                        // below rejects is never passed on, so the field keeps its previous text.
                        // Each edit goes through toDecimalFormat and is then split at the first
                        // dot. orZero turns a missing dot into 0 decimals. For example, a
                        // formatted "1234.56" gives 4 and 2 and is accepted, "12345" gives 5
                        // integer characters and is dropped, and "12.345" gives 3 decimals and is
                        // dropped. The counts are of characters, so any other character before the
                        // dot counts toward the four.
                        OutlinedTextField(
                            value = cashFromClient,
                            onValueChange = { value ->
                                val formattedCashFromClient = value.toDecimalFormat()
                                val decimals = formattedCashFromClient
                                    .substringAfterOrNull(".")
                                    ?.length
                                    .orZero()
                                val beforeDecimals = formattedCashFromClient
                                    .substringBefore(".")
                                // Accept at most 4 integer digits and 2 decimals
                                if (beforeDecimals.length <= 4 && decimals <= 2) {
                                    // This is the only way a typed amount leaves this composable.
                                    onCashFromClientChange(formattedCashFromClient)
                                }
                            },
                            modifier = Modifier
                                .wrapContentHeight()
                                .align(Alignment.CenterHorizontally)
                                .width(346.dp),
                            placeholder = {
                                Text(text = "0.00")
                            },
                            leadingIcon = {
                                Text(text = "$")
                            },
                            isError = userAmountGreaterThanTotalToPay == false,
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Decimal,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = { focusManager.clearFocus() },
                            ),
                            singleLine = true,
                            maxLines = 1,
                            shape = ParrotTheme.shapes.medium,
                        )
                        // Uses the same condition as isError, so the red outline and the warning
                        // text always show together.
                        AnimatedVisibility(visible = userAmountGreaterThanTotalToPay == false) {
                            Text(
                                text = stringResource(R.string.customer_amount_warning),
                                color = Color.Black,
                            )
                        }
                    }
                    // This Spacer sets only a height and so has zero width. It adds no gap beside
                    // the field and only raises the Row's height if largeSpacing is taller than
                    // chipHeight.
                    Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
                }
            }
        }
    }
}

/**
 * With type null, the cash section stays hidden and the card button is drawn as selected.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewDialogPaymentDelivery() {
    ProvideParrotMaterialTheme {
        PaymentDeliveryContent(
            totalToPay = "",
            type = null,
            onClickPaymentType = {},
            cashFromClient = "".toDecimalFormat(),
            onCashFromClientChange = {},
            userAmountGreaterThanTotalToPay = null,
        )
    }
}
