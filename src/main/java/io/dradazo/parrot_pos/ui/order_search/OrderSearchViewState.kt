/*
 * Closed set of states for the order search screen: loading, an error message, the order list, and
 * one state per filter list.
 */
package io.dradazo.parrot_pos.ui.order_search

import io.dradazo.parrot_pos.domain.Order

sealed class OrderSearchViewState {
    object Loading : OrderSearchViewState()
    class Error(val message: String) : OrderSearchViewState()
    class UpdateOrders(val orders: List<Order>) : OrderSearchViewState()
    /**
     * Each filter category gets its own state, typed to its matching MultiSelectionItem subtype.
     */
    class UpdateOrderStates(val items: List<MultiSelectionItem.FilterOrderState>) : OrderSearchViewState()
    class UpdateBrands(val items: List<MultiSelectionItem.FilterBrand>) : OrderSearchViewState()
    class UpdateAdditional(val items: List<MultiSelectionItem.FilterAdditional>) : OrderSearchViewState()
    class UpdateProviders(val items: List<MultiSelectionItem.FilterProvider>) : OrderSearchViewState()
    class UpdateOrderTypeNames(val items: List<MultiSelectionItem.FilterOrderTypeName>) : OrderSearchViewState()
    /**
     * Like Error, this carries only a message string rather than a list.
     */
    class UpdateOnlineOrder(val message: String) : OrderSearchViewState()

}
