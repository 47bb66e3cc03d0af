/*
 * A register summary with an order count but no timestamps or deleted flag.
 */
package io.dradazo.local_comm.domain.entities.cashier

data class LocalAPICashRegisterWithOrders(
    val id: String,
    val name: String,
    val isMain: Boolean,
    val sortPosition: Int,
    val ordersCount: Int
)
