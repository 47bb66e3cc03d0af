/*
 * Adapts a per-item content-type function to take an index into items instead; an out-of-range
 * index throws.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

private class ItemContentTypeMapping(
        private val contentType: (Any?) -> Any?,
        private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
