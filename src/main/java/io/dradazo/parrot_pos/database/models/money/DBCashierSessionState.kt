/*
 * Stored lifecycle state of a cashier session: either open or closed.
 */
package io.dradazo.parrot_pos.database.models.money

enum class DBCashierSessionState {
    OPEN,
    CLOSED,
}
