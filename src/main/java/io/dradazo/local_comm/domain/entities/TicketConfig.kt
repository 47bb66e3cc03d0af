/*
 * Three boolean flags for ticket item grouping, editing after print, and printing separations.
 */
package io.dradazo.local_comm.domain.entities

data class TicketConfig(
    val groupedItems: Boolean,
    val disableEditAfterPrint: Boolean,
    val printSeparationsTogether: Boolean
) {
}
