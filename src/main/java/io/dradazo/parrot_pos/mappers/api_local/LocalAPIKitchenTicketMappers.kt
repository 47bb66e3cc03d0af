/*
 * Turns a stored kitchen ticket into the local communication layer's KitchenTicket by copying each
 * field, and offers an extension form that calls the same function.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.KitchenTicket
import io.dradazo.parrot_pos.database.models.DBKitchenTicket

/**
 * Copies field for field; no value is converted or defaulted.
 */
fun mapLocalAPIKitchenTicket(input: DBKitchenTicket): KitchenTicket{
    return KitchenTicket(
        id = input.id,
        orderId = input.orderId,
        ownerId = input.ownerId,
        cashierId = input.cashierId,
        orderItemIds = input.orderItemIds,
        isReprint = input.isReprint,
        createdAt = input.createdAt
    )
}

// The same mappers called on the mapped value itself.
@JvmName("mapLocalAPIKitchenTicketFromDBKitchenTicket")
fun DBKitchenTicket.mapLocalAPIKitchenTicket() = mapLocalAPIKitchenTicket(this)
