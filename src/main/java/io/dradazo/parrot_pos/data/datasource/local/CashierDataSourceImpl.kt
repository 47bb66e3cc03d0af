/*
 * Reads and writes cashier sessions together with their cash movements and closing summaries, on
 * top of the shared sync base for sessions. Fetching, saving and the bulk status update each work
 * through the same three DAOs.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.sync.SyncState

class CashierDataSourceImpl(
    private val cashierSessionDao: CashierSessionDao,
    private val cashMovementDao: CashMovementDao,
    private val closingSummaryDao: ClosingSummaryDao,
) : SyncDataSourceImpl<DBCashierSession>(cashierSessionDao), CashierDataSource {
    /**
     * Runs three independent queries with the same id list, and the lists are not grouped per
     * session. The Triple is ordered sessions, movements, summaries, even though movements are
     * read first.
     */
    override suspend fun getSessionsLocalDataByIds(sessionIds: List<String>): Triple<List<DBCashierSession>, List<DBCashMovement>, List<DBClosingSummary>> {
        val cashMovements = cashMovementDao.filterByCashierSessionIds(sessionIds)
        val closingSummaries = closingSummaryDao.filterByCashierSessionId(sessionIds)
        val sessions = cashierSessionDao.filterByIds(sessionIds)
        return Triple(sessions, cashMovements, closingSummaries)
    }

    override fun getSyncState(): SyncState = SyncState.SyncCashierSession

    override suspend fun saveCashierSession(
        syncSessionItems: List<DBCashierSession>,
        syncCashMovementsItems: List<DBCashMovement>,
        syncClosingSummariesItems: List<DBClosingSummary>
    ) {
        // Sessions are written first, then movements, then summaries, and each call takes its
        // whole list.
        cashierSessionDao.insertAll(syncSessionItems)
        cashMovementDao.insertAll(syncCashMovementsItems)
        closingSummaryDao.insertAll(syncClosingSummariesItems)
    }

    /**
     * Calls updateAllSyncRequired on all three DAOs in order and gives true once they finish;
     * safeCall turns the block into a LocalResult.
     */
    override suspend fun updateAllToDoneWithChildren(): LocalResult<Boolean> = safeCall {
        cashierSessionDao.updateAllSyncRequired()
        cashMovementDao.updateAllSyncRequired()
        closingSummaryDao.updateAllSyncRequired()
        true
    }
}
