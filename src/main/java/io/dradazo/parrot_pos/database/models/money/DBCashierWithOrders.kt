/*
 * Pairs one cashier session with lists of its related order and cash movement strings.
 */
package io.dradazo.parrot_pos.database.models.money

data class DBCashierWithOrders(
    val dbCashierSession: DBCashierSession,
    val dbOrders: List<String>,
    val dbCashMovements: List<String>
)
