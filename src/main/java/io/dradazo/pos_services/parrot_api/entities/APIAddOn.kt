/*
 * Holds one titled section of add-on items as an immutable value.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIAddOn(
    val sectionTitle: String,
    val items: List<APIAddOnItem>
)
