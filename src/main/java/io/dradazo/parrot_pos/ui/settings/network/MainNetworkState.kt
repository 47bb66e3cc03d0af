/*
 * Holds the network settings screen's state as one immutable snapshot: the main and current
 * networks start in Loading, while the update result starts Idle.
 */
package io.dradazo.parrot_pos.ui.settings.network

import io.dradazo.local_comm.domain.NetworkStatus

data class MainNetworkState(
    val mainNetwork: MainNetworkViewState<NetworkStatus> = MainNetworkViewState.Loading,
    val currentNetworks: MainNetworkViewState<List<NetworkStatus>> = MainNetworkViewState.Loading,
    val updateMainNetwork: MainNetworkViewState<NetworkStatus> = MainNetworkViewState.Idle,
    val isOnlyEthernetConnected: Boolean = false,
    val hasAtLeastTwoConnected: Boolean = false,
    val sameNetwork: Boolean? = null,
    val mainNetworkName: String = ""
)
