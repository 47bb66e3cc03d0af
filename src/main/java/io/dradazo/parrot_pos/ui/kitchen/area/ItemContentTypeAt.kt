/*
 * Turns a per-item content-type function into the index-based form by reading items at that index.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

class ItemContentTypeAt(
    private val contentType: (Any) -> Any,
    val items: List<Any>
) : (Int) -> Any {
    override fun invoke(
        index: Int
    ): Any {
        return contentType(
            items[index]
        )
    }
}
