/*
 * Shows the error view for when the Wi-Fi network cannot be found: an informative message with a
 * gray network icon, a title and a hint, above a retry button. Both items sit in a centered Column
 * spaced by the theme's xlarge spacing. The only interaction is onClick, which defaults to a
 * no-op, so the caller decides what retrying does.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosInformativeMessage

import androidx.compose.ui.graphics.Color

@Composable
fun ConfirmMainNetworkErrorContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // spacedBy with CenterVertically keeps a fixed gap between the message and the button, and
    // centers the pair when the Column is taller than its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = ParrotTheme.dimens.xlargeSpacing,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PosInformativeMessage(
            iconRes = R.drawable.pos_ic_network_gray,
            title = stringResource(R.string.lbl_we_cant_find_your_wifi_network),
            description = stringResource(R.string.lbl_verify_it_is_available_then_try_again),
            modifier = Modifier.fillMaxWidth(),
        )

        // Colors are set explicitly: white text on black when enabled, and white on GrayInactive
        // when disabled. The enabled parameter is left at its default, so the button shows the
        // enabled colors.
        OutlinedButton(
            onClick = onClick,
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = Color.White,
                disabledContentColor = Color.White,
                disabledContainerColor = GrayInactive,
                containerColor = Color.Black,
            ),
        ) {
            Text(text = stringResource(R.string.lbl_try_again))
        }
    }
}
