/*
 * Wraps one status string; the class accepts any value without checks.
 */
package io.dradazo.local_comm.domain.requests

data class OrderNotificationStatusRequest(
    val status: String
)
