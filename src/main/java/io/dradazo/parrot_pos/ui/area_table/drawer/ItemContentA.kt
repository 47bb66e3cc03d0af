/*
 * Composes the order item at a given list index, with its remembered state keyed to the item
 * itself rather than to its position.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.theme.components.OrderItemScreen

/**
 *  Shows the order item at a list index, keyed by the item itself.
 **/
private class ItemContentA(private val items: List<OrderItem>) {

	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		// The index must fall within items, or the lookup throws.
		val item = items[index]
		// Keying by the item lets the remembered lambdas follow equal items across recompositions.
		key(item) {
			// Both callbacks do nothing; remember keeps the same instances across recompositions.
			val item_a = remember { { _: OrderItem, _: Int -> } }
			val action_a = remember { { _: OrderItem -> } }
			OrderItemScreen(
				item,
				null,
				false,
				false,
				false,
				item_a,
				action_a,

			)
		}
	}
}
