/*
 * Carries an itemId, a newState string and the sending deviceId.
 */
package io.dradazo.local_comm.domain.requests

data class KdsUpdateStateRequest(
    val itemId: String,
    val newState: String,
    val deviceId: String
)
