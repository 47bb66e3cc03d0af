/*
 * Produces a key for an index by calling key with that index and items at that position.
 */
package io.dradazo.parrot_pos.ui.theme.components

class OrderItemsIndexedKeyLookup(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        // Out-of-range indexes throw in get, so key is never reached.
        return key.invoke(
            index,
            items.get(index = index),
        )
    }
}
