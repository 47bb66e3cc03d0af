/*
 * Keeps cash-movement reasons in local storage. deleteAll drops every stored reason, and
 * saveMovementReasons inserts the given list; both pass straight through to CashMovementReasonDao.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.domain.datasource.local.MovementReasonDataSource

class MovementReasonDataSourceImpl(private val movementReasonDao: CashMovementReasonDao) :
    MovementReasonDataSource {
    override suspend fun deleteAll() {
        movementReasonDao.dropAll()
    }

    override suspend fun saveMovementReasons(map: List<DBMovementReasons>) {
        movementReasonDao.insertAll(map)
    }
}
