package io.dradazo.parrot_pos.ui.printers.connection

/** Binds [items] `key = { index -> … }` to the list element at [index]. */
class PrinterConnectionPendingKeyItems<T : Any>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Keys must be unique across items, or the lazy list rejects duplicates.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
