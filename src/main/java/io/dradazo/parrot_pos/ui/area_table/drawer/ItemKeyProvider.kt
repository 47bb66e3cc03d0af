/*
 * Gives each grid cell a key by applying the key function to its item.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

class ItemKeyProvider(
	private val key: (Any?) -> Any?,
	private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])

}
