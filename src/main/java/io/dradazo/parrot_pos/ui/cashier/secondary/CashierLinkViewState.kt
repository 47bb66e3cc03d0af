/*
 * Lists the cashier-link screen states: loading, link or unlink choice, and an error with its
 * message.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

sealed class CashierLinkViewState {
    data object Loading : CashierLinkViewState()
    data object UnlinkCashier : CashierLinkViewState()
    data object LinkCashier : CashierLinkViewState()
    data class Error(val message: String) : CashierLinkViewState()
}
