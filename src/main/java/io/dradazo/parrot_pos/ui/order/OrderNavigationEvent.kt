/*
 * Events that OrderViewModel sends to OrderFragment, which navigates or finishes the activity for
 * each one. The objects carry nothing; the classes carry the order or the message the target
 * screen needs.
 */
package io.dradazo.parrot_pos.ui.order

import io.dradazo.parrot_pos.domain.Order

/**
 * Navigation events of OrderViewModel; Idle means there is nothing to do.
 */
sealed class OrderNavigationEvent {
    object Idle : OrderNavigationEvent()
    object NavigateBack : OrderNavigationEvent()
    object NavigateToMenu : OrderNavigationEvent()
    object NavigateToEater : OrderNavigationEvent()
    class NavigateToOrderDetail(val order: Order) : OrderNavigationEvent()
    class NavigateToPayment(val order: Order) : OrderNavigationEvent()
    class Error(val message: String) : OrderNavigationEvent()
    /**
     * OrderFragment has no case for this event, so it falls into the else branch, which does
     * nothing.
     */
    class TransferSuccess(
        val order: Order,
        val tableName: String,
        val itemsNumber: Int,
        val isSplitOrder: Boolean,
    ) : OrderNavigationEvent()
}
