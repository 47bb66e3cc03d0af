/*
 * Holds an id, a menuOperationId, a list of day strings, and start and end hours as strings.
 */
package io.dradazo.parrot_pos.domain.menus

data class OperationTime(
    val id: String,
    val menuOperationId: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String
)
