package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

/**
 *  Maps a list index to the key of the order item at that position.
 **/
private class ItemKeyB(
	private val key: (Int, OrderItem) -> Any,
	private val items: List<OrderItem>,
) : (Int) -> Any {

	/**
	 * An index outside the list throws before the key function is called.
	 */
	override fun invoke(index: Int): Any = key.invoke(index, items[index])

}
