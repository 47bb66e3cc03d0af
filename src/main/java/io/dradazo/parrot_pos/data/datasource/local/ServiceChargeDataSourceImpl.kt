/*
 * Direct pass-through to the service charge DAO: deleteAll calls the DAO's drop and insertAll
 * writes the given list, with no error wrapping, so DAO failures reach the caller.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeDataSource

class ServiceChargeDataSourceImpl(
    private val serviceChargeDao: ServiceChargeDao
) : ServiceChargeDataSource {
    override suspend fun deleteAll() {
        serviceChargeDao.drop()
    }

    override suspend fun insertAll(serviceChargeDB: List<DBServiceCharge>) {
        serviceChargeDao.insertAll(serviceChargeDB)
    }
}
