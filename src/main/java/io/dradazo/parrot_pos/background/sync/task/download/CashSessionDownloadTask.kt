/*
 * Downloads cash sessions from the "cash_session" channel through the paging base class, which
 * parses each JSON string with mapToSyncableItem and hands each batch to saveItems. saveItems
 * loads the local rows with the batch's uuids, maps the incoming items to database models, and
 * lets compareData assign each a sync status against those rows before writing them. A failed
 * lookup or a failed write ends the batch as TaskResult.Error carrying that error's message;
 * otherwise it returns Success.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.toDBCashSession
import io.dradazo.pos_services.parrot_api.entities.cashier.APICashSession

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CashSessionDownloadTask @Inject constructor(
    private val cashSessionDataSource: CashSessionDataSource,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    firestoreEventDataSource: FirestoreEventDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : PagingDownloadTask<APICashSession>(
    syncManager = syncManager,
    firestoreEventDataSource = firestoreEventDataSource,
    syncApiDataSource = syncApiDataSource,
    firestoreDataSource = firestoreDataSource,
    ioDispatcher = ioDispatcher
) {

    /**
     * Built once per task from the base class's Moshi factory; the reified adapter() extension
     * needs the experimental opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APICashSession> = moshiFactory.adapter()

    override val channel: String
        get() = "cash_session"

    override suspend fun saveItems(
        syncableItems: List<APICashSession>,
        sendNotification: Boolean,
        isStartup: Boolean
    ): TaskResult {

        // Only rows whose ids match this batch's uuids are loaded, so the comparison covers just
        // this batch.
        val dbCashSessionResult =
            cashSessionDataSource.getSyncObjectsById(syncableItems.map { it.uuid })
        if (dbCashSessionResult.isError)
            return TaskResult.Error(Exception(dbCashSessionResult.getRequiredError().ensureErrorMessage))

        // A null result without an error counts as no local rows, so every incoming item is
        // compared against an empty list.
        val dbCashSessions = dbCashSessionResult.result ?: emptyList()
        val newDbItems = syncableItems.map { it.toDBCashSession() }
        // The lambda lets compareData set the status on an immutable data item by copying it.
        val dbItemsWithSyncState = compareData(dbCashSessions, newDbItems) { item, newState ->
            item.copy(dbSyncStatus = newState)
        }

        val dbCashSession = cashSessionDataSource.saveItems(dbItemsWithSyncState)
        if (dbCashSession.isError)
            return TaskResult.Error(Exception(dbCashSession.getRequiredError().ensureErrorMessage))

        return TaskResult.Success()
    }

    /**
     * Moshi returns null when the text is the JSON literal null and throws on malformed input.
     */
    override fun mapToSyncableItem(jsonObject: String): APICashSession? {
        return adapter.fromJson(jsonObject)
    }
}
