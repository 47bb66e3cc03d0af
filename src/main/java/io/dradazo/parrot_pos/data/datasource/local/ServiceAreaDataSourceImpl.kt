/*
 * Pass-through to two DAOs, one for service areas and one for area tables, each with a drop and a
 * batch insert. The two tables are cleared and filled independently, and nothing here orders or
 * links those calls.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.AreaTableDao
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao
import io.dradazo.parrot_pos.database.models.DBAreaTable
import io.dradazo.parrot_pos.database.models.DBServiceArea
import io.dradazo.parrot_pos.domain.datasource.local.ServiceAreaDataSource

class ServiceAreaDataSourceImpl(
    private val serviceAreaDao: ServiceAreaDao,
    private val areaTableDao: AreaTableDao
) : ServiceAreaDataSource {
    /**
     * Drops only the area table rows; service areas stay until deleteAllServiceArea is called.
     */
    override suspend fun deleteAllAreaTable() {
        areaTableDao.drop()
    }

    override suspend fun deleteAllServiceArea() {
        serviceAreaDao.drop()
    }

    override suspend fun insertAllAreaTable(areaTableDB: List<DBAreaTable>) {
        areaTableDao.insertAll(areaTableDB)
    }

    /**
     * Writes service areas only; area tables must be inserted separately through
     * insertAllAreaTable.
     */
    override suspend fun insertAllServiceArea(serviceAreaDB: List<DBServiceArea>) {
        serviceAreaDao.insertAll(serviceAreaDB)
    }
}
