/*
 * Filter choices: ALL, plus the same two kinds named in MenuItemType.
 */
package io.dradazo.parrot_pos.domain.menu_item

enum class MenuItemFilter {
    ALL, PRODUCT, MODIFIER_OPTION
}
