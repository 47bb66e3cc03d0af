/*
 * Contract with two suspending calls: one sends a LocalSyncState broadcast, and the other returns
 * a list of DBNetworkDevice.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.domain.sync.LocalSyncState

interface AutoRefreshBroadcastDataSource {
    suspend fun sendBroadcast(localSyncState: LocalSyncState)

    suspend fun getNetworkDevices(): List<DBNetworkDevice>
}
