/*
 * Sorts cash registers so those flagged isMain come before the rest; registers with the same
 * isMain value compare as equal.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashRegisterWithOrders

class CashRegisterMainComparator : java.util.Comparator<DBCashRegisterWithOrders> {

    override fun compare(
        o1: DBCashRegisterWithOrders,
        o2: DBCashRegisterWithOrders
    ): Int {
        return compareByDescending<DBCashRegisterWithOrders> { it.isMain }.compare(o1, o2)
    }
}
