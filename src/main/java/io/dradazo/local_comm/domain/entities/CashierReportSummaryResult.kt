/*
 * Groups a cashier report's summary figures; netSales is the only Double, and the other numeric
 * fields are Int.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportSummaryResult(
    val countTotalOrders: Int,
    val totalSales: Int,
    val grossSales: Int,
    val netSales: Double,
    val taxes: List<TaxUsage>,
    val discounts: Int,
    val servicesCharges: Int,
)
