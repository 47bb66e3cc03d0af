/*
 * Pairs a required shift-closing report with an optional daily-closing report, null by default.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReports(
    val reportShiftClosing: CashierReport,
    val reportDailyClosing: CashierReport? = null,
)
