/*
 * Pairs a print type with a count; nothing here limits the count's range.
 */
package io.dradazo.parrot_pos.domain.print

data class PrintTypeCount(
    val type: PrintType,
    val count: Int,
)
