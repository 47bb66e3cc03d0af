package io.dradazo.parrot_pos.ui.diagnostic.printerscan

// Default item key for the printer list: no key for any item.
object NullItemKey : (Any?) -> Any? {
    /**
     * Returning null for every item leaves the list to use its own default key per position.
     */
    override fun invoke(item: Any?): Nothing? = null
}
