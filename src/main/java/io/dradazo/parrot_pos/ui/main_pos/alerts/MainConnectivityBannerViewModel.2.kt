package io.dradazo.parrot_pos.ui.main_pos.alerts

import io.dradazo.parrot_pos.managers.MainLocalConnectivityState

/**
 * Maps [MainLocalConnectivityState] to [MainConnectivityBannerState], gated by
 * a feature flag. Single responsibility: state mapping.
 */
fun MainLocalConnectivityState.toBannerState(
    flagEnabled: Boolean,
): MainConnectivityBannerState {
    // The flag check comes before the state match, so a disabled flag hides every banner, even for
    // unhealthy connectivity.
    if (!flagEnabled) return MainConnectivityBannerState.None
    // The exhaustive when has no else branch, so adding a connectivity state fails compilation
    // until it is mapped here.
    return when (this) {
        MainLocalConnectivityState.Healthy -> MainConnectivityBannerState.None
        MainLocalConnectivityState.NoLocalNetwork ->
            MainConnectivityBannerState.NoLocalNetwork
        MainLocalConnectivityState.OffSubnetFromFleet ->
            MainConnectivityBannerState.OffSubnetFromFleet
    }
}
