package io.dradazo.parrot_pos.ui.diagnostic.printerscan

// Resolves the content type of the item at a list index.
class ScanningContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    /**
     * A non-Number index throws ClassCastException; an out-of-range one throws from items.
     */
    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
    fun invoke(index: Int): Any? = contentType(items[index])
}
