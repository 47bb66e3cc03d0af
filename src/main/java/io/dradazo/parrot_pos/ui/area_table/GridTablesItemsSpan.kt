package io.dradazo.parrot_pos.ui.area_table

import n.c_2
import n.v_2

// Resolves the grid span of the item at the given index.
class GridTablesItemsSpan(
    private val span: (v_2, Any?) -> c_2,
    private val items: List<Any?>
) : (v_2, Int) -> c_2 {
    /**
     * The span rule sees the item itself rather than its index; an index outside items throws.
     */
    override fun invoke(type: v_2, index: Int) = span.invoke(type, items[index])
}
