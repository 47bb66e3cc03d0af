/*
 * Names the three criteria a filter can apply: type, menu and availability.
 */
package io.dradazo.parrot_pos.domain.menu_item

enum class MenuItemFilterBy {
    FILTER_BY_TYPE, FILTER_BY_MENU, FILTER_BY_AVAILABILITY
}
