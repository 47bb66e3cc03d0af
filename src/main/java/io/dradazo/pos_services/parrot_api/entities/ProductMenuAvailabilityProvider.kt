/*
 * Six provider constants for product menu availability, named the same as
 * PublishedProductsProvider.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class ProductMenuAvailabilityProvider {
    UBER_EATS,
    RAPPI,
    DIDI_FOOD,
    PARROT,
    SIN_DELANTAL,
    ONLINE
}
