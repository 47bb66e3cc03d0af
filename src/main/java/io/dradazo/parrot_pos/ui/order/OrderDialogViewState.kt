package io.dradazo.parrot_pos.ui.order

/**
 * Dialogs of the order screens: none, or the order locked by another device with its message.
 */
sealed class OrderDialogViewState {
    object Idle : OrderDialogViewState()
    class OrderLocked(val message: String) : OrderDialogViewState()
}
