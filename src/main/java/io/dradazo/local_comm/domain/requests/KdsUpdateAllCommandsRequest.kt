/*
 * Pairs a new state string with a device id; nothing here checks the state value.
 */
package io.dradazo.local_comm.domain.requests

data class KdsUpdateAllCommandsRequest(
    val newState: String,
    val deviceId: String
)
