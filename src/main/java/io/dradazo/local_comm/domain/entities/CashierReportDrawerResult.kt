/*
 * Holds one drawer report's time span, first and last orders and cuts, users and cash figures as
 * an immutable value. The order, cut and register-report fields may be null.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class CashierReportDrawerResult(
    val reportNumber: Int,
    val start: Date,
    val end: Date,
    val initialOrder: Int?,
    val finalOrder: Int?,
    val initialCut: Int?,
    val finalCut: Int?,
    val initialCutUser: String,
    val finalCutUser: String,
    val initialBalance: Int,
    val grossSales: Int,
    val totalDeposits: Int,
    val deposits: Map<String, Int>,
    val totalWithdrawals: Int,
    val totalInDrawer: Int,
    val cashDeclaredAtCut: Int,
    val difference: Int,
    val cashRegisterReport: CashRegisterReport?,
)
