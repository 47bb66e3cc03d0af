/*
 * Holds a cash register's display fields plus an ordersCount, without an entity annotation.
 */
package io.dradazo.parrot_pos.database.cashier

data class DBCashRegisterWithOrders(
    val id: String,
    val name: String,
    val isMain: Boolean,
    val sortPosition: Int,
    val ordersCount: Int,
)
