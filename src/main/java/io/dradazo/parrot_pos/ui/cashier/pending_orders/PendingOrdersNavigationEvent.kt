/*
 * Sealed navigation events for the pending-orders screen: Idle, opening an order's detail by id,
 * or closing a cashier session with a closing type.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession

// Clases sellladas para la navegación

sealed class PendingOrdersNavigationEvent {
    object Idle : PendingOrdersNavigationEvent()
    class NavigateToOrderDetail(val orderId: String) : PendingOrdersNavigationEvent()
    class NavigateToCloseCashier(val cashierSession: CashierSession, val closeType: DBClosingType) :
        PendingOrdersNavigationEvent()
}
