/*
 * Wraps the order notification status DAO as a local data source that reads statuses by ID and
 * stores a batch of them. Both operations run inside safeCall, so their outcome comes back as a
 * LocalResult. The class also inherits the generic sync handling of SyncDataSourceImpl for
 * DBOrderNotificationStatus rows and tags itself with the SyncOrderOnline state.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class OrderOnlineDataSourceImpl(
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
) : OrderOnlineDataSource, SyncDataSourceImpl<DBOrderNotificationStatus>(orderNotificationStatusDao) {
    /**
     * The result type is widened to DBSyncObject, so callers receive the rows as sync objects
     * rather than as DBOrderNotificationStatus.
     */
    override suspend fun getOrderStatusByIDs(ids: List<String>): LocalResult<List<DBSyncObject>> {
        return safeCall {
            val orderStatus: List<DBSyncObject> = orderNotificationStatusDao.getOrderStatusByIDs(ids)

            orderStatus
        }
    }


    /**
     * Success is a constant true once insertAll returns; any value from the DAO is not used.
     */
    override suspend fun insertOrderStatus(orderStatusList: List<DBOrderNotificationStatus>): LocalResult<Boolean> {
        return safeCall {

            orderNotificationStatusDao.insertAll(orderStatusList)

            true
        }
    }

    override fun getSyncState(): SyncState {
        return SyncState.SyncOrderOnline
    }
}
