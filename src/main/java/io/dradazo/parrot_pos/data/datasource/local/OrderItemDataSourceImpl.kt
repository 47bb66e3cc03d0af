/*
 * Gives local access to order items. Generic sync operations come from SyncDataSourceImpl, which
 * is built on the same OrderItemDao. Lookups by order id go to filterByOrder, and getSyncState
 * always returns SyncOrderItem for this source.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class OrderItemDataSourceImpl(private val orderItemDao: OrderItemDao) :
    SyncDataSourceImpl<DBOrderItem>(orderItemDao),
    OrderItemDataSource {

    override suspend fun getOrderItemsByOrderId(uuid: String): List<DBOrderItem> {
        return orderItemDao.filterByOrder(uuid)
    }

    override fun getSyncState(): SyncState {
        return SyncState.SyncOrderItem
    }
}
