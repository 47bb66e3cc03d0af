package io.dradazo.parrot_pos.ui.printers.connection

/** Binds [items] `contentType = { index -> … }` to the list element at [index]. */
class PrinterConnectionPendingContentTypeItems<T : Any>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws instead of defaulting to null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
