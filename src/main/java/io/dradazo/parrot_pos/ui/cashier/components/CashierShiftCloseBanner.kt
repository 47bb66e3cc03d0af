/*
 * Shows a full-width white card that prompts the user to close the cashier shift, with a clock
 * icon, a title and message stacked in a column, and a button at the end of the row. Its only
 * behaviour is the button, which calls onCloseCashier. The preview renders the banner inside
 * POSThemeV2 at medium width with an empty callback.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.designsystem.theme.colors.ColorTokens
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

@Composable
fun CashierShiftCloseBanner(onCloseCashier: () -> Unit) {
    // The white container is fixed rather than taken from the theme, and a 2 dp Iron border frames
    // the card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = ParrotTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(2.dp, ColorTokens.ParrotConnect.Iron)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // content color; the description is a fixed, unlocalized string.
            Icon(
                painterResource(R.drawable.ic_clock),
                contentDescription = "ic_shift_closing",
                tint = Color.Unspecified
            )
            // weight(1f) gives the text column all width left after the icon and button, so a long
            // message wraps rather than pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
            ) {
                ParrotH6Text(text = stringResource(R.string.close_cashier_banner_title))
                // Left alignment is set explicitly for the multi-line message.
                ParrotBody1Text(
                    text = stringResource(R.string.close_cashier_banner_message),
                    textAlign = TextAlign.Left
                )
            }
            // The black container overrides the theme's default button color.
            Button(
                onClick = onCloseCashier,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
            ) {
                Text(text = stringResource(R.string.layout_button_close_cashier))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CashierShiftCloseBannerPreview() {
    POSThemeV2(androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Medium) {
        // An empty trailing lambda serves as onCloseCashier, so tapping the button in the preview
        // does nothing.
        CashierShiftCloseBanner {

        }
    }
}
