/*
 * Sealed set of navigation events for the cashier screen, where each subclass carries the data its
 * destination needs and the objects carry none. The subclasses are plain classes, not data
 * classes, so two events with equal fields still compare unequal and their toString shows no field
 * values.
 */
package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.ui.dialogs.amountdialog.InputType

sealed class CashierNavigationEvent {
    class NavigateToForceCloseOrders(
        val cashierSession: CashierSession,
        val closeType: DBClosingType
    ) : CashierNavigationEvent()

    class NavigateToPendingOrders(
        val cashierSession: CashierSession,
        val closeType: DBClosingType
    ) : CashierNavigationEvent()

    class NavigateToOpenCashier(
        val title: String,
        val description: String,
        val confirm: String,
        val requestCode: Int,
        val cancelAction: String,
        val amount: Int
    ): CashierNavigationEvent()

    class NavigateToOpenCashierConfirmDialog(
        val requestCode: Int,
        val unassignedOrders: CashierUnassignedOrders
    ) : CashierNavigationEvent()

    class NavigationToRetentionDialog(
        val cashier: CashierSession,
        val totalRetentions: String
    ) : CashierNavigationEvent()

    class NavigateToCloseCashier(
        val cashier: CashierSession,
        val closeType: DBClosingType
    ) : CashierNavigationEvent()

    /**
     * This is a singleton, so every use is the same instance and a check with == or is matches it
     * directly.
     */
    object NavigateBack : CashierNavigationEvent()

    class NavigateToAmount(
        val inputType: InputType,
        val title: String,
        val requestCode: Int,
        val allowZero: Boolean
    ) : CashierNavigationEvent()

    object NavigateToTipReport: CashierNavigationEvent()

    object Idle : CashierNavigationEvent()
}
