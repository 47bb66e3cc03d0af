/*
 * Local data source for order payments: sync handling comes from SyncDataSourceImpl over the
 * payment DAO, tagged with SyncOrderPayment, and it adds a lookup of one order's payments.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class OrderPaymentDataSourceImpl(
    private val orderPaymentDao: OrderPaymentDao
) : OrderPaymentDataSource, SyncDataSourceImpl<DBOrderPayment>(orderPaymentDao) {
    override fun getSyncState(): SyncState {
        return SyncState.SyncOrderPayment
    }
    /**
     * Not wrapped in safeCall, so a DAO failure reaches the caller directly.
     */
    override suspend fun getOrderPaymentsByOrderId(uuid: String): List<DBOrderPayment> {
        return orderPaymentDao.filterByOrder(uuid)
    }
}
