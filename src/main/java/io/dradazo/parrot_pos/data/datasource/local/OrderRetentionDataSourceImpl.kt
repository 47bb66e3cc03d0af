/*
 * Local data source for order retentions, built on SyncDataSourceImpl over the retention DAO with
 * the SyncOrderRetention state, plus a full wipe and a batch save.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class OrderRetentionDataSourceImpl(private val orderRetentionDao: OrderRetentionDao) :
    SyncDataSourceImpl<DBOrderRetention>(orderRetentionDao), OrderRetentionDataSource {
    /**
     * Not a suspend function and not wrapped in safeCall, so the DAO delete runs synchronously on
     * the caller's thread and any failure propagates.
     */
    override fun deleteAll() {
        orderRetentionDao.deleteAll()
    }

    override fun getSyncState(): SyncState {
        return SyncState.SyncOrderRetention
    }

    /**
     * Returns true once insertAll finishes; failures arrive through the LocalResult that safeCall
     * produces.
     */
    override suspend fun saveOrderRetention(orderRetentions: List<DBOrderRetention>): LocalResult<Boolean> {
        return safeCall {
            orderRetentionDao.insertAll(orderRetentions)
            true
        }
    }

}
