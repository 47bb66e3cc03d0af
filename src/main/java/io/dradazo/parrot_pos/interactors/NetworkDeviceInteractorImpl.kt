/*
 * Registers this terminal as a network device and answers the device-sync calls of the local_comm
 * library's interactor. registerDevice reads the id, IP address and port from DeviceManager and
 * stores the id as the POS id. It then either saves the record locally or sends it through
 * NetworkDeviceRepository, depending on the role string. On reconnection it only starts a catalog
 * download, and device lists are read and updated through the same repository.
 */
package io.dradazo.parrot_pos.interactors

import android.content.Context
import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.requests.NetworkDeviceData
import io.dradazo.parrot_pos.background.catalog.DownloadCatalogWorker
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapLocalNetworkDevice
import timber.log.Timber
import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor as LibNetworkDeviceInteractor

class NetworkDeviceInteractorImpl(
    private val context: Context,
    private val deviceManager: DeviceManager,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val posConfigManager: POSConfigManager,
) : LibNetworkDeviceInteractor {
    override suspend fun registerDevice(posName: String, posRole: String): RepositoryResult<NetworkDevice> {
        val deviceId = deviceManager.getDeviceId()
        val ipAddress = deviceManager.getIpAddress()
        val port = deviceManager.getPort()

        val data =
            NetworkDeviceData(
                deviceId,
                posName,
                posRole,
                ipAddress,
                port
            )
        // This runs before either repository call, so the POS id is set even if registration then
        // fails.
        posConfigManager.setPosId(deviceId)

        // Only the main POS stores the device locally; the others register it through the repository
        return if (posRole != "MAIN") {
            networkDeviceRepository.createNetworkDevice(data)
        } else {
            val localEntity = networkDeviceRepository.localCreateNetworkDevice(data)
            // If the local create returns null, the result wraps null instead of a mapped device.
            RepositoryResult(localEntity?.let { mapLocalNetworkDevice(it) })
        }
    }

    /**
     * Devices are updated one at a time in list order, and an empty list does nothing.
     */
    override suspend fun updateRegisteredDevices(devices: List<NetworkDevice>) {
        devices.forEach { device ->
            networkDeviceRepository.localUpdateRegisteredDevice(device)
        }
    }

    override suspend fun notifyReconnectionToServer() {
        Timber.tag("NetworkService").i("notifyReconnectionToServer")
        // The role comes from stored config, not from a registerDevice argument, and main
        // terminals skip the catalog download.
        if (!posConfigManager.role.isMain()) {
            DownloadCatalogWorker.startWork(context)
        }
    }

    override suspend fun getRegisteredDevices(): RepositoryResult<List<NetworkDevice>> {
        return networkDeviceRepository.getNetworkDevices()
    }
}
