/*
 * Syncable local store of service charge usages, with bulk insert and lookups by id and by order.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

interface ServiceChargeUsageDataSource : SyncDataSource<DBServiceChargeUsage> {
    suspend fun insertServiceChargeUsage(serviceChargeUsageList: List<DBServiceChargeUsage>): LocalResult<Boolean>
    /**
     * Reads tax item usages for several order ids in one call, where OrderTaxDataSource takes a
     * single order.
     */
    suspend fun getTaxes(orderIds: List<String>): List<DBTaxItemUsage>
    suspend fun getServiceChargeUsageByIDs(ids: List<String>): LocalResult<List<DBSyncObject>>
    suspend fun getServiceChargesByOrderId(uuid: String): List<DBServiceChargeUsage>

}
