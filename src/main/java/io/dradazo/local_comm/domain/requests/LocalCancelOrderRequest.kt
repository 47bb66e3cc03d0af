/*
 * Wraps a single reason string, with value equality from the data class.
 */
package io.dradazo.local_comm.domain.requests

data class LocalCancelOrderRequest(
    val reason: String
)
