/*
 * Adapts the service-charge-usage DAO and the tax-item-usage DAO into the
 * ServiceChargeUsageDataSource used for syncing. It inherits the generic sync behaviour from
 * SyncDataSourceImpl, which receives the service charge DAO, and it reports SyncServiceChargeUsage
 * as its sync state. Lookups by ID and inserts run inside safeCall and return a LocalResult, while
 * the reads by order return plain lists.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class ServiceChargeUsageDataSourceImpl(
  private val serviceChargeUsageDao: ServiceChargeUsageDao,
  private val taxItemUsageDao: TaxItemUsageDao
) : SyncDataSourceImpl<DBServiceChargeUsage>(serviceChargeUsageDao),
  ServiceChargeUsageDataSource {
  override suspend fun getServiceChargeUsageByIDs(ids: List<String>): LocalResult<List<DBSyncObject>> {
    return safeCall {
      serviceChargeUsageDao.getServiceChargeUsageByIDs(ids);
    }
  }

  /**
   * This call is not routed through safeCall, so anything the DAO throws reaches the caller
   * directly instead of coming back as a LocalResult.
   */
  override suspend fun getServiceChargesByOrderId(uuid: String): List<DBServiceChargeUsage> {
    return serviceChargeUsageDao.filterByOrder(uuid)
  }

  override fun getSyncState(): SyncState {
    return SyncState.SyncServiceChargeUsage
  }

  /**
   * Only tax rows with the SERVICE_CHARGE item type are fetched, so taxes on other item types in
   * the same orders are left out.
   */
  override suspend fun getTaxes(orderIds: List<String>): List<DBTaxItemUsage> {
    return taxItemUsageDao.getOrderTaxesByOrderId(
      orderIds,
      listOf(DBItemType.SERVICE_CHARGE)
    )
  }

  override suspend fun insertServiceChargeUsage(
    serviceChargeUsageList: List<DBServiceChargeUsage>
  ): LocalResult<Boolean> {
    return safeCall {
      serviceChargeUsageDao.insertAll(serviceChargeUsageList)
      // The block reaches true only after insertAll has returned, so a true result means the whole
      // list was handed to the DAO.
      true
    }
  }

}
