/*
 * Shows a card that offers the daily session close, with a lock icon, two text lines and a button.
 * isDalyClosingEnabled changes only the button colour, black when true and GrayInactive when
 * false. The button stays clickable either way and passes the flag to onButtonClick, so the caller
 * must decide what a tap means when closing is not enabled. The preview renders the enabled banner
 * inside POSThemeV2 with the Medium width class.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.designsystem.theme.colors.ColorTokens
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun CashierDailySessionCloseBanner(
    isDalyClosingEnabled: Boolean,
    onButtonClick: (isDailyClose: Boolean) -> Unit
) {

    val iconTint = Color.Black
    // This colour is the only visual sign of the flag. Button's enabled parameter is left at its
    // default, so a grey button still reacts to taps.
    val buttonContainer = if (isDalyClosingEnabled) Color.Black else GrayInactive
    // fillMaxWidth(0.8f) makes the card 80% of the width its parent offers, for example 480dp of a
    // 600dp parent.
    Card(
        modifier = Modifier.fillMaxWidth(0.8f),
        shape = ParrotTheme.shapes.small,
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        border = BorderStroke(2.dp, ColorTokens.ParrotConnect.Iron),
    ) {

        // Inside the card, the icon and the button take their natural widths, and the weighted
        // text column gets whatever width is left between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(R.drawable.resource_cashier_lock),
                contentDescription = null,
                tint = iconTint
            )

            // weight(1f) lets long description text wrap inside the column instead of pushing the
            // button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            ) {

                Text(
                    text = stringResource(R.string.daily_session_close_description),
                    style = ParrotTheme.typography.h6,
                )

                Text(
                    text = stringResource(R.string.daily_session_close_closeing_date),
                    modifier = Modifier.align(Alignment.Start),
                    style = ParrotTheme.typography.body1,
                )
            }

            // The click forwards the current flag value, so the same callback covers both the
            // enabled and the disabled case.
            Button(
                onClick = { onButtonClick(isDalyClosingEnabled) },
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonContainer
                )
            ) {
                // Kotlin's uppercase() uses invariant-locale rules, so the label is capitalised
                // the same way whatever the device locale is.
                Text(
                    text = stringResource(R.string.daily_close_label).uppercase(),
                )
            }
        }
    }
}

@Composable
fun CashierSessionCloseButtonPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierDailySessionCloseBanner(isDalyClosingEnabled = true, {})
    }
}
