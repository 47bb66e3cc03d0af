/*
 * Wraps the cash register catalog DAO so callers can clear the table and bulk insert registers;
 * deleteAll returns whatever dropAll returns, and insertAll returns nothing.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao
import io.dradazo.parrot_pos.domain.datasource.local.CashRegisterDataSource

class CashRegisterDataSourceImpl(private val cashRegisterDao: CashRegisterDao) :
    CashRegisterDataSource {
    override suspend fun deleteAll() = cashRegisterDao.dropAll()
    override suspend fun insertAll(items: List<DBCashRegister>) { cashRegisterDao.insertAll(items) }
}
