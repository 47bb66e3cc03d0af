/*
 * Wraps a single APIProductState availability value in a one-field immutable data class.
 */
package io.dradazo.pos_services.parrot_api.requests

data class ProductAvailabilityRequest(
    val availability: APIProductState
)
