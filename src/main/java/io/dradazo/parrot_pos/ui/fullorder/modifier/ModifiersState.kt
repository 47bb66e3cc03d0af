/*
 * Screen outcomes: idle, a finished order item to queue, or an error message.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

import io.dradazo.parrot_pos.domain.OrderItem

sealed class ModifiersState {
    object Idle : ModifiersState()
    class OrderItemReady(val orderItem: OrderItem) : ModifiersState()
    class Error(val message: String) : ModifiersState()
}
