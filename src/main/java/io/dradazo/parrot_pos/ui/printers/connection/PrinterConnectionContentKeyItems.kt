package io.dradazo.parrot_pos.ui.printers.connection

/** Binds [items] `key = { index -> … }` to the list element at [index]. */
class PrinterConnectionContentKeyItems<T : Any>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Index comes from the lazy list; an index outside items throws IndexOutOfBoundsException
     * rather than returning a fallback key.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
