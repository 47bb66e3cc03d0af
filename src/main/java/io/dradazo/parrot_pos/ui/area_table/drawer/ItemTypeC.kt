package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.domain.OrderItem

/**
 *  Content type of the order item at a list index; all items share the same type.
 **/
private class ItemTypeC(private val items: List<OrderItem>) : (Int) -> Any? {

	/**
	 * Indexing first makes an out-of-range index throw; null gives every item one shared content
	 * type.
	 */
	override fun invoke(index: Int): Any? {
		items[index]
		return null
	}

}
