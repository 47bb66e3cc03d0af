/*
 * Keeps cashier conciliation records that mark cashier sessions as needing sync, and gathers each
 * cashier session with the ids of its orders and cash movements. Adding and updating both build
 * records stamped with the current date and SYNC_REQUIRED and differ only in the DAO call they
 * use. Reads pull from three other DAOs keyed by the cashier session uuid.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.money.DBCashierWithOrders
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class CashierConciliationDataSourceImpl(
    private val cashierSessionDao: CashierSessionDao,
    private val cashierConciliationDao: CashierConciliationDao,
    private val cashMovementDao: CashMovementDao,
    private val orderDao: OrderDao,
    private val dateManager: DateManager
) : SyncDataSourceImpl<DBCashierConciliation>(cashierConciliationDao),
    CashierConciliationDataSource {


    /**
     * Builds one record per uuid and sends them all in a single insertIgnoreAll call; the date is
     * read once per element, so records in one batch can carry slightly different timestamps.
     */
    override suspend fun addCashierConciliation(cashierUuidList: List<String>) {
        cashierConciliationDao.insertIgnoreAll(cashierUuidList.map {
            DBCashierConciliation(
                it,
                updatedAt = dateManager.getCurrentDate(),
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )
        })
    }

    override suspend fun getCashiersWithOrders(uuidList: List<String>): List<DBCashierWithOrders> {
        // Uuids with no cashier session are skipped, so the result can be shorter than the input,
        // and each session that is found costs two more queries.
        return uuidList.mapNotNull { uuidCashier ->
            cashierSessionDao.getById(uuidCashier)?.let { cashierSession ->
                val cashiersMovementsId = cashMovementDao.getCashMovementIdsByCashierSessionId(uuidCashier)
                val cashiersOrdersId = orderDao.getOrderIdsByCashierSessionId(uuidCashier)

                DBCashierWithOrders(
                    cashierSession,
                    cashiersOrdersId,
                    cashiersMovementsId
                )
            }
        }
    }

    override fun getSyncState(): SyncState = SyncState.SyncCashierConciliation

    override suspend fun updateCashierConciliation(cashierUuidList: List<String>) {
        // Each uuid gets its own record with a fresh date and its own updateIgnore call, so an
        // empty list makes no DAO calls.
        cashierUuidList.forEach {
            val requiredSync = DBCashierConciliation(
                it,
                updatedAt = dateManager.getCurrentDate(),
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )
            cashierConciliationDao.updateIgnore(
                requiredSync
            )
        }
    }

}
