package io.dradazo.pos_services.parrot_api.entities

/**
 * Three required ticket flags; none has a default, so each must be supplied.
 */
data class APITicketConfig(
    val groupedItems: Boolean,
    val disableEditAfterPrint: Boolean,
    val printSeparationsTogether: Boolean,
)
