/*
 * Adapts a per-item key function to take an index into items; out-of-range indexes throw.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

private class ItemKeyMapping(
        private val key: (Any?) -> Any?,
        private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
