/*
 * Holds counts of closed, force-closed, canceled and externally canceled orders.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportOrderResult(
    val countClosedOrders: Int,
    val countForceClosedOrders: Int,
    val countCanceledOrders: Int,
    val countCanceledOrdersExternal: Int
)
