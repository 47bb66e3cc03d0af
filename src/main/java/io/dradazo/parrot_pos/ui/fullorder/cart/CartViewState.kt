/*
 * Lists the states the cart screen can be in, from idle and loading to messages and the results of
 * updating or creating an order.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.parrot_pos.ui.main_pos.TabSection

sealed class CartViewState {

    object Idle : CartViewState()

    object Loading : CartViewState()

    class Error(val message: String) : CartViewState()

    class Warning(val message: String) : CartViewState()

    class Success(val message: String) : CartViewState()

    class OrderUpdated(
        val showNewNotification: Boolean,
        val printNeeded: Boolean,
        val printReceiptError: Boolean,
        val paymentExceeded: Boolean,
    ) : CartViewState()

    /**
     * Carries the tab to open together with the message.
     */
    class OrderCreated(val tabToOpen: TabSection, val message: String) : CartViewState()
}
