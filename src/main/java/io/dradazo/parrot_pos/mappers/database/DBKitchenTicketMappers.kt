/*
 * Turns a kitchen ticket request into a new DB row that is marked as needing sync.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.requests.KitchenTicketRequest
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBKitchenTicket

import java.util.Date
import java.util.UUID

fun KitchenTicketRequest.mapDBKitchenTicket(): DBKitchenTicket {
    // Each call generates a fresh random id and sets both timestamps to the current time, so
    // mapping the same request twice gives rows with different ids; a null cashierId is stored as
    // an empty string.
    return DBKitchenTicket(
        id = UUID.randomUUID().toString(),
        ownerId = ownerId,
        orderId = orderId,
        cashierId = cashierId ?: "",
        orderItemIds = orderItemIds,
        isReprint = isReprint,
        syncRequired = true,
        updatedAt = Date(),
        createdAt = Date(),
        dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
    )
}
