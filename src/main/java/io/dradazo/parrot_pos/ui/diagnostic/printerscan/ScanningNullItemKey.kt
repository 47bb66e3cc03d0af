package io.dradazo.parrot_pos.ui.diagnostic.printerscan

// Default item key for the scan result list: no key for any item.
object ScanningNullItemKey : (Any?) -> Any? {
    /**
     * Null for every item, so scan results fall back to position-based keys.
     */
    override fun invoke(item: Any?): Nothing? = null
}
