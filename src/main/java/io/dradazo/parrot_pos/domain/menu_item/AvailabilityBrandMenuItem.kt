/*
 * Holds a brand's id and name with a nullable selection flag, which is false unless given.
 */
package io.dradazo.parrot_pos.domain.menu_item

data class AvailabilityBrandMenuItem(
    var id: String,
    var name: String,
    var selected: Boolean? = false
)
