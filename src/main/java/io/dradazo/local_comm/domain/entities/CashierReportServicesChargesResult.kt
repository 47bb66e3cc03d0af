/*
 * Carries a count and an integer total of service charges for a cashier report.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportServicesChargesResult(
    val count: Int,
    val total: Int,
)
