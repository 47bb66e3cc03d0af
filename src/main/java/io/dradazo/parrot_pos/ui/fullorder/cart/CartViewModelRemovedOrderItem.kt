/*
 * Removes an item from the cart, or asks for confirmation when the item was already saved in the
 * order.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent

internal suspend fun CartViewModel.runRemovedOrderItem(orderItem: OrderItem) {
    if (originalOrder?.items?.firstOrNull { it.id == orderItem.id } != null) {
        navigateToEvent(
            MenuNavigationEvent.NavigateToCancelItemConfirmation(
                orderItem = orderItem
            )
        )
    } else {
        // Unsaved items are dropped from the pre-order and from every course's id list before the
        // total is recomputed and the pre-order stored.
        this.preOrder.items.remove(orderItem)
        this.preOrder.courseMenu.map { (it.orderItemIds as MutableList<String>).remove(orderItem.id) }
        updateTotal()
        updatePreOrder(preOrder = this.preOrder)
    }
}
