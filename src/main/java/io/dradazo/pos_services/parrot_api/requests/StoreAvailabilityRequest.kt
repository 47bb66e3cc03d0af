/*
 * Pairs an APIStoreStatus with a provider given as free text, not the Provider enum.
 */
package io.dradazo.pos_services.parrot_api.requests

data class StoreAvailabilityRequest(
    val status: APIStoreStatus,
    val provider: String
)
