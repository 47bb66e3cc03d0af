/*
 * Pairs a required link-cashier label with enabled and available flags that default to false.
 */
package io.dradazo.parrot_pos.ui.cashier.model

data class CashierLinkStatus(
    val linkCashierText: String,
    val isLinkCashierEnabled: Boolean = false,
    val isLinkCashierAvailable: Boolean = false
)
