/*
 * Builds the lazy-list key for an index by passing the index and the item at that position to the
 * key function.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

class TableViewItemKey(
    val key: (i: Int, item: Any) -> Any,
    val items: List<Any>): (i: Int) -> Any{
        override fun invoke(index: Int): Any = key(index, items[index])
}
