/*
 * One discount schedule entry: the listed days share a start and end hour, both kept as unparsed
 * strings.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIDiscountOperationTime(val id: String,
                                         val days: List<String>,
                                         val startHour: String,
                                         val endHour: String) {
}
