/*
 * Local data source for cash movement rows. The inherited sync base is given the DAO, and this
 * class adds a per-session lookup and the tag for its sync stage.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class CashMovementDataSourceImpl(private val cashMovementDao: CashMovementDao) :
    SyncDataSourceImpl<DBCashMovement>(cashMovementDao), CashMovementDataSource {
    override fun getCashMovementListBySession(sessionId: String): List<DBCashMovement> = cashMovementDao.filterByCashier(sessionId)
    override fun getSyncState(): SyncState = SyncState.SyncCashMovement
}
