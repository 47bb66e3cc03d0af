/*
 * Carries one payment group's name, count and gross sales for cashier reports.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportPaymentGroupResult(
    val groupName: String,
    val count: Int,
    val grossSales: Int
)
