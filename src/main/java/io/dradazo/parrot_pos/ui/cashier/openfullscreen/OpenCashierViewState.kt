/*
 * Immutable snapshot of the open-cashier screen. The defaults describe an idle, empty screen with
 * the accept action disabled and no cash session yet.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession

data class OpenCashierViewState(
    val isLoading: Boolean = false,
    val currencies: List<OpenCashierCurrency> = emptyList(),
    val totalLocalCurrency: Int = 0,
    val enableAcceptAction: Boolean = false,
    val cashSession: CashSession? = null,
    val cashRegisterList: List<CashRegister> = emptyList()
)
