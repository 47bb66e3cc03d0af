/*
 * Turns a key function that takes an index and an item into a key lookup by index over a fixed
 * list.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

public class IndexedItemKey(private val key: ((index: Int, item: Any?) -> Any),
                            private val items: List<Any?>
) : (Int) -> Any {
    /**
     * An index outside the list throws before the key function runs.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
