/*
 * Thin pass-through to the order type name DAO: deleteAll calls the DAO's drop and insertAll
 * writes the given list, with no sync base class and no error wrapping.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.domain.datasource.local.OrderTypeDataSource

class OrderTypeDataSourceImpl(private val orderTypeNameDao: OrderTypeNameDao) :
    OrderTypeDataSource {
    override suspend fun deleteAll() {
        orderTypeNameDao.drop()
    }

    override suspend fun insertAll(orderTypesDB: List<DBOrderTypeName>) {
        orderTypeNameDao.insertAll(orderTypesDB)
    }
}
