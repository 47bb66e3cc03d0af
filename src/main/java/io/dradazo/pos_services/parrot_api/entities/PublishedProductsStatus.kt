/*
 * Two-state availability for published products, with the same constants as
 * ProductMenuItemAvailabilityStatus.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class PublishedProductsStatus {
    AVAILABLE,
    UNAVAILABLE
}
