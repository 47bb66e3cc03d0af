/*
 * Maps a printer status and its default flag to a PosStateChip with matching text, bullet colour
 * and container colour; any status outside the three listed draws nothing.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.greenBG
import io.dradazo.compose.theme.greenBullet
import io.dradazo.compose.theme.lightOrange
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.lightYellowStatus
import io.dradazo.compose.theme.orange
import io.dradazo.compose.theme.parrotRed
import io.dradazo.compose.theme.yellowBullet
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.ui.theme.components.PosStateChip

// Status chip for a printer status and its default flag
@Composable
private fun UtilsLambda1(
    inputs: Pair<PrinterStatus, Boolean>,
) {
    // inputs.first selects the chip, while inputs.second, the default flag, matters only for
    // CONNECTED.
    when (inputs.first) {
        PrinterStatus.CONNECTED -> {
            // A connected default printer gets the yellow default_label chip instead of the green
            // connected one: (CONNECTED, true) gives default_label, and (CONNECTED, false) gives
            // connected.
            if (inputs.second)
                PosStateChip(
                    text = stringResource(R.string.default_label),
                    bullet = yellowBullet,
                    containerColor = lightYellowStatus
                )
            else PosStateChip(
                text = stringResource(R.string.connected),
                bullet = greenBullet,
                containerColor = greenBG
            )
        }
        // Disconnected ignores the flag, so (DISCONNECTED, true) still shows the red disconnected
        // chip.
        PrinterStatus.DISCONNECTED -> {
            PosStateChip(
                text = stringResource(R.string.disconnected),
                bullet = parrotRed,
                containerColor = lightRed
            )
        }
        // PERMISSIONS shows missing_permissions in orange whatever the default flag is.
        PrinterStatus.PERMISSIONS -> {
            PosStateChip(
                text = stringResource(R.string.missing_permissions),
                bullet = orange,
                containerColor = lightOrange
            )
        }
        else -> {}
    }
}
