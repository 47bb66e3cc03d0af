/*
 * Maps a cell index to its item's span via span; any result that is not a StaggeredGridItemSpan
 * throws on the cast.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

class ItemSpanProvider(
	private val span: (Any?) -> Any?,
	private val items: List<Any?>,
) : (Int) -> StaggeredGridItemSpan {
    override fun invoke(index: Int): StaggeredGridItemSpan = span(items[index]) as StaggeredGridItemSpan

}
