package io.dradazo.parrot_pos.ui.printers.connection

/** Default `contentType` for [items]: null for every element. */
object PrinterConnectionContentDefaultKey : (Any?) -> Any? {
    /**
     * Ignores its argument, so every element shares one content type and any item can reuse any
     * other's composition.
     */
    override fun invoke(item: Any?): Any? = null
}
