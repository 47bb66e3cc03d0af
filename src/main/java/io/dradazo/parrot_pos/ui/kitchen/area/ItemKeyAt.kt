/*
 * Turns a per-item key function into an index-based one the same way.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(
        index: Int
    ): Any {
        return key(
            items[index]
        )
    }
}
