package io.dradazo.parrot_pos.ui.printers.connection

/** Default `contentType` for [items]: null for every element. */
object PrinterConnectionPendingDefaultKey : (Any?) -> Any? {
    /**
     * Same null-for-all behaviour as the content variant, so pending rows share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
