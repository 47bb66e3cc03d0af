/*
 * Represents a table tied to one order view, with an optional full order. Views that differ only
 * in tableState compare equal and hash alike, and toString yields just the name.
 */
package io.dradazo.parrot_pos.domain.area_table

import io.dradazo.parrot_pos.domain.Order

data class OrderTableView constructor(
    override val id: String,
    override val name: String,
    override val isDeleted: Boolean,
    override val tableState: TableState = TableState.AVAILABLE,
    val orderView: OrderView,
    val order: Order? = null,
) : TableView {

    // tableState is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTableView) return false
        // tableState is skipped here too, as it is in hashCode.
        return id == other.id && name == other.name && isDeleted == other.isDeleted &&
            orderView == other.orderView && order == other.order
    }

    override fun hashCode(): Int {
        // Hashing a list of the same five fields that equals compares keeps the hashes of equal
        // views equal.
        return listOf(id, name, isDeleted, orderView, order).hashCode()
    }

    override fun toString(): String {
        return name
    }
}
