/*
 * Local data source for cash sessions whose storage and sync behaviour come from the inherited
 * base, which is given the DAO; this class only supplies the tag for its sync stage.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class CashSessionDataSourceImpl(private val cashSessionDao: CashSessionDao) :
    SyncDataSourceImpl<DBCashSession>(cashSessionDao), CashSessionDataSource {

    override fun getSyncState(): SyncState = SyncState.SyncCashSession

}
