/*
 * Models the devices screen's three states: a loaded list of network devices, loading, or an error
 * that carries no detail.
 */
package io.dradazo.parrot_pos.ui.diagnostic.devices

import io.dradazo.local_comm.domain.entities.FullNetworkDevice

sealed class DevicesNetworkViewState {

    data class Success(val networkDevices: List<FullNetworkDevice>) : DevicesNetworkViewState()
    data object Loading : DevicesNetworkViewState()
    data object Error : DevicesNetworkViewState()
}
