/*
 * Holds one cash register's name, its per-session sales and a stored total.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportSalesPerCashRegister(
    val cashRegisterName: String,
    val salesPerCashierSession: List<SalesPerCashierSession>,
    val totalSale: Int
)
