/*
 * The two kinds of menu item, stored in MenuItem.type.
 */
package io.dradazo.parrot_pos.domain.menu_item

enum class MenuItemType {
    PRODUCT, MODIFIER_OPTION
}
