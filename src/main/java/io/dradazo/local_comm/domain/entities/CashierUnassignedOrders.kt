/*
 * Carries two counts, newOrders and openOrders, for unassigned cashier orders.
 */
package io.dradazo.local_comm.domain.entities

data class CashierUnassignedOrders(
    val newOrders: Int,
    val openOrders: Int
)
