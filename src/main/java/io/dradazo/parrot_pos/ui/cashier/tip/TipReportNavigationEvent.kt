/*
 * Lists the navigation outcomes the tip report fragment handles, where Idle means none.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

sealed class TipReportNavigationEvent {
    object NavigateToPrinters : TipReportNavigationEvent()
    object NavigateToHistory : TipReportNavigationEvent()
    object Idle : TipReportNavigationEvent()
}
