package io.dradazo.parrot_pos.ui.diagnostic.network

import androidx.annotation.VisibleForTesting
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for the Network Monitor screen.
 *
 * Provides the [NetworkStatus] list of the network interfaces.
 * Monitoring starts when [initMonitor] is called and stops when the ViewModel is cleared.
 *
 * @property networkMonitor Source of the network interfaces; started and stopped by this ViewModel
 */
@HiltViewModel
class NetworkMonitorViewModel @Inject constructor(
    private val networkMonitor: NetworkMonitorManager,
    private val tracking: AnalyticsManager
) : BaseViewModel() {
    val networkInterfaces: StateFlow<List<NetworkStatus>> = networkMonitor.networks

    /**
     * Called by the screen once each time it enters composition. Every call logs the event and
     * calls start again.
     */
    fun initMonitor() {
        tracking.logEvent("diagnostic_connection_viewed")
        networkMonitor.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the monitor started by initMonitor when the ViewModel is cleared.
        stopMonitor()
    }

    @VisibleForTesting
    fun stopMonitor() {
        networkMonitor.stop()
    }


}
