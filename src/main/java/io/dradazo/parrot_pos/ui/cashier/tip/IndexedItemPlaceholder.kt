/*
 * Returns null for each index.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

public class IndexedItemPlaceholder(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The list read throws when the index is out of range.
        items[index]
        return null
    }
}
