/*
 * Serves cash session conciliation rows through the shared sync base and builds each requested
 * cash session together with its cashier sessions, using two other DAOs. For each id it reads the
 * cash session first and queries its cashier sessions only when that read finds a row.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashSessionConciliation
import io.dradazo.parrot_pos.database.cashier.DBCashSessionWithCashierSessions
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.sync.SyncState

class CashSessionConciliationDataSourceImpl(
    cashSessionConciliationDao: CashSessionConciliationDao,
    private val cashSessionDao: CashSessionDao,
    private val cashierSessionDao: CashierSessionDao
) : SyncDataSourceImpl<DBCashSessionConciliation>(cashSessionConciliationDao),
    CashSessionConciliationDataSource {

    /**
     * The result keeps the order of the ids, and mapNotNull drops any id with no cash session, so
     * [a, b] with b missing gives one entry; a repeated id gives repeated entries, and safeCall
     * turns the block into a LocalResult.
     */
    override suspend fun getCashSessionWithCashierSessions(cashSessionIds: List<String>): LocalResult<List<DBCashSessionWithCashierSessions>> = safeCall{
        cashSessionIds.mapNotNull { cashSessionId ->
            cashSessionDao.getById(cashSessionId)?.let {
                DBCashSessionWithCashierSessions(
                    cashSession = it,
                    cashierSessions = cashierSessionDao.getCashierSessionsByCashSession(cashSessionId)
                )
            }
        }
    }


    override fun getSyncState(): SyncState = SyncState.SyncCashSessionConciliation

}
