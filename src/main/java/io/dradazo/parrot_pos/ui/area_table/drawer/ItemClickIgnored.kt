/*
 * Order item click handler that does nothing with the item passed.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

internal object ItemClickIgnored : (OrderItem) -> Unit {
    override fun invoke(item: OrderItem) {}
}
