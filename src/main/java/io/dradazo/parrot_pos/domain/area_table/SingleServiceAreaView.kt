/*
 * Summary of a service area without its tables, carrying identity, default flag and sort position.
 */
package io.dradazo.parrot_pos.domain.area_table

data class SingleServiceAreaView(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val sortingPosition: Int
) {

    /**
     * String conversion yields just the name, so the id and flags never appear in the text.
     */
    override fun toString(): String {
        return name
    }

}
