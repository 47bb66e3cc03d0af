/*
 * Wraps a single event string as the body of an event pay request.
 */
package io.dradazo.local_comm.domain.requests

data class CreateEventPayRequest(
    val event: String
)
