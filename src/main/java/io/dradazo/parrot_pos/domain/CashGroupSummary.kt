/*
 * Groups per-cashier closing summaries with whole-number local-currency totals for expected,
 * reported and difference amounts, stored as given rather than computed from the list.
 */
package io.dradazo.parrot_pos.domain

data class CashGroupSummary(val individualSummaries:List<CashierClosingSummary>,val totalExpectedAmountLocalCurrency:Int,
            val totalReportedAmountLocalCurrency:Int,val totalDifferenceLocalCurrency:Int
) {
}
