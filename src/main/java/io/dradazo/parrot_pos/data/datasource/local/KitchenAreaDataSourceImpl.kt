/*
 * Thin pass-through over two DAOs for kitchen catalog data. Kitchen areas and kitchen-related rows
 * each get a bulk insert and a drop-everything delete, with no mapping or error handling. The two
 * tables are managed independently, so callers choose the order of clearing and refilling.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.KitchenAreaDao
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao
import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelated
import io.dradazo.parrot_pos.domain.datasource.local.KitchenAreaDataSource

internal class KitchenAreaDataSourceImpl(
    private val kitchenAreaDao: KitchenAreaDao,
    private val kitchenRelatedDao: KitchenRelatedDao
) : KitchenAreaDataSource {
    /**
     * Empties the whole kitchen-area table, not selected rows; kitchen-related rows are untouched
     * until deleteAllKitchenRelated runs.
     */
    override suspend fun deleteAllKitchenArea() {
        kitchenAreaDao.drop()
    }

    override suspend fun insertAllKitchenArea(kitchenAreaDB: List<DBKitchenArea>) {
        kitchenAreaDao.insertAll(kitchenAreaDB)
    }

    override suspend fun insertAllKitchenRelated(kitchenRelatedDB: List<DBKitchenRelated>) {
        kitchenRelatedDao.insertAll(kitchenRelatedDB)
    }

    override suspend fun deleteAllKitchenRelated() {
        kitchenRelatedDao.drop()
    }
}
