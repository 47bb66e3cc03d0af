/*
 * Asks a provider to switch the listed products on or off.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIProductMenuAvailabilityRequest(
    val provider: PublishedProductsProvider,
    val turnOnProducts: List<String>,
    val turnOffProducts: List<String>
)
