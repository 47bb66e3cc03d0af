/*
 * Sync data source for DBDiscountUsage that inserts usages, looks them up by id, and lists the
 * usages for one order and its items.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

interface DiscountUsageDataSource : SyncDataSource<DBDiscountUsage> {
    suspend fun insertDiscountUsage(discountUsageList: List<DBDiscountUsage>): LocalResult<Boolean>

    /**
     * Returns DBSyncObject rather than DBDiscountUsage, wrapped in a LocalResult.
     */
    suspend fun getDiscountUsageByIDs(ids: List<String>): LocalResult<List<DBSyncObject>>

    suspend fun getDiscounts(orderId: String, orderItemIds: List<String>): List<DBDiscountUsage>
}
