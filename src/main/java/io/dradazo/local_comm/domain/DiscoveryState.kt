package io.dradazo.local_comm.domain

import io.dradazo.local_comm.domain.entities.NetworkDevice

/**
 * Progress of a device sync started by the user: Searching while the main POS is looked up,
 * then Success with the devices registered on the local network, or Error with the failure code.
 */
sealed class DiscoveryState {
    data object Idle : DiscoveryState()
    data object Searching : DiscoveryState()
    data class Success(val devices: List<NetworkDevice>) : DiscoveryState()
    data class Error(val errorCode: String) : DiscoveryState()
}
