/*
 * Declares suspend callbacks that notify local listeners when KDS items of an order are created or
 * modified, or when items change to a new state on a device.
 */
package io.dradazo.parrot_pos.data.repositories.kds

import io.dradazo.local_comm.domain.entities.OrderKdsState
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem

interface KdsNotifyEventHandler {
    suspend fun localNotifyCreateKdsItems(orderId: String, kdsItems: List<DBKdsOrderItem>)
    suspend fun localNotifyModifyKdsItems(orderId: String,kdsItems: List<DBKdsOrderItem>)
    suspend fun localNotifyKdsItemsStateChanged(deviceId:String,identifierId:String?,state: OrderKdsState, kdsItems: List<DBKdsOrderItem>)
}
