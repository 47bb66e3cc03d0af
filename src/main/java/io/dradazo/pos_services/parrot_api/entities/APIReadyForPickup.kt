/*
 * Ready-for-pickup payload carrying a UUID, state, store id and a list of notification status
 * syncs.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIReadyForPickup(
    val uuid: String,
    val state: String,
    val storeId: String,
    val orderNotificationStatus: List<APIOrderNotificationStatusSync>,
)
