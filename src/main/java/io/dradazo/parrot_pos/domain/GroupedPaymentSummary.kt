/*
 * Titled group of closing summaries, empty by default, with an optional cash summary.
 */
package io.dradazo.parrot_pos.domain

data class GroupedPaymentSummary(
    val groupTitle: String,
    val summaries: List<CashierClosingSummary> = emptyList(),
    val cashGroupSummary: CashGroupSummary? = null
)
