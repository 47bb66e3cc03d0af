/*
 * Six provider constants for published products, named like ProductMenuAvailabilityProvider.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class PublishedProductsProvider {
    UBER_EATS,
    RAPPI,
    DIDI_FOOD,
    PARROT,
    SIN_DELANTAL,
    ONLINE
}
