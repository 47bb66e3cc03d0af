/*
 * Value object naming a printer by connection kind, id, name and permission flag; equality covers
 * all four.
 */
package io.dradazo.pos_printers.domain

data class PrinterData(
    val connectionType: PrinterConnectionType,
    val id:String,
    val name:String,
    val hasPermission: Boolean
)
