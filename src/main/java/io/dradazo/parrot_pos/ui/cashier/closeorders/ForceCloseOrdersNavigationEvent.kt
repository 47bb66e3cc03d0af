/*
 * These are one-shot instructions from the view model to the fragment: open cashier closing, ask
 * for force-close confirmation with the given title and text, go back, or Idle, which the fragment
 * ignores.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders

import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession

sealed class ForceCloseOrdersNavigationEvent {

    class NavigateToCloseCashier(
        val cashier: CashierSession,
        val closeType: DBClosingType
    ) : ForceCloseOrdersNavigationEvent()

    class NavigateToForceClose(
        val title: String,
        val description: String,
        val requestCode: Int
    ) : ForceCloseOrdersNavigationEvent()

    object NavigateBack : ForceCloseOrdersNavigationEvent()
    object Idle : ForceCloseOrdersNavigationEvent()
}
