/*
 * Holds a menu's price and availability; it is not an entity, so it has no table.
 */
package io.dradazo.parrot_pos.database.models.menus

data class DBMenuPrice(val menuId: String, val price: Int, val availability: String)
