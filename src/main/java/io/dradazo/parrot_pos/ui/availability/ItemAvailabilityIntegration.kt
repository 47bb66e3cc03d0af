/*
 * Mutable holder for an integration error and optional text and image integers, all null by
 * default.
 */
package io.dradazo.parrot_pos.ui.availability

data class ItemAvailabilityIntegration(
    var integrationError: ItemIntegrationError? = null,
    var text: Int? = null,
    var image: Int? = null,
)
