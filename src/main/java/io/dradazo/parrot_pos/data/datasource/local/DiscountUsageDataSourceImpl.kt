/*
 * Keeps discount usage rows in local storage on top of the shared sync data source base, using one
 * DAO for id lookups, discount queries and inserts. Id lookups and inserts run inside safeCall and
 * come back as a LocalResult, while getDiscounts hands back the DAO rows directly with no
 * wrapping.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.sync.SyncState

class DiscountUsageDataSourceImpl(
  private val discountUsageDao: DiscountUsageDao,
) : SyncDataSourceImpl<DBDiscountUsage>(discountUsageDao), DiscountUsageDataSource {

  override suspend fun getDiscountUsageByIDs(ids: List<String>): LocalResult<List<DBSyncObject>> =
    safeCall {
      discountUsageDao.getDiscountUsageByIDs(ids)
    }

  // Order-level discounts plus item-level discounts, the item ids queried in chunks
  override suspend fun getDiscounts(orderId: String, orderItemIds: List<String>): List<DBDiscountUsage> =
    discountUsageDao.filterByScopeAndAppliedTo(DBDiscountScope.ORDER, listOf(orderId)) +
      orderItemIds.chunkedIds {
        // Each chunk of order item ids is matched against ORDER_ITEM scope and the results are
        // joined after the single ORDER-scope query.
        discountUsageDao.filterByScopeAndAppliedTo(DBDiscountScope.ORDER_ITEM, it)
      }

  /**
   * Tags this source with the discount-usage sync state.
   */
  override fun getSyncState(): SyncState = SyncState.SyncDiscountUsage

  override suspend fun insertDiscountUsage(discountUsageList: List<DBDiscountUsage>) =
    safeCall {
      discountUsageDao.insertAll(discountUsageList)
      // The true value only shows that insertAll returned; a thrown error is left to safeCall.
      true
    }

}
