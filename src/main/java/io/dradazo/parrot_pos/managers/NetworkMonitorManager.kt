package io.dradazo.parrot_pos.managers

import io.dradazo.local_comm.domain.NetworkStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Monitoring is reference counted: each start should be paired with one stop.
 */
interface NetworkMonitorManager {

    /** Observe this to get real-time network updates */
    val networks: StateFlow<List<NetworkStatus>>

    /** Start monitoring */
    fun start()

    /** Stop monitoring */
    fun stop()
}
