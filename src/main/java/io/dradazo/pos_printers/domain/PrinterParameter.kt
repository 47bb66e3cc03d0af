/*
 * Named string setting, with a flag marking the default choice.
 */
package io.dradazo.pos_printers.domain

data class PrinterParameter(
    val name: String,
    val value: String,
    val isDefault: Boolean = false,
) {
    /**
     * Returns only name, so string output omits value and isDefault.
     */
    override fun toString(): String {
        return name
    }
}
