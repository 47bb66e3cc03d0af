/*
 * Stores service charges from the "service_charge" sync channel by filling in the hooks of
 * ForceDownloadTask. The injected remote and sync sources go straight to the base class. The local
 * ServiceChargeDataSource is kept here for clearing and bulk inserting rows. Incoming JSON strings
 * become APIServiceChargeSync objects through a Moshi adapter from the inherited moshiFactory.
 * mapDBServiceCharge converts them before they are written.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.mapDBServiceCharge
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeSync
import javax.inject.Inject

class ServiceChargeDownloadTask @Inject constructor(
    private val serviceChargeDataSource: ServiceChargeDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<APIServiceChargeSync>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager
) {

    /**
     * Created once per task instance. The opt-in covers Moshi's reified adapter() extension, which
     * uses experimental type reflection.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIServiceChargeSync> = moshiFactory.adapter()
    /**
     * Removes all stored service charges. Nothing in this class limits the wipe to a subset.
     */
    override suspend fun deleteAll() {
        serviceChargeDataSource.deleteAll()
    }

    override val channel: String
        get() = "service_charge"

    /**
     * Converts the whole batch, then inserts it in one call. It reports Success unconditionally,
     * so any failure in insertAll propagates as an exception.
     */
    override suspend fun saveSyncableItem(syncableItems: List<APIServiceChargeSync>): TaskResult {
        serviceChargeDataSource.insertAll(syncableItems.map { mapDBServiceCharge(it) })
        return TaskResult.Success()
    }

    /**
     * A JSON null yields null here. Malformed JSON makes fromJson throw instead of returning null.
     */
    override suspend fun toRemoteObject(json: String): APIServiceChargeSync? {
        return adapter.fromJson(json)
    }
}
