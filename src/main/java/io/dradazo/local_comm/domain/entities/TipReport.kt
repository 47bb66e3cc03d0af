/*
 * Immutable data class holding one cashier report's figures: creation and current dates, order and
 * person counters and averages, canceled-order, discount and service-charge results, payment list,
 * transfer totals and register name.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class TipReport(
    val createdAt: Date,
    val currentAt: Date,
    val averageOrder: Int,
    val completedOrders: Int,
    val canceledOrders: CashierReportCanceledOrdersResult,
    val itemDiscounts: CashierReportDiscountsResult,
    val orderDiscounts: CashierReportDiscountsResult,
    val serviceCharges: CashierReportServicesChargesResult,
    val totalPayments: Int,
    val payments: List<CashierReportPaymentResult>,
    val transferCounter: Int,
    val transferTotal: Int,
    val averageOrderPerPerson: Int,
    val personCounter: Int,
    val cashRegisterName: String
)
