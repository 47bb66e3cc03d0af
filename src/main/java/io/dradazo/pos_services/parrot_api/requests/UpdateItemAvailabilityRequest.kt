/*
 * Holds uuid, type, availability and provider as four required, non-null plain strings.
 */
package io.dradazo.pos_services.parrot_api.requests

data class UpdateItemAvailabilityRequest(
    val uuid: String,
    val type: String,
    val availability: String,
    val provider: String
)
