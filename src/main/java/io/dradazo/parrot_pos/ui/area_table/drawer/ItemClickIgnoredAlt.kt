/*
 * A second order item click handler that takes no action.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

internal object ItemClickIgnoredAlt : (OrderItem) -> Unit {
    override fun invoke(item: OrderItem) {}
}
