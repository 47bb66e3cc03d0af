package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.managers.NetworkAlertLevel
import io.dradazo.parrot_pos.managers.NetworkAlertProvider
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Owns the "Ignore" dismissal state for the main-POS network alert banner.
 *
 * [dismissedOutcome] is the outcome the alert was ignored for. The alert stays hidden only while
 * [networkAlertProvider]'s current outcome still matches it; a different outcome shows the alert again.
 */
@HiltViewModel
class NetworkAlertBannerViewModel @Inject constructor(
    private val networkAlertProvider: NetworkAlertProvider,
    private val featureConfig: FeatureConfig,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
) : BaseViewModel() {

    /**
     * Null means nothing is ignored. It holds the outcome itself and not a flag, so a change of
     * outcome re-shows the alert without any reset.
     */
    private val dismissedOutcome = MutableStateFlow<NetworkOutcome?>(null)

    init {
        // When the network returns to healthy nothing is alerting: forget what was ignored.
        viewModelScope.launch {
            // This collector is separate from the combine below. It runs for the whole life of the
            // view model even before anyone reads networkAlertState, so a recovery always clears
            // the dismissal.
            networkAlertProvider.currentLevel.collect { level ->
                if (level is NetworkAlertLevel.None) dismissedOutcome.value = null
            }
        }
    }

    /**
     * This is started lazily with None as the initial value. Until the first collection, value
     * reads as None, so an early ignore call does nothing.
     */
    val networkAlertState: StateFlow<MainPOSNetworkAlertState> =
        combine(networkAlertProvider.currentLevel, dismissedOutcome) { level, ignored ->
            if (!featureConfig.posFeatureFlag.ffNetworkDiagnostics.isEnabled) {
                // When the flag is off the banner is always hidden, whatever the level or
                // dismissal.
                return@combine MainPOSNetworkAlertState.None
            }
            level.toMainPOSNetworkAlertState(localDeviceName = localDeviceName()).let { state ->
                // An error alert is never silenced.
                if (state is MainPOSNetworkAlertState.Active && !state.isError && state.outcome == ignored) {
                    MainPOSNetworkAlertState.None
                } else {
                    state
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, MainPOSNetworkAlertState.None)

    /**
     * The configured POS name, trimmed, or a generic name from resources when none is set.
     */
    private fun localDeviceName(): String =
        posConfigManager.getPOSName().trim().ifEmpty {
            // This fallback is used when the POS name is empty or only whitespace.
            resourceConverter.convertString(R.string.app_name)
        }

    /** Dismiss the alert for the currently-shown outcome; a different outcome brings it back. */
    fun onIgnoreNetworkAlert() {
        (networkAlertState.value as? MainPOSNetworkAlertState.Active)?.let {
            // This captures the outcome being shown right now. Ignoring twice for the same outcome
            // leaves the state unchanged.
            dismissedOutcome.value = it.outcome
        }
    }
}
