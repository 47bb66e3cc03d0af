/*
 * These are the states the fragment reacts to: Idle does nothing, and Warning shows its message.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders

sealed class ForceCloseOrdersViewState {
    object Idle : ForceCloseOrdersViewState()
    class Warning(val message: String) : ForceCloseOrdersViewState()
}
