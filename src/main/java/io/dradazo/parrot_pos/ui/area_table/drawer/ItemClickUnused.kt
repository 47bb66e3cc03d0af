/*
 * Order item click callback whose empty body makes clicks change nothing.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

internal object ItemClickUnused : (OrderItem) -> Unit {
    override fun invoke(item: OrderItem) {}
}
