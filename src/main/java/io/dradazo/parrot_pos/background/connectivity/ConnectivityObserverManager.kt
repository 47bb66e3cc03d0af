/*
 * Gives the current connectivity status and a Flow of statuses to observe.
 */
package io.dradazo.parrot_pos.background.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserverManager {
    val currentNetworkStatus: ConnectivityStatus
    fun observe(delayMinutes: Long? = null): Flow<ConnectivityStatus>
}
