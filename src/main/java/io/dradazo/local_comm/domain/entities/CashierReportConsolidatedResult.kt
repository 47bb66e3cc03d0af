/*
 * Holds cashier session summaries, defaulting to an empty list when omitted.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportConsolidatedResult(
    val cashierSessions: List<CashierSessionSummary> = emptyList()
)
