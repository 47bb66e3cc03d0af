/*
 * Downloads cash movement records in pages and merges them into the local cash movement store.
 * mapToSyncableItem turns each JSON payload into an APICashMovementSync with a Moshi adapter, and
 * saveItems receives batches of those parsed items. For each batch, saveItems loads the local
 * copies with matching uuids, converts the incoming items to database rows, lets compareData pick
 * each row's sync status through a copy lambda, and saves the outcome. A failure in either the
 * lookup or the save ends the batch with TaskResult.Error.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.toDBCashMovement
import io.dradazo.pos_services.parrot_api.entities.APICashMovementSync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CashMovementDownloadTask @Inject constructor(
    private val cashMovementDataSource: CashMovementDataSource,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    firestoreEventDataSource: FirestoreEventDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : PagingDownloadTask<APICashMovementSync>(
    syncManager = syncManager,
    firestoreEventDataSource = firestoreEventDataSource,
    syncApiDataSource = syncApiDataSource,
    firestoreDataSource = firestoreDataSource,
    ioDispatcher = ioDispatcher,
) {

    /**
     * The adapter is built once per task instance and reused for every payload; the opt-in is
     * required by Moshi's reified adapter<T>() extension.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APICashMovementSync> = moshiFactory.adapter<APICashMovementSync>()
    override val channel: String
        get() = "cash_movement"

    override fun mapToSyncableItem(jsonObject: String): APICashMovementSync? {
        return adapter.fromJson(jsonObject)
    }

    override suspend fun saveItems(
        syncableItems: List<APICashMovementSync>,
        sendNotification: Boolean,
        isStartup: Boolean,
    ): TaskResult {
        // Only local rows whose ids match the incoming uuids are loaded, so the comparison covers
        // just this batch.
        val localObjectsResult = cashMovementDataSource.getSyncObjectsById(syncableItems.map { it.uuid })

        // Returning here happens before any conversion or write, so no part of the batch is saved
        // when the lookup fails.
        if (localObjectsResult.isError) {
            return TaskResult.Error(Exception(localObjectsResult.getRequiredError().ensureErrorMessage))
        }

        // A null result counts as no local copies, so every incoming row is compared against an
        // empty list.
        val localObjects = localObjectsResult.result ?: emptyList()

        val cashMovements = syncableItems.map { it.toDBCashMovement() }

        // The lambda copies a row and changes only dbSyncStatus, keeping every other field of that
        // row.
        val cashMovementsToSync = compareData(localObjects, cashMovements) { syncObject, status ->
            syncObject.copy(
                dbSyncStatus = status,
            )
        }

        // A save error becomes TaskResult.Error with the message from ensureErrorMessage, as for
        // the lookup above.
        val result = cashMovementDataSource.saveItems(cashMovementsToSync)
        if (result.isError) {
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }

        return TaskResult.Success()
    }
}
