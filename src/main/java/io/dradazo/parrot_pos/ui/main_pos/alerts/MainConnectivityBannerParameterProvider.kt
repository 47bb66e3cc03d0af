/*
 * Feeds the preview the two states that show a message, leaving out None because the banner draws
 * nothing for it.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MainConnectivityBannerParameterProvider :
    PreviewParameterProvider<MainConnectivityBannerState> {
    override val values = sequenceOf(
        MainConnectivityBannerState.NoLocalNetwork,
        MainConnectivityBannerState.OffSubnetFromFleet,
    )
}
