/*
 * Converts local KDS commands and order items into their API sync forms, each through its own
 * extension function.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.pos_services.parrot_api.entities.APIKdsCommand
import io.dradazo.pos_services.parrot_api.entities.APIKdsOrderItem
import io.dradazo.pos_services.parrot_api.entities.APIOrderKdsState

/**
 * The local id is sent as uuid, and the timestamps pass through unchanged.
 */
fun DBKdsCommand.toAPIKdsCommand(): APIKdsCommand = APIKdsCommand(
	uuid = id,
	position = position,
	cashierId = cashierId,
	updatedAt = updatedAt,
	createdAt = createdAt,
	finishedAt = finishedAt
)
/**
 * Status is matched by enum constant name: valueOf throws IllegalArgumentException if a kdsState
 * has no APIOrderKdsState constant of the same name.
 */
fun DBKdsOrderItem.toAPIKdsOrderItem(): APIKdsOrderItem = APIKdsOrderItem(
	uuid = id,
	commandId = commandId,
	orderItemId = orderItemId,
	kitchenAreaId = kitchenAreaId,
	status = APIOrderKdsState.valueOf(kdsState.name),
	quantity = quantity,
	updatedAt = updatedAt,
	createdAt = createdAt,
	finishedAt = finishedAt
)
