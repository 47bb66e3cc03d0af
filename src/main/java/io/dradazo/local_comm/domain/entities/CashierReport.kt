/*
 * Bundles every section of one cashier report (drawer, point-of-sale, providers, summary,
 * retentions, per-register and per-user sales, customer count) under a ReportType.
 */
package io.dradazo.local_comm.domain.entities

/**
 * consolidatedResult defaults to a no-argument CashierReportConsolidatedResult, so constructors
 * may leave it out.
 */
data class CashierReport(
    val drawerResult: CashierReportDrawerResult,
    val posResult: CashierReportResult,
    val providersResult: CashierProvidersReportResult,
    val summaryResult: CashierReportSummaryResult,
    val reportType: ReportType,
    val retentions: List<CashierReportRetentionResult>,
    val salesPerCashRegister: List<CashierReportSalesPerCashRegister>,
    val salesSummaryPerUser: CashierReportSalesSummaryPerUser,
    val totalCustomerCount: Int,
    val consolidatedResult: CashierReportConsolidatedResult = CashierReportConsolidatedResult(),
)
