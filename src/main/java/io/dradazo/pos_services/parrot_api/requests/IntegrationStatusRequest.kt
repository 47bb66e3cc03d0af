/*
 * Pairs a brand name with one Provider value and its ProviderStatus as one immutable value.
 */
package io.dradazo.pos_services.parrot_api.requests

import io.dradazo.pos_services.parrot_api.entities.ProviderStatus

data class IntegrationStatusRequest(
    val brand: String,
    val provider: Provider,
    val status: ProviderStatus,
)
