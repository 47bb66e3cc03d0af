/*
 * Downloads cashier sessions from the "cash_register_session" channel and stores each session with
 * its cash movements and closing summaries. saveItems fetches the batch's local data as a triple
 * of sessions, movements and summaries. It then runs compareData once for each of the three kinds,
 * so every row gets a sync status. All three lists are written in one call, and then the ids of
 * sessions in OPEN state go to the conciliation source. JSON parsing uses a Moshi adapter built
 * from the base class's factory.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.background.sync.task.PagingDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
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

class CashierSessionDownloadTask @Inject constructor(
    private val cashierDataSource: CashierDataSource,
    private val conciliationDataSource: CashierConciliationDataSource,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    firestoreEventDataSource: FirestoreEventDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager
) : PagingDownloadTask<APIMoneySync>(
    syncManager = syncManager,
    firestoreEventDataSource = firestoreEventDataSource,
    syncApiDataSource = syncApiDataSource,
    firestoreDataSource = firestoreDataSource,
    ioDispatcher = ioDispatcher
) {

    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIMoneySync> = moshiFactory.adapter()

    override val channel: String
        get() = "cash_register_session"

    override suspend fun saveItems(
        syncableItems: List<APIMoneySync>,
        sendNotification: Boolean,
        isStartup: Boolean
    ): TaskResult {

        // These are the uuids of the incoming sessions, and they select the local data for all
        // three kinds.
        val saleDetailIds = syncableItems.map { it.uuid }
        // Below, first, second and third serve as the local sessions, cash movements and closing
        // summaries, matching the lists each is compared with.
        val group = cashierDataSource.getSessionsLocalDataByIds(saleDetailIds)

        // Sessions are mapped to database models first, then given a sync status against the local
        // sessions.
        val dbItemWithSyncState = syncableItems.map {
            mapDBCashierSession(it)
        }.let { compareData(group.first, it) { item, newState ->
            item.copy(dbSyncStatus = newState)
        } }

        // Child rows from every session in the batch are flattened into these lists, so each kind
        // is compared in one pass.
        val cashMovements: MutableList<DBCashMovement> = mutableListOf()
        val closingSummaries: MutableList<DBClosingSummary> = mutableListOf()

        // A null movements or summaries list adds nothing. Each child is mapped with its parent's
        // uuid, which ties it to the session.
        syncableItems.forEach { item ->
            item.cashMovements?.map { mapDBCashMovement(it, item.uuid) }
                ?.let { cashMovements.addAll(it) }
            item.closingSummaries?.map { mapDBClosingSummary(it, item.uuid) }
                ?.let { closingSummaries.addAll(it) }
        }
        
        val dbItemWithSyncStateAndCashMovements = compareData(group.second, cashMovements) { item, newState ->
            item.copy(dbSyncStatus = newState)
        }

        val closingSummariesWithState = compareData(group.third, closingSummaries) { item, newState ->
            item.copy(dbSyncStatus = newState)
        }

        // The return values of this call and the next are not inspected, and the method returns
        // Success after both.
        cashierDataSource.saveCashierSession(dbItemWithSyncState, dbItemWithSyncStateAndCashMovements, closingSummariesWithState)

        // Only sessions whose mapped state is OPEN are registered for conciliation. When none are
        // open, an empty list is passed.
        conciliationDataSource.addCashierConciliation(dbItemWithSyncState.filter { it.state == DBCashierSessionState.OPEN }
            .map { it.id })

        return TaskResult.Success()
    }

    /**
     * Moshi returns null for the JSON literal null and throws on malformed text.
     */
    override fun mapToSyncableItem(jsonObject: String): APIMoneySync? {
        return adapter.fromJson(jsonObject)
    }

    companion object {
        private const val CONCILIATION_PENDING = "PENDING"
    }
}
