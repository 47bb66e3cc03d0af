/*
 * Bundles each section of a cashier report into one value with read-only fields: payment
 * summaries, three groupings that share one group result type, orders, open orders, canceled
 * items, service charges, discounts, tips and an overall summary.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportResult(
    val paymentSummaryResult: CashierReportPaymentSummaries,
    val ordersTypeResult: List<CashierReportGroupResult>,
    val ordersTypeNameResult: List<CashierReportGroupResult>,
    val brandsResult: List<CashierReportGroupResult>,
    val ordersResult: CashierReportOrderResult,
    val openOrdersResult: CashierOpenOrdersReportResult,
    val canceledItemsResult: CashierReportCanceledItemsResult,
    val servicesChargesResult: CashierReportServicesChargesResult,
    val discountsResult: CashierReportDiscountsResult,
    val tipsResult: CashierReportTipsResult,
    val summaryResult: CashierReportSummaryResult,
)
