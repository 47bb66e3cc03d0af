/*
 * Pairs a cash sales amount with a list of closing summary results.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportPaymentSummaries(
    val cashSales: Int,
    val summaries: List<CashierReportClosingSummaryResult>
)
