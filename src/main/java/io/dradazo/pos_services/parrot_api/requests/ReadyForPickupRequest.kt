/*
 * Holds who applied it, plus an authorizer that may be left null.
 */
package io.dradazo.pos_services.parrot_api.requests

data class ReadyForPickupRequest(
    val applied_by: String,
    val authorized_by: String?
)
