/*
 * Holds per-user sales entries together with one total sales figure.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportSalesSummaryPerUser(
    val users: List<SalesPerUser>,
    val totalSales: Int
)
