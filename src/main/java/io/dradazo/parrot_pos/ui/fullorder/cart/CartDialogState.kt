package io.dradazo.parrot_pos.ui.fullorder.cart

/**
 * Dialogs of the cart: none, or the conflict raised when the order changed elsewhere ("order.conflict"),
 * with the message to show.
 */
sealed class CartDialogState {
    object Idle : CartDialogState()
    class Conflict(val message: String) : CartDialogState()
}
