/*
 * Local data source for the tax usages recorded on orders, combining SyncDataSourceImpl sync
 * handling under SyncOrderTax with a per-order tax query.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class OrderTaxDataSourceImpl(private val taxItemUsageDao: TaxItemUsageDao) :
    OrderTaxDataSource, SyncDataSourceImpl<DBTaxItemUsage>(taxItemUsageDao) {
    /**
     * The single orderId is wrapped in a list, and results are limited to PRODUCT and ADD_ON item
     * types, so tax rows of any other DBItemType for the order are left out.
     */
    override suspend fun getOrderTaxes(orderId: String): List<DBTaxItemUsage> {

        return taxItemUsageDao.getOrderTaxesByOrderId(
            listOf(orderId),
            listOf(DBItemType.PRODUCT, DBItemType.ADD_ON)
        )
    }


    override fun getSyncState(): SyncState {
        return SyncState.SyncOrderTax
    }
}
