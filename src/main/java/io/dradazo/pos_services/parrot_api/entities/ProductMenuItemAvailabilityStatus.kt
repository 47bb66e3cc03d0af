/*
 * Two-state availability of a product menu item: AVAILABLE or UNAVAILABLE.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class ProductMenuItemAvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE
}
