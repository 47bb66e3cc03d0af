/*
 * Draws one order card per staggered grid cell, picking the order by cell index and passing it to
 * onOrderSelected only on a double click, since single clicks do nothing.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.ui.area_table.OrderTableContent

class ItemContent(
	private val items: List<Any?>,
    private val multipleEventsCutter: MultipleEventsCutter,
    private val onOrderSelected: (OrderTableView) -> Unit,
) : @Composable LazyStaggeredGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        // Every element reached through an index must be an OrderTableView; a null or any other
        // type fails this cast with ClassCastException.
        val item = items[index] as OrderTableView
        OrderTableContent(
            itemView = item,
            isOnlyPOIVisible = false,
            isIconVisible = false,
            multipleEventsCutter = multipleEventsCutter,
            onClick = {},
            onDoubleClick = { onOrderSelected(item) }
        )
    }

}
