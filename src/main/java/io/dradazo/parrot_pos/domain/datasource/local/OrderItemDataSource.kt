/*
 * Syncable local store of order item rows, also queried by order id.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBOrderItem

interface OrderItemDataSource : SyncDataSource<DBOrderItem> {
    suspend fun getOrderItemsByOrderId(uuid: String): List<DBOrderItem>
}
