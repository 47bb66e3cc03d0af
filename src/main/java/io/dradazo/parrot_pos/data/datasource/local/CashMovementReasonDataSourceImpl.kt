/*
 * Replaces the local catalog of cash movement reasons by handing a wipe and a bulk insert to the
 * DAO, and takes no part in sync.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementReasonDataSource

class CashMovementReasonDataSourceImpl(private val cashMovementReasonDao: CashMovementReasonDao) :
    CashMovementReasonDataSource {
    override suspend fun deleteAll() = cashMovementReasonDao.drop()
    override suspend fun insertAll(movementReasonsDB: List<DBMovementReasons>) { cashMovementReasonDao.insertAll(movementReasonsDB) }
}
