/*
 * Converts a stored KDS order item to a KdsOrderItem, copying the fields one to one. The state is
 * matched by enum constant name, so valueOf throws IllegalArgumentException if OrderKdsState has
 * no constant of that name.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.entities.KdsOrderItem
import io.dradazo.local_comm.domain.entities.OrderKdsState
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem

fun DBKdsOrderItem.mapKdsOrderItem(): KdsOrderItem {
    return KdsOrderItem(
        id = id,
        commandId = commandId,
        orderId = orderId,
        orderItemId = orderItemId,
        kitchenAreaId = kitchenAreaId,
        kdsState = OrderKdsState.valueOf(kdsState.name),
        quantity = quantity,
        updatedAt = updatedAt,
        createdAt = createdAt
    )
}
