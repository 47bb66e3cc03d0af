/*
 * Defines the closed set of states the view model emits, which the fragment handles in an
 * exhaustive when. States without data are objects, and the others carry a message or the loaded
 * summaries.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.GroupedPaymentSummary

sealed class CloseCashierViewState {
    data object Idle : CloseCashierViewState()
    data object NavigateBack : CloseCashierViewState()
    data object NavigateToPin : CloseCashierViewState()
    data object Loading: CloseCashierViewState()
    /**
     * These are plain classes, not data classes, so two states with the same message are not
     * equal.
     */
    class Warning(val message: String): CloseCashierViewState()
    class DisplayError(val message: String): CloseCashierViewState()
    data object CashSessionClosedSuccess : CloseCashierViewState()
    data object CashierClosedSuccess : CloseCashierViewState()
    /**
     * The fragment takes no action on this state; groupedSummaries defaults to an empty list when
     * it is not supplied.
     */
    class ClosingSummariesLoaded(
        val closingSummaries: List<CashierClosingSummary>,
        val blindingClosing: Boolean,
        val groupedSummaries: List<GroupedPaymentSummary> = emptyList()
    ): CloseCashierViewState()

    class OnPrintError(val message: String): CloseCashierViewState()
    data object OnPrint : CloseCashierViewState()
}
