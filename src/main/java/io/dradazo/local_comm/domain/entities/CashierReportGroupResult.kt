/*
 * Holds the order count and gross sales for one named report group.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportGroupResult(
    val groupName: String,
    val groupType: CashierReportGroupType,
    val count: Int,
    val grossSales: Int
)
