/*
 * Downloads cash movement reasons on the "movement_reason" channel by building on
 * ForceDownloadTask, which receives the sync API, Firestore event and Firestore data sources and
 * the sync manager. This class supplies only the channel name, the JSON parser, the mapping into
 * database models and a wipe of every stored reason. The adapter is built from the Moshi instance
 * inherited from the base class.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MovementReasonDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBCashMovementReason
import io.dradazo.pos_services.parrot_api.entities.APIMovementReasonSync
import javax.inject.Inject

class MovementReasonDownloadTask @Inject constructor(
    private val movementReasonDataSource: MovementReasonDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : ForceDownloadTask<APIMovementReasonSync>(
    syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager
) {

    override val channel: String
        get() = "movement_reason"
    @OptIn(ExperimentalStdlibApi::class)
    val adapter = moshiFactory.adapter<APIMovementReasonSync>()

    override suspend fun saveSyncableItem(syncableItems: List<APIMovementReasonSync>): TaskResult {

        // Each API record is converted with mapDBCashMovementReason, and the whole list is saved
        // in a single call.
        val dbMappedObjects = syncableItems.map { mapDBCashMovementReason(it) }
        movementReasonDataSource.saveMovementReasons(dbMappedObjects)
        return TaskResult.Success()
    }

    /**
     * Removes every stored movement reason, not only the downloaded ids.
     */
    override suspend fun deleteAll() {
        movementReasonDataSource.deleteAll()
    }

    /**
     * Returns null when the JSON text is the literal null.
     */
    override suspend fun toRemoteObject(json: String): APIMovementReasonSync? = adapter.fromJson(json)
}
