/*
 * Composes the order item at a given list index, with remembered state tied to its position in
 * this lazy item.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.theme.components.OrderItemScreen

/**
 *  Shows the order item at a list index.
 **/
private class ItemContentB(private val items: List<OrderItem>) {

	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		// The index must fall within items, or the lookup throws.
		val item = items[index]
		// With no key block, these remembered lambdas belong to the composition slot rather than
		// to the item.
		val item_b = remember { { _: OrderItem, _: Int -> } }
		val action_b = remember { { _: OrderItem -> } }
		OrderItemScreen(
			item,
			null,
			false,
			false,
			false,
			item_b,
			action_b,

		)
	}
}
