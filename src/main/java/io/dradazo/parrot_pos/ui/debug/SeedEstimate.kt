package io.dradazo.parrot_pos.ui.debug

/**
 * Estimated row counts for a seeding run.
 */
data class SeedEstimate(
    val sessions: Int = 0,
    val ordersPerSession: Int = 0,
    val orders: Int = 0,
    val items: Int = 0,
    val payments: Int = 0,
    val kdsCommands: Int = 0,
    val kdsItems: Int = 0,
    val taxes: Int = 0,
    val totalRows: Int = 0,
)
