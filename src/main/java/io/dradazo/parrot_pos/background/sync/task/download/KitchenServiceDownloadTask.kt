/*
 * Downloads service areas on the "kitchen_service" channel through ForceDownloadTask and stores
 * them locally through ServiceAreaDataSource. Each incoming JSON payload is parsed into an
 * APIServiceArea by a Moshi adapter. deleteAll clears the stored service areas. saveSyncableItem
 * writes a batch: it inserts the mapped service areas, then replaces every stored area table with
 * the tables nested in that batch.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceAreaDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBAreaTable
import io.dradazo.parrot_pos.mappers.database.mapDBServiceArea
import io.dradazo.pos_services.parrot_api.entities.APIServiceArea

import javax.inject.Inject

class KitchenServiceDownloadTask @Inject constructor(
    private val serviceAreaDataSource: ServiceAreaDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager) : ForceDownloadTask<APIServiceArea>(syncApiDataSource,firestoreEventDataSource,firestoreDataSource, syncManager) {

    /**
     * Built once per task instance with Moshi's reified adapter extension, which requires the
     * ExperimentalStdlibApi opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIServiceArea> = moshiFactory.adapter()

    override suspend fun deleteAll() {
        serviceAreaDataSource.deleteAllServiceArea()
    }

    override val channel: String get() = "kitchen_service"

    override suspend fun saveSyncableItem(syncableItems:List<APIServiceArea>):TaskResult {
        val dbServiceAreas = syncableItems.map { serviceArea -> mapDBServiceArea(serviceArea) }
        // Save Service Area
        serviceAreaDataSource.insertAllServiceArea(serviceAreaDB = dbServiceAreas)

        // save Area Tables
        val dbAreaTables = syncableItems.flatMap { serviceArea ->  serviceArea.tables.map {
            table -> mapDBAreaTable(serviceArea.id, table) }
        }
        // Only area tables are cleared here, so tables from earlier batches are dropped while
        // service areas are only inserted.
        serviceAreaDataSource.deleteAllAreaTable()
        serviceAreaDataSource.insertAllAreaTable(areaTableDB = dbAreaTables)

        // Always reports success once the writes return; exceptions from the data source propagate
        // to the caller.
        return TaskResult.Success()
    }

    override suspend fun toRemoteObject(json: String): APIServiceArea? {
        // Moshi returns null for a JSON null literal and throws on malformed input.
        return adapter.fromJson(json)
    }

}
