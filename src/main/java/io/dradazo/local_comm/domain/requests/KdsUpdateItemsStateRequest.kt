/*
 * Applies a new state string to the listed item ids of one command, tagged with a device id.
 */
package io.dradazo.local_comm.domain.requests

data class KdsUpdateItemsStateRequest(
    val commandId: String,
    val itemIds: List<String>,
    val newState: String,
    val deviceId: String
)
