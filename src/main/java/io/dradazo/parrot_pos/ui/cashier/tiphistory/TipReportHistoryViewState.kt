/*
 * Screen states for tip report history: three singleton objects, plus Error, Warning and Success,
 * each carrying a message the fragment shows.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

sealed class TipReportHistoryViewState {
    data object Idle : TipReportHistoryViewState()
    data object Loading : TipReportHistoryViewState()
    data object SelectWaiter : TipReportHistoryViewState()
    class Error(val message: String) : TipReportHistoryViewState()
    class Warning(val message: String) : TipReportHistoryViewState()
    class Success(val message: String) : TipReportHistoryViewState()
}
