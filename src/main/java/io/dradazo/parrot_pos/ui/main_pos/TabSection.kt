/*
 * Kinds of tab the main POS pager can show, each served by one fragment.
 */
package io.dradazo.parrot_pos.ui.main_pos

enum class TabSection {
    MENU,
    AREA_TABLE,
    ORDER_SEARCH,
    SETTINGS_MENU,
    CASHIER
}
