package io.dradazo.parrot_pos.domain.area_table

/**
 * A table holding several orders. Default state is AVAILABLE if any order is available, else the
 * first order's state, else AVAILABLE when there are no orders.
 */
data class MultiOrderTableView(
    override val id: String,
    override val name: String,
    override val isDeleted: Boolean,
    val orders: List<OrderTableView>,
    override val tableState: TableState = orders.firstOrNull { it.tableState == TableState.AVAILABLE }?.tableState
        ?: orders.firstOrNull()?.tableState ?: TableState.AVAILABLE
) : TableView {

    // tableState is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiOrderTableView) return false
        // hashCode uses the same fields, so tableState does not affect it either.
        return id == other.id && name == other.name && isDeleted == other.isDeleted && orders == other.orders
    }

    override fun hashCode(): Int = listOf(id, name, isDeleted, orders).hashCode()

    override fun toString(): String {
        return "$name (${orders.size} órdenes) "
    }
}
