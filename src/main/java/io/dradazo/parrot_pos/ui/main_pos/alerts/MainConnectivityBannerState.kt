/*
 * Banner states: None hides the banner, and each of the other two selects its own message.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

sealed class MainConnectivityBannerState {
    data object None : MainConnectivityBannerState()

    data object NoLocalNetwork : MainConnectivityBannerState()

    data object OffSubnetFromFleet : MainConnectivityBannerState()
}
