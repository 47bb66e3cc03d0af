/*
 * Closed set of navigation results for the multi-cashier screen: Idle means no navigation, data
 * objects carry no payload, and the two data classes carry the session their destination works on.
 */
package io.dradazo.parrot_pos.ui.cashier.v2

import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashierSession

sealed class MultiCashierNavigationEvent {
    data object Idle : MultiCashierNavigationEvent()

    data object NavigateBack : MultiCashierNavigationEvent()

    data object NavigateToOpenCashierSession : MultiCashierNavigationEvent()

    /**
     * hasPendingOrders has no default and must always be supplied, while isDailyClosing defaults
     * to false when omitted.
     */
    data class NavigateToCloseCashierSession(
        val cashierSession: CashierSession,
        val hasPendingOrders: Boolean,
        val isDailyClosing: Boolean = false,
    ) : MultiCashierNavigationEvent()

    data object NavigateToTipReport : MultiCashierNavigationEvent()

    data class NavigateToCloseCashSession(
        val cashSession: CashSession,
    ) : MultiCashierNavigationEvent()

    data object NavigateToLinkCashier : MultiCashierNavigationEvent()

    data object NavigateToMultiCashierHelp : MultiCashierNavigationEvent()
}
