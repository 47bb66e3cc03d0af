/*
 * Request payload carrying a cancellation reason as a plain, non-null string.
 */
package io.dradazo.pos_services.parrot_api.requests

data class CancelOrderRequest(
    val reason: String
)
