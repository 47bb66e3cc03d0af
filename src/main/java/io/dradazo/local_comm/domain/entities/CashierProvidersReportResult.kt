/*
 * Gathers cashier report results three ways: one CashierReportResult per provider String key, a
 * list of brand group results, and one overall summary.
 */
package io.dradazo.local_comm.domain.entities

data class CashierProvidersReportResult(
    val resultByProvider: Map<String, CashierReportResult>,
    val brandsResult: List<CashierReportGroupResult>,
    val summaryResult: CashierReportSummaryResult,
)
