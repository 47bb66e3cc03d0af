/*
 * Holds two flags, both defaulting to false: isDalyClosingShown and isDalyClosingEnabled.
 */
package io.dradazo.parrot_pos.ui.cashier.model

data class CashSessionStatus(
    val isDalyClosingShown: Boolean = false,
    val isDalyClosingEnabled: Boolean = false,
)
