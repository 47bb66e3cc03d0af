/*
 * Downloads cash register session sync records and stores them locally. Each JSON string becomes
 * an APIMoneySync through a Moshi adapter. For each batch, saveItems loads the existing local
 * sessions, cash movements and closing summaries for the incoming session UUIDs. It merges each
 * kind with its mapped remote counterpart through compareData and saves all three lists in one
 * call. Sessions still in the OPEN state afterward are then handed to the conciliation data
 * source.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.database.mapDBCashMovement
import io.dradazo.parrot_pos.mappers.database.mapDBCashierSession
import io.dradazo.parrot_pos.mappers.database.mapDBClosingSummary
import io.dradazo.pos_services.parrot_api.entities.APIMoneySync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CashierDownloadTask @Inject constructor(
    private val cashierDataSource: CashierDataSource,
    private val conciliationDataSource: CashierConciliationDataSource,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    firestoreEventDataSource: FirestoreEventDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : PagingDownloadTask<APIMoneySync>(
    syncManager,
    firestoreEventDataSource,
    syncApiDataSource,
    firestoreDataSource,
    ioDispatcher
) {

    companion object {
        private const val CONCILIATION_PENDING = "PENDING"
    }

    /**
     * The reified adapter<T>() extension relies on typeOf, which requires this
     * ExperimentalStdlibApi opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIMoneySync> = moshiFactory.adapter<APIMoneySync>()
    override val channel: String = "cash_register_session"

    override suspend fun saveItems(
        syncableItems: List<APIMoneySync>,
        sendNotification: Boolean,
        isStartup: Boolean
    ): TaskResult {
        // Get existing local data
        val ids = syncableItems.map { it.uuid }
        // Destructuring is positional, so the three lists must come back in the session, movement,
        // summary order.
        val (cashierSessionLocalList, cashMovementLocalList, closingSummaryLocalList) = cashierDataSource.getSessionsLocalDataByIds(
            ids
        )

        // The lambda hands compareData a way to stamp the chosen sync status onto a copy of a row
        // without touching its other fields.
        val cashierSessionList = compareData(cashierSessionLocalList,
            remoteObjects = syncableItems.map {
                mapDBCashierSession(
                    it
                )
            }) { dbSyncObject, dbSyncStatus ->
            dbSyncObject.copy(dbSyncStatus = dbSyncStatus)
        }

        // Sessions with null cashMovements add nothing. Each movement keeps its parent session
        // UUID, and the per-session lists are flattened; sessions with 2 and 0 movements give one
        // list of 2.
        val cashMovementList = compareData(cashMovementLocalList,
            remoteObjects = syncableItems.mapNotNull { sync ->
                sync.cashMovements?.map { mapDBCashMovement(it, sync.uuid) }
            }.flatten()
        ) { dbSyncObject, dbSyncStatus ->
            dbSyncObject.copy(dbSyncStatus = dbSyncStatus)
        }

        // Closing summaries follow the same null-skipping, parent-UUID-linked flattening as cash
        // movements.
        val closingSummaryList = compareData(closingSummaryLocalList,
            remoteObjects = syncableItems.mapNotNull { sync ->
                sync.closingSummaries?.map { mapDBClosingSummary(it, sync.uuid) }
            }.flatten()
        ) { dbSyncObject, dbSyncStatus ->
            dbSyncObject.copy(dbSyncStatus = dbSyncStatus)
        }

        cashierDataSource.saveCashierSession(
            cashierSessionList,
            cashMovementList,
            closingSummaryList
        )

        // The filter uses the merged list, not the raw remote items; when no session is open, an
        // empty list is still passed on.
        val openSessionIds =
            cashierSessionList.filter { it.state == DBCashierSessionState.OPEN }.map { it.id }
        // Add open sessions for conciliation
        conciliationDataSource.addCashierConciliation(
            openSessionIds
        )
        return TaskResult.Success()
    }

    override fun mapToSyncableItem(jsonObject: String): APIMoneySync? {
        // A JSON null literal yields null here, while malformed JSON makes Moshi throw instead.
        return adapter.fromJson(jsonObject)
    }
}
