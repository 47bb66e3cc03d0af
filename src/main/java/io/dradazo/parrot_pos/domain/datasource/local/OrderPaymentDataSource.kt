/*
 * Syncable local store of order payments, which can also list the payments of one order.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBOrderPayment

interface OrderPaymentDataSource: SyncDataSource<DBOrderPayment> {
    suspend fun getOrderPaymentsByOrderId(uuid: String): List<DBOrderPayment>
}
