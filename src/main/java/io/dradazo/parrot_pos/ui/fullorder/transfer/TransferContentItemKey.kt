/*
 * Turns an (index, item) key function into an index-only one by looking up the item itself.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

class TransferContentItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
