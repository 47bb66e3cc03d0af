/*
 * Immutable cashier link UI state; it starts loading, with no registers and no cashier name.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import io.dradazo.parrot_pos.domain.CashRegister

data class CashierLinkState(
    val viewState: CashierLinkViewState = CashierLinkViewState.Loading,
    val cashRegisterList: List<CashRegister> = emptyList(),
    val cashierName: String? = null
)
