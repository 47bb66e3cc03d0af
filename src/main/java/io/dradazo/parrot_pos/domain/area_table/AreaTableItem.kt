package io.dradazo.parrot_pos.domain.area_table

/**
 * One entry of the table and waiter selectors: the id that is sent and the name that is shown.
 */
data class AreaTableItem(
    val id: String,
    val name: String
)
