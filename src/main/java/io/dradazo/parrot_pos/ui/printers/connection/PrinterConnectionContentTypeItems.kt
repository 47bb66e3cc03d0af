package io.dradazo.parrot_pos.ui.printers.connection

/** Binds [items] `contentType = { index -> … }` to the list element at [index]. */
class PrinterConnectionContentTypeItems<T : Any>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Null from contentType is allowed and puts the element in the shared untyped group.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
