/*
 * Wraps a two-argument key function as an index-only lookup that passes the key function both the
 * index and the item at that index in a fixed list.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

internal class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    @Override
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
