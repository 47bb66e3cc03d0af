/*
 * Wraps another comparator and breaks its ties by ascending sortPosition.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashRegisterWithOrders

class CashRegisterSortPositionComparator(
    private val base: Comparator<DBCashRegisterWithOrders>
) : Comparator<DBCashRegisterWithOrders> {

    override fun compare(o1: DBCashRegisterWithOrders, o2: DBCashRegisterWithOrders): Int {
        val primary = base.compare(o1, o2)
        // Any nonzero result from base decides the order outright; sortPosition matters only when
        // base returns zero.
        if (primary != 0) return primary
        return compareBy<DBCashRegisterWithOrders> { it.sortPosition }.compare(o1, o2)
    }
}
