package io.dradazo.parrot_pos.ui.diagnostic.printerscan

// Resolves the key of the item at a list index.
class ItemKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    /**
     * The index arrives untyped; anything that isn't a Number throws ClassCastException.
     */
    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
    fun invoke(index: Int): Any? = key(items[index])
}
