/*
 * Lays out a screen for orders with no payment information: a top block with an icon, a label, the
 * amount due and an optional warning, and a bottom block with a divider and a full-width black
 * button. The outer column fills the space it is given and uses SpaceBetween, so the two inner
 * columns sit at its top and bottom edges. Button taps go to a MultipleEventsCutter that is kept
 * across recompositions, and only that object calls the caller's callback. A private preview
 * renders the screen with sample values inside the Parrot theme.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ImportantMessage
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement, used further down, is
 * an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NoPaymentInformationAvailableContent(
    modifier: Modifier = Modifier,
    showWarning: Boolean,
    titleSaveDataAndTakeOrderButton: String = stringResource(R.string.saveDataAndTakeOrder),
    totalToPay: CharSequence,
    onSaveDataAndTakeOrder: () -> Unit,
    saveDataEnabled: Boolean
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Image(
                    painter = painterResource(R.drawable.bank_notes_white),
                    contentDescription = "",
                    modifier = Modifier.size(48.dp)
                )

                Spacer(
                    modifier = Modifier.width(ParrotTheme.dimens.spacing16),
                )
                ParrotH3Text(text = stringResource(R.string.no_payment))
            }

            Spacer(
                modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing)
            )

            // String interpolation calls toString on the CharSequence, so ParrotH1Text receives a
            // plain String; the preview's "100.00" is shown exactly as passed.
            ParrotH1Text(text = "$totalToPay")


            // When showWarning is false, both the spacer and the message are left out, so no empty
            // gap is left under the amount.
            if (showWarning) {
                Spacer(
                    modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing)
                )

                ImportantMessage(
                    message = stringResource(R.string.no_payment_information_title),
                    icon = R.drawable.warning_outline_white
                )
            }
        }


        Column(
            modifier = Modifier.fillMaxWidth()
        ) {


            Divider()

            Spacer(
                modifier = Modifier.height(ParrotTheme.dimens.largeSpacing)
            )

            // Filters out repeated clicks on the button
            val multipleEventsCutter = remember { MultipleEventsCutter.get() }

            // Turning enforcement off stops Material from enlarging the button to the minimum
            // touch-target size, so its height comes from its content and padding only.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {

                // Only the background is overridden; the other colors keep the Material defaults,
                // which is why the label sets its own white color below.
                val colors = ButtonDefaults.buttonColors(
                    backgroundColor = black,
                )

                // Because padding comes after fillMaxWidth, the button takes the full width first
                // and is then inset by normalSpacing on every side.
                val buttonModifier = Modifier
                    .fillMaxWidth()
                    .padding(ParrotTheme.dimens.normalSpacing)

                // The button is enabled only by saveDataEnabled, and onClick passes the callback
                // to processEvent instead of invoking it directly.
                Button(
                    modifier = buttonModifier,
                    enabled = saveDataEnabled,
                    colors = colors,
                    onClick = {
                        multipleEventsCutter.processEvent(onSaveDataAndTakeOrder)
                    },

                    ) {
                    ParrotH3Text(
                        text = titleSaveDataAndTakeOrderButton,
                        color = Color.White
                    )
                }
            }
        }

    }
}

@Composable
private fun NoPaymentInformationAvailableContentPreview() {
    // The content reads ParrotTheme.dimens, so the preview must run inside the theme provider.
    ProvideParrotMaterialTheme {
        // The preview relies on the default modifier and the default button title from the string
        // resource.
        NoPaymentInformationAvailableContent(
            showWarning = true,
            totalToPay = "100.00",
            onSaveDataAndTakeOrder = {},
            saveDataEnabled = true
        )
    }
}
