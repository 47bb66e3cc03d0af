package io.dradazo.parrot_pos.ui.cashier.v2

import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegisterWithOrders
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashierSession

/**
 * One state at a time, so at most one cashier dialog is shown. ConfirmOpenCashier and
 * CashMovementDialog are plain classes, so two instances with equal values are not equal and each
 * emission counts as a new state. CashRegisterDeleted is a single object with no payload, so
 * repeated deletions look identical.
 */
sealed class MultiCashierDialogState {

    /** No dialog is visible. */
    data object Idle : MultiCashierDialogState()

    /** Shows the open-cashier dialog. */
    data object OpenCashier : MultiCashierDialogState()

    /**
     * Asks to confirm opening the cashier.
     * Carries the [unassignedOrders] that have no cashier assigned.
     */
    class ConfirmOpenCashier(val unassignedOrders: CashierUnassignedOrders) : MultiCashierDialogState()

    /**
     * Shows the close-cash-session dialog.
     * Carries the [cashRegistersWithOrders] list of cash registers with their orders.
     */
    data class CloseCashSessionDialog(
        val cashRegistersWithOrders: List<CashRegisterWithOrders>,
    ) : MultiCashierDialogState()

    /** Shows the cash movement dialog for a cashier session. */
    class CashMovementDialog(
        val cashierSession: CashierSession,
        val cashMovementType: CashMovementType,
    ) : MultiCashierDialogState()

    /** Shows the daily-closing dialog for the given [cashSession]. */
    data class DailyClosingDialog(val cashSession: CashSession) : MultiCashierDialogState()

    /** A cash register was deleted. */
    data object CashRegisterDeleted : MultiCashierDialogState()
}
