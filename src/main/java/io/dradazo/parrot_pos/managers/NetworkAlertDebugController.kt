package io.dradazo.parrot_pos.managers

import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide debug override for the network alert level.
 *
 * [forceOutcome] publishes a synthetic [NetworkAlertLevel] built from
 * fixed QA fixtures; [clear] removes it again.
 */
@Singleton
class NetworkAlertDebugController @Inject constructor() {

    private val _override = MutableStateFlow<NetworkAlertLevel?>(null)

    /**
     * The current debug override, or null when no forcing is active.
     */
    val override: StateFlow<NetworkAlertLevel?> = _override.asStateFlow()

    /**
     * Pin a synthetic alert level. `error = true` → [NetworkAlertLevel.Error];
     * `error = false` → [NetworkAlertLevel.Warning].
     */
    fun forceOutcome(outcome: NetworkOutcome, error: Boolean) {
        // Only the outcome varies; addresses, names and time are fixed fixtures, so forced alerts
        // stay comparable across runs.
        val diag = NetworkDiagnostic(
            localIp = QA_LOCAL_IP,
            mainIp = QA_MAIN_IP,
            localSsid = QA_LOCAL_SSID,
            mainNetworkName = QA_MAIN_SSID,
            outcome = outcome,
            detectedAt = QA_DETECTED_AT,
        )
        // Replaces any earlier override at once; collectors of override see only the latest value.
        _override.value = if (error) {
            NetworkAlertLevel.Error(diagnostic = diag, sinceMillis = QA_DETECTED_AT)
        } else {
            NetworkAlertLevel.Warning(diagnostic = diag)
        }
    }

    /** Drop the override. */
    fun clear() {
        // Null means no override is active.
        _override.value = null
    }

    private companion object {
        /**
         * Both addresses come from the documentation-only ranges, so they cannot match a real
         * device network.
         */
        const val QA_LOCAL_IP: String = "192.0.2.50"
        const val QA_MAIN_IP: String = "198.51.100.10"
        const val QA_LOCAL_SSID: String = "QA-Floor"
        const val QA_MAIN_SSID: String = "QA-Ops"
        /**
         * Epoch milliseconds, used as both detectedAt and sinceMillis.
         */
        const val QA_DETECTED_AT: Long = 1_700_000_000_000L
    }
}
