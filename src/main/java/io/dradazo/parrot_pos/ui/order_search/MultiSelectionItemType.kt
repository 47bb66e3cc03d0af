/*
 * Tags each MultiSelectionItem subclass with its filter kind, one constant per subclass.
 */
package io.dradazo.parrot_pos.ui.order_search

enum class MultiSelectionItemType {
    BRAND,
    PROVIDER,
    ORDER_TYPE_NAME,
    ORDER_STATE,
    ADDITIONAL,
    ITEM,
}
