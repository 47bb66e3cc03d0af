/*
 * Contract for registering a device by name and role, replacing and reading the registered device
 * list, and signalling a reconnection to the server.
 */
package io.dradazo.local_comm.data.interactors

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.NetworkDevice

interface NetworkDeviceInteractor {
    suspend fun registerDevice(posName: String, posRole: String) : RepositoryResult<NetworkDevice>

    suspend fun updateRegisteredDevices(devices: List<NetworkDevice>)

    suspend fun getRegisteredDevices(): RepositoryResult<List<NetworkDevice>>

    suspend fun notifyReconnectionToServer()
}
