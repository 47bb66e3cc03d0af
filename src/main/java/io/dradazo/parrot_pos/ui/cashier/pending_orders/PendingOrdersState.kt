package io.dradazo.parrot_pos.ui.cashier.pending_orders

// Estados para el estado de la UI
sealed class PendingOrdersState {
    /**
     * Error and Warning carry a message to show, and Idle carries none.
     */
    object Idle : PendingOrdersState()
    class Error(val message: String) : PendingOrdersState()
    class Warning(val message: String) : PendingOrdersState()
}
