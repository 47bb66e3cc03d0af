package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

/**
 * Second toggle handler; its empty body discards the item and checked value.
 */
internal object ItemToggleIgnoredAlt : (OrderItem, Boolean) -> Unit {
    override fun invoke(item: OrderItem, checked: Boolean) {}
}
