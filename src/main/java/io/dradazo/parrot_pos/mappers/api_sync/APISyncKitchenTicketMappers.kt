/*
 * Converts kitchen tickets between the local row and the API sync entity in both directions,
 * turning blank values into null and null into defaults.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBKitchenTicket
import io.dradazo.pos_services.parrot_api.entities.APIKitchenTicketSync
import java.util.Date

/**
 * The local id is sent as both id and uuid, and a blank cashierId is sent as null.
 */
fun DBKitchenTicket.toAPIKitchenTicket(): APIKitchenTicketSync {
	return APIKitchenTicketSync(
		id = id,
		uuid = id,
		orderId = orderId,
		cashierId = cashierId.ifBlank { null },
		ownerId = ownerId,
		isReprint = isReprint,
		orderItemIds = orderItemIds,
		createdAt = createdAt,
		updatedAt = updatedAt
	)
}

/**
 * Rows built from the API count as already synced, with syncRequired false and status DONE. A
 * missing id falls back to uuid and then to an empty string, a null updatedAt becomes the current
 * time, and isReprint is always false.
 */
fun APIKitchenTicketSync.toDBKitchenTicket(): DBKitchenTicket {
	return DBKitchenTicket(
		id = id ?: uuid ?: "",
		orderId = orderId,
		ownerId = ownerId,
		cashierId = cashierId.orEmpty(),
		orderItemIds = orderItemIds ?: emptyList(),
		isReprint = false,
		syncRequired = false,
		createdAt = createdAt,
		updatedAt = updatedAt ?: Date(),
		dbSyncStatus = DBSyncStatus.DONE
	)
}
