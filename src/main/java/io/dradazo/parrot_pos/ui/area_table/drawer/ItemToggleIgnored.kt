/*
 * Toggle handler that ignores both the order item and the checked flag.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

internal object ItemToggleIgnored : (OrderItem, Boolean) -> Unit {
    override fun invoke(item: OrderItem, checked: Boolean) {}
}
