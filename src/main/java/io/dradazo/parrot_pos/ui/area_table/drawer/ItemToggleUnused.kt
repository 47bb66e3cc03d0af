package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

/**
 * Order item toggle callback whose empty body makes toggles change nothing.
 */
internal object ItemToggleUnused : (OrderItem, Boolean) -> Unit {
    override fun invoke(item: OrderItem, checked: Boolean) {}
}
