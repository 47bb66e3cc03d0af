/*
 * Hands the discount catalog's local storage to DiscountDao. It clears the table, bulk-inserts
 * discounts and adds their operation-time rows, each as a single DAO call with no mapping or
 * checks.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime
import io.dradazo.parrot_pos.domain.datasource.local.DiscountDataSource

class DiscountDataSourceImpl(
    private val discountDao: DiscountDao,
) : DiscountDataSource {

    override suspend fun deleteAll() {
        discountDao.drop()
    }

    override suspend fun insertAll(discountDB: List<DBDiscount>) {
        discountDao.insertAll(discountDB)
    }

    /**
     * Operation times are written by a separate DAO call, apart from insertAll, so the caller sets
     * the order in which discounts and their times are stored.
     */
    override suspend fun insertAllDiscountOperationTimes(
        discountOperationTimes: List<DBDiscountOperationTime>,
    ) {
        discountDao.addDiscountOperationTimes(discountOperationTimes)
    }
}
