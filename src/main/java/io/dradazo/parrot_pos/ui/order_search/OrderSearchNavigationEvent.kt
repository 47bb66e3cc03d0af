/*
 * Closed set of navigation outcomes for the order search screen, so a when over them can cover
 * every case.
 */
package io.dradazo.parrot_pos.ui.order_search

sealed class OrderSearchNavigationEvent {
    object Idle : OrderSearchNavigationEvent()
    object NavigateBack : OrderSearchNavigationEvent()

    class NavigateToMenuItems(val flag: Boolean) : OrderSearchNavigationEvent()

    class NavigateToOrderAttr(val orderId: String) : OrderSearchNavigationEvent()
}
