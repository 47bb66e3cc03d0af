/*
 * Sync data source for DBKdsOrderItem with two overloads that fetch items for one order id or for
 * several.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem

interface KdsOrderItemDataSource : SyncDataSource<DBKdsOrderItem> {

    suspend fun getKdsOrderItemsByOrderId(uuid: String): List<DBKdsOrderItem>

    /**
     * The overload is chosen by argument type: String or List<String>.
     */
    suspend fun getKdsOrderItemsByOrderId(orderId: List<String>): List<DBKdsOrderItem>

}
