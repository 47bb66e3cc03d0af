/*
 * Downloads cash movement reasons as a force download and writes them to the local reason store.
 * The task overrides three hooks: toRemoteObject parses a JSON string into APIMovementReasonSync
 * with a Moshi adapter, saveSyncableItem converts a batch with mapDBCashMovementReason and inserts
 * it, and deleteAll empties the store.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementReasonDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBCashMovementReason
import io.dradazo.pos_services.parrot_api.entities.APIMovementReasonSync
import javax.inject.Inject

class CashMovementReasonDownloadTask @Inject constructor(
    private val cashMovementReasonDataSource: CashMovementReasonDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<APIMovementReasonSync>(
    syncApiDataSource = syncApiDataSource,
    firestoreEventDataSource = firestoreEventDataSource,
    firestoreDataSource = firestoreDataSource,
    syncManager = syncManager,

    ) {

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIMovementReasonSync> = moshiFactory.adapter<APIMovementReasonSync>()

    /**
     * The reasons are read from the "void_reason" channel key, not from a name that matches the
     * class.
     */
    override val channel: String
        get() = "void_reason"

    /**
     * Success is returned once insertAll completes; an empty list gives an empty insert and still
     * reports success.
     */
    override suspend fun saveSyncableItem(syncableItems: List<APIMovementReasonSync>): TaskResult {
        val reasons = syncableItems.map { mapDBCashMovementReason(it) }
        cashMovementReasonDataSource.insertAll(reasons)
        return TaskResult.Success()
    }

    /**
     * Clears every stored reason, not only the reasons of one batch.
     */
    override suspend fun deleteAll() {
        cashMovementReasonDataSource.deleteAll()
    }

    /**
     * Moshi's fromJson returns null when the payload is the JSON literal null and throws on
     * malformed JSON.
     */
    override suspend fun toRemoteObject(json: String): APIMovementReasonSync? {
        return adapter.fromJson(json)
    }

}
