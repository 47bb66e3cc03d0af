/*
 * Forwards an order item unchanged to the view model's add-or-replace logic.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.parrot_pos.domain.OrderItem

internal fun CartViewModel.runAddOrReplaceOrderItem(orderItem: OrderItem) {
    addOrReplaceOrderItem(orderItem)
}
