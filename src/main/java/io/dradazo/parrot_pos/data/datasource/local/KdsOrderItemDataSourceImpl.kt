/*
 * Stores KDS order items locally, tagged SyncKdsOrderItem, with sync behaviour inherited from
 * SyncDataSourceImpl on the same DAO. Both lookups by order id pass straight to the DAO.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

internal class KdsOrderItemDataSourceImpl(
    private val kdsOrderItemDao: KdsOrderItemDao
) : SyncDataSourceImpl<DBKdsOrderItem>(kdsOrderItemDao), KdsOrderItemDataSource {
    override fun getSyncState(): SyncState = SyncState.SyncKdsOrderItem

    override suspend fun getKdsOrderItemsByOrderId(uuid: String): List<DBKdsOrderItem> {
        return kdsOrderItemDao.findKdsItemsByOrderId(uuid)
    }

    /**
     * Overload for several order ids at once: items for all of them come back in a single list
     * from one DAO query.
     */
    override suspend fun getKdsOrderItemsByOrderId(orderId: List<String>): List<DBKdsOrderItem> {
        return kdsOrderItemDao.findKdsItemsByOrderIds(orderId)
    }
}
