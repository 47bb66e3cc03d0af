/*
 * Read-only Room view over menu_table that exposes only the six columns its properties need, each
 * mapped to the property with the same name.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView

@DatabaseView("SELECT m.brandId, m.menuId, m.name, m.sortingPosition, m.availability, m.providers FROM menu_table m")
data class DBMenuView(
    val brandId: String,
    val menuId: String,
    val name: String,
    val sortingPosition: Int,
    val availability: String,
    val providers: List<String>
)
