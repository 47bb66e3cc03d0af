/*
 * Builds KDS command and KDS order-item DB rows from their API DTOs. The orderId, and for commands
 * also the cashierId, come from the caller rather than from the DTO. The sync status defaults to
 * DONE unless the caller passes another value.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.pos_services.parrot_api.entities.APIKdsCommand
import io.dradazo.pos_services.parrot_api.entities.APIKdsOrderItem

/**
 * Mappers for KDS entities from API DTO to database models
 */

fun mapDBKdsCommand(
    orderId: String,
    cashierId: String,
    input: APIKdsCommand,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBKdsCommand {
    // The primary key is the API uuid, so mapping the same DTO again yields a row with the same
    // id.
    return DBKdsCommand(
        id = input.uuid,
        orderId = orderId,
        position = input.position,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        finishedAt = input.finishedAt,
        cashierId = cashierId,
        dbSyncStatus = dbSyncStatus
    )
}

fun mapDBKdsItem(
    orderId: String,
    input: APIKdsOrderItem,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBKdsOrderItem {
    // The id is taken from the API uuid, as for commands, while the commandId is copied from the
    // DTO.
    return DBKdsOrderItem(
        id = input.uuid,
        commandId = input.commandId,
        orderId = orderId,
        orderItemId = input.orderItemId,
        kitchenAreaId = input.kitchenAreaId,
        kdsState = try {
            // Any exception thrown by the name lookup, such as a status with no matching
            // DBOrderKdsState constant, is caught so that one unknown status does not fail the
            // whole item mapping.
            DBOrderKdsState.valueOf(input.status.name)
        } catch (e: Exception) {
            DBOrderKdsState.IN_PREPARATION_KDS // Default state if parsing fails
        },
        quantity = input.quantity,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        finishedAt = input.finishedAt,
        dbSyncStatus = dbSyncStatus
    )
}
