package io.dradazo.parrot_pos.domain.menu_item

/**
 * Represents a menu item in the multi-selection list.
 *
 * @property selected The selection state of the menu item.
 * @property filterMenuItem the [MenuItemFilterBy] this entry belongs to.
 * @property type the type of the entry.
 * @property id the id of the entry.
 * @property menuItemName The name of the menu item.
 */
data class MultiSelectionMenuItem(
    val selected: Boolean,
    val filterMenuItem: MenuItemFilterBy,
    val type: String,
    var id: String,
    val menuItemName: String
)
