/*
 * Turns the stream of local connectivity states into banner state for the UI, gated by the main
 * POS network-detection flag. The flag is read on every upstream emission, so a change to it shows
 * only after the next connectivity update. Each mapping is logged under the NetDiag tag. The
 * result is shared as a StateFlow that reports None until the first upstream value arrives.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.managers.MainLocalConnectivityProvider
import io.dradazo.parrot_pos.managers.MainLocalConnectivityState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@HiltViewModel
class MainConnectivityBannerViewModel @Inject constructor(
    mainLocalConnectivityProvider: MainLocalConnectivityProvider,
    private val featureConfig: FeatureConfig,
) : BaseViewModel() {

    private companion object {
        private const val LOG_TAG = "NetDiag"
    }

    val bannerState: StateFlow<MainConnectivityBannerState> =
        mainLocalConnectivityProvider.state
            .map { localState ->
                val flagEnabled = featureConfig.posFeatureFlag.ffNetworkDiagnostics
                    .mainPOSNetworkDetectEnabled
                // Logging happens inside map, so it records every emission.
                val mapped = localState.toBannerState(flagEnabled)
                Timber.tag(LOG_TAG).i(
                    "mainConnectivityBanner localState=%s flagEnabled=%s bannerState=%s",
                    localState,
                    flagEnabled,
                    mapped,
                )
                mapped
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = MainConnectivityBannerState.None,
            )
}

/**
 * Maps [MainLocalConnectivityState] to [MainConnectivityBannerState], gated by
 * a feature flag. Single responsibility: state mapping.
 */
fun MainLocalConnectivityState.toBannerState(
    flagEnabled: Boolean,
): MainConnectivityBannerState {
    // With the flag off every input maps to None; for example, NoLocalNetwork with flagEnabled
    // false yields None.
    if (!flagEnabled) return MainConnectivityBannerState.None
    return when (this) {
        // A healthy network shows no banner; the other two states pass through one-to-one.
        MainLocalConnectivityState.Healthy -> MainConnectivityBannerState.None
        MainLocalConnectivityState.NoLocalNetwork ->
            MainConnectivityBannerState.NoLocalNetwork
        MainLocalConnectivityState.OffSubnetFromFleet ->
            MainConnectivityBannerState.OffSubnetFromFleet
    }
}
