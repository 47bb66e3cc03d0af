/*
 * One printer entry: its id, display name and selection flag.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

data class SelectablePrinter(
    val selected: Boolean,
    val printerId: String,
    val printerName: String
)
