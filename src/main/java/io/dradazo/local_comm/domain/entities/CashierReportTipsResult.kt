/*
 * Holds cashier tip totals plus per-key payment tip amounts in a string map.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportTipsResult(
    val totalTips: Int,
    val totalPaymentTips: Int,
    val mappedPaymentTipsResult: Map<String, Int>
)
