/*
 * Sends a refresh notice to each stored network device that the DAO returns for a cutoff of now
 * minus two minutes, and separately exposes the DAO's role-filtered device list. For each device,
 * sendBroadcast builds an HTTPS URL from its IP and port and sends the sync state's channel name,
 * change map and timestamp. Error results are logged to Timber and the logger manager, and the
 * loop then moves on to the next device.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.local_comm.domain.requests.NotifyRefreshRequest
import io.dradazo.local_comm.services.AutoRefreshApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.domain.datasource.local.AutoRefreshBroadcastDataSource
import io.dradazo.parrot_pos.domain.sync.LocalSyncState
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AutoRefreshBroadcastDataSourceImpl(
    private val autoRefreshApi: AutoRefreshApiService,
    private val networkDeviceDao: NetworkDeviceDao,
    private val networkInteractor:NetworkInteractor,
    private val loggerManager: LoggerManager,
) : AutoRefreshBroadcastDataSource {

    companion object {
        // in minutes
        const val MIN_BROADCAST_MINUTES: Long = 2

        const val URL_FORMAT = "https://%s:%s/localSync/"
    }


    override suspend fun getNetworkDevices(): List<DBNetworkDevice> {
        return networkDeviceDao.getDevicesByRole()
    }

    private fun createUrlFromDevice(device:DBNetworkDevice):String{
        return String.format(URL_FORMAT, device.ipAddress, device.port)
    }

    private fun getMinUpdatedAt():Long{
        // Epoch milliseconds now minus 120,000; for example, a current time of 1,000,000 gives a
        // cutoff of 880,000, which is passed to getDevicesToBroadcast.
        return (Date().time - TimeUnit.MINUTES.toMillis(MIN_BROADCAST_MINUTES))
    }

    override suspend fun sendBroadcast(localSyncState: LocalSyncState) {
        val networkDevices = networkDeviceDao.getDevicesToBroadcast(minUpdatedAt = getMinUpdatedAt())

        for (device in networkDevices){
            Timber.tag("LocalSync").i("LocalSyncBroadcastDataSource -> sendBroadcast device: ${device.posName}")
            // The call's outcome comes back as a value checked with isError, not as an exception,
            // so an error result for one device still lets the loop reach the remaining devices.
            val notifyRefreshRequest = networkInteractor.safeApiCall {
                val url = createUrlFromDevice(device)
                Timber.tag("LocalSync").i("LocalSyncBroadcastDataSource -> sendBroadcast url: $url")
                autoRefreshApi.notifyRefresh(url,
                    NotifyRefreshRequest(
                        localChannel = localSyncState.localChannel.name,
                        changeObjects = localSyncState.dbChangeObject.associate {
                            it.id to (it.updatedAt)
                        },
                        timestamp = localSyncState.timestamp
                    )
                )
            }
            if (notifyRefreshRequest.isError()){
                // requiredError is read only after isError is true, so an error object is expected
                // to be present here.
                val error = notifyRefreshRequest.requiredError.ensureErrorMessage
                Timber.tag("LocalSync").e("LocalSyncBroadcastDataSource -> $error")
                loggerManager.parrotError(
                    "autoRefresh",
                    "notifyRefresh",
                    "ERROR",
                    mapOf("ERROR" to error)
                )
            }
            Timber.tag("LocalSync").i("LocalSyncBroadcastDataSource -> success")
        }
    }


}
