/*
 * Sealed set of cashier screen states: a loaded drawer list, message-bearing error, success and
 * warning states, a printer error, a time error, and the Loading and Idle singletons.
 */
package io.dradazo.parrot_pos.ui.cashier

sealed class CashierViewState {
    class CashiersLoaded(val drawers: List<ExpandableCashierSession>): CashierViewState()

    class Error(val message: String) : CashierViewState()

    class Success(val message: String) : CashierViewState()

    class Warning(val message: String): CashierViewState()

    class PrinterConnectionError(val message: String): CashierViewState()

    /**
     * All three fields default to null, so this state can be built with any subset of the
     * time-zone details.
     */
    class CashierTimeError(val timeZone: String?=null, val utcOffset: String?=null, val media: String?=null): CashierViewState()

    object Loading : CashierViewState()

    object Idle : CashierViewState()
}
