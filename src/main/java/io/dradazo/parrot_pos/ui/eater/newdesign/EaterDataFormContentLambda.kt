/*
 * Renders the customer details form for an order with Compose: a header with an illustration and a
 * title, a contact row with phone, name and last name, and, for delivery orders only, a group of
 * address fields. The class receives each current field value with its change callback, one shared
 * focus manager and two error flags. Its composable invoke() only reads these to draw the form.
 * Typed text goes back only through the callbacks, so the caller owns the values and must pass the
 * new ones in again. isMediumScreen changes image and heading sizes and spreads the address fields
 * over three rows instead of two.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Holds no state of its own. Each text value is paired with a callback that receives the new
 * String, so a field shows new text only after the caller recomposes this with the updated value.
 * heightSpace is passed to every field and also separates the header from the contact row.
 */
internal class EaterDataFormContentLambda(
    private val heightSpace: Dp,
    private val orderType: OrderType,
    private val isMediumScreen: Boolean,
    private val phone: CharSequence,
    private val onPhoneChange: (String) -> Unit,
    private val focusManager: FocusManager,
    private val showErrorPhoneLength: Boolean,
    private val name: CharSequence,
    private val onNameChange: (String) -> Unit,
    private val lastname: CharSequence,
    private val onLastnameChange: (String) -> Unit,
    private val street: CharSequence,
    private val onStreetChange: (String) -> Unit,
    private val settlement: CharSequence,
    private val onSettlementChange: (String) -> Unit,
    private val showErrorZipCodeLength: Boolean,
    private val externalNumber: CharSequence,
    private val onExternalNumberChange: (String) -> Unit,
    private val internalNumber: CharSequence,
    private val onInternalNumberChange: (String) -> Unit,
    private val postalCode: CharSequence,
    private val onPostalCodeChange: (String) -> Unit,
    private val inBetweenStreets: CharSequence,
    private val onInBetweenStreetsChange: (String) -> Unit,
    private val reference: CharSequence,
    private val onReferenceChange: (String) -> Unit,
) {

    /**
     * Lays out a padded, full-width column. orderType decides whether the address section is drawn
     * at all, and isMediumScreen decides which address fields share a row.
     */
    @Composable
    operator fun invoke() {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    ParrotTheme.dimens.spacing24
                )
        ) {
            // Shared by fields that fill the remaining width of a row
            val weightModifier = Modifier.fillMaxWidth().weight(1f)

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The delivery check picks one illustration, and every other order type gets the
                // other one.
                val images = if (orderType == OrderType.DELIVERY) R.drawable.img_persona_con_bicicletsa else R.drawable.img_persona_ordenando_recoger_restaurante
                // Medium screens get the smaller 40dp picture and other screens get 48dp.
                Image(
                    painter = painterResource(id = images),
                    contentDescription = "",
                    modifier = Modifier
                        .size(if (isMediumScreen) 40.dp else 48.dp)
                )

                Spacer(
                    modifier = Modifier.width(
                        ParrotTheme.dimens.spacing16
                    )
                )

                // The title uses the same delivery check as the image, so the two always change
                // together.
                val title = if (orderType == OrderType.DELIVERY) {
                    stringResource(id = 2132017658)
                } else {
                    stringResource(id = 2132017657)
                }

                // The heading style depends on the screen class. Medium screens pair the larger H2
                // style with the smaller image.
                if (isMediumScreen) {
                    ParrotH2Text(text = title)
                } else {
                    ParrotH3Text(text = title)
                }
            }

            Spacer(
                modifier = Modifier.height(heightSpace)
            )

            // Contact row: three children, each with weight 1 and spacing16 between them, so each
            // gets a third of the width left after the two gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Phone field with a phone keyboard. The caller decides whether the number is too
                // short. While showErrorPhoneLength is true, the field shows its error state and
                // repeats its placeholder hint as supporting text.
                EaterTextField(
                    modifier = weightModifier,
                    input = phone,
                    onValueChange = onPhoneChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    heightSpace = heightSpace,
                    labelRes = R.string.common_phone,
                    placeHolder = R.string.common_at_least_10_digits,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone
                    ),
                    showError = showErrorPhoneLength,
                    supportingText = {
                        if (showErrorPhoneLength) {
                            // Emitted only while the flag is set. Otherwise the lambda draws
                            // nothing, so no supporting line is reserved.
                            BasicText(text = stringResource(id = R.string.common_at_least_10_digits))
                        }
                    }
                )

                // The name field passes only a label, with no placeholder or keyboard options.
                EaterTextField(
                    modifier = weightModifier,
                    input = name,
                    onValueChange = onNameChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    heightSpace = heightSpace,
                    labelRes = R.string.common_name,
                    // Keeps the row aligned while the phone field shows its error
                    supportingText = {
                        if (showErrorPhoneLength) {
                            BasicText(text = "")
                        }
                    }
                )

                // The last name field uses the same placeholder resource as the internal number
                // field, and it mirrors the name field's supporting line.
                EaterTextField(
                    modifier = weightModifier,
                    input = lastname,
                    onValueChange = onLastnameChange,
                    focusManager = focusManager,
                    isMediumScreen = isMediumScreen,
                    heightSpace = heightSpace,
                    labelRes = R.string.common_lastname,
                    placeHolder = 2132017642,
                    supportingText = {
                        if (showErrorPhoneLength) {
                            BasicText(text = "")
                        }
                    }
                )
            }

            // Address fields exist only for delivery. For any other order type, the column ends
            // after the contact row.
            if (orderType == OrderType.DELIVERY) {
                Spacer(
                    modifier = Modifier.height(ParrotTheme.dimens.normalSpacing * 1.3f)
                )
                // First address row. On wide screens, street, the number group and settlement each
                // have weight 1, so each takes a third. On medium screens only the number group is
                // here, and it takes the full width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // On wide screens, street opens the first row as its own column. On medium
                    // screens it moves inside the number group below.
                    if (!isMediumScreen) {
                        StreetText(
                            modifier = weightModifier,
                            street = street,
                            focusManager = focusManager,
                            onStreetChange = onStreetChange,
                            isMediumScreen = false,
                            heightSpace = heightSpace
                        )
                    }

                    // This nested row has weight 1 in the outer row, and its own children split
                    // whatever width it receives.
                    Row(
                        modifier = weightModifier,
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16)
                    ) {
                        // Children with weight 0.5 split the nested row by ratio. Two fields (wide
                        // screens) get half each, and three fields (medium screens, with street)
                        // get a third each.
                        val halfWeightModifier = Modifier.fillMaxWidth().weight(0.5f)

                        // On medium screens, street sits beside the two number fields, so all
                        // three share one line at equal width.
                        if (isMediumScreen) {
                            StreetText(
                                modifier = halfWeightModifier,
                                street = street,
                                focusManager = focusManager,
                                onStreetChange = onStreetChange,
                                isMediumScreen = true,
                                heightSpace = heightSpace
                            )
                        }

                        // The external number gets a numeric keyboard, but no error flag or
                        // supporting text.
                        EaterTextField(
                            modifier = halfWeightModifier,
                            input = externalNumber,
                            onValueChange = onExternalNumberChange,
                            focusManager = focusManager,
                            isMediumScreen = isMediumScreen,
                            heightSpace = heightSpace,
                            labelRes = R.string.common_external_number,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number
                            )
                        )

                        // Unlike the external number, no keyboardOptions are passed for the
                        // internal number.
                        EaterTextField(
                            modifier = halfWeightModifier,
                            input = internalNumber,
                            onValueChange = onInternalNumberChange,
                            focusManager = focusManager,
                            isMediumScreen = isMediumScreen,
                            heightSpace = heightSpace,
                            labelRes = R.string.common_internal_number,
                            placeHolder = 2132017642
                        )
                    }

                    // On wide screens, settlement closes the first row. It builds its own modifier
                    // with the same fill and weight 1 instead of reusing weightModifier.
                    if (!isMediumScreen) {
                        SettlementText(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            settlement = settlement,
                            focusManager = focusManager,
                            onSettlementChange = onSettlementChange,
                            isMediumScreen = false,
                            showErrorZipCodeLength = showErrorZipCodeLength,
                            heightSpace = heightSpace
                        )
                    }
                }

                // Each address row is preceded by a gap of 1.3 times the theme's normalSpacing.
                Spacer(
                    modifier = Modifier.height(ParrotTheme.dimens.normalSpacing * 1.3f)
                )
                // Second address row. On medium screens it holds settlement and postal code at
                // half width each. On wide screens it holds postal code, between streets and
                // reference at a third each.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In both layouts, settlement receives showErrorZipCodeLength, so it can react
                    // to the same postal code error.
                    if (isMediumScreen) {
                        SettlementText(
                            modifier = weightModifier,
                            settlement = settlement,
                            focusManager = focusManager,
                            onSettlementChange = onSettlementChange,
                            isMediumScreen = true,
                            showErrorZipCodeLength = showErrorZipCodeLength,
                            heightSpace = heightSpace
                        )
                    }

                    // Postal code field with a numeric keyboard. Its label, placeholder and error
                    // text come from resource ids. The placeholder id is also used for the
                    // supporting text, so the hint repeats under the field while
                    // showErrorZipCodeLength is true.
                    EaterTextField(
                        modifier = weightModifier,
                        input = postalCode,
                        onValueChange = onPostalCodeChange,
                        focusManager = focusManager,
                        isMediumScreen = isMediumScreen,
                        heightSpace = heightSpace,
                        labelRes = 2132017652,
                        placeHolder = 2132017651,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        ),
                        showError = showErrorZipCodeLength,
                        supportingText = {
                            if (showErrorZipCodeLength) {
                                // Shown only while the postal code flag is set. Unlike the contact
                                // row, no other field in this row adds a matching line.
                                BasicText(text = stringResource(id = 2132017651))
                            }
                        }
                    )

                    // On wide screens, between streets and reference finish the address in this
                    // row, so no third row is drawn.
                    if (!isMediumScreen) {
                        BetweenStreetText(
                            modifier = weightModifier,
                            inBetweenStreets = inBetweenStreets,
                            focusManager = focusManager,
                            onInBetweenStreetsChange = onInBetweenStreetsChange,
                            isMediumScreen = false,
                            heightSpace = heightSpace
                        )
                        ReferenceText(
                            modifier = weightModifier,
                            reference = reference,
                            focusManager = focusManager,
                            onReferenceChange = onReferenceChange,
                            isMediumScreen = false,
                            heightSpace = heightSpace
                        )
                    }
                }

                // Medium screens add a third row, after the same 1.3 times normalSpacing gap,
                // holding between streets and reference at half width each.
                if (isMediumScreen) {
                    Spacer(
                        modifier = Modifier.height(ParrotTheme.dimens.normalSpacing * 1.3f)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Here, as for the wide-screen settlement, the field builds its own
                        // fill-plus-weight modifier instead of reusing weightModifier.
                        BetweenStreetText(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            inBetweenStreets = inBetweenStreets,
                            focusManager = focusManager,
                            onInBetweenStreetsChange = onInBetweenStreetsChange,
                            isMediumScreen = true,
                            heightSpace = heightSpace
                        )
                        ReferenceText(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            reference = reference,
                            focusManager = focusManager,
                            onReferenceChange = onReferenceChange,
                            isMediumScreen = true,
                            heightSpace = heightSpace
                        )
                    }
                }
            }
        }
    }
}
