/*
 * Lists the cashier report sections, each paired with a dotted string key under the general
 * prefix.
 */
package io.dradazo.local_comm.domain.entities

/**
 * Lookups by text must compare against section rather than the constant's name, since the two
 * differ in case and separators; for example, GENERAL_TOTAL_SALES maps to general.totalSales.
 */
enum class CashierSections(val section: String) {
    GENERAL_CASH_MOVEMENTS("general.cashMovements"),
    GENERAL_TOTAL_SALES("general.totalSales"),
    GENERAL_SALES_BY_PROVIDER("general.salesByProvider"),
    GENERAL_SALES_BY_PAYMENT_TYPE("general.salesByPaymentType"),
    GENERAL_SALES_BY_ORDER_TYPE("general.salesByOrderType"),
    GENERAL_DISCOUNTS("general.discounts"),
    GENERAL_SERVICE_CHARGES("general.serviceCharges"),
    GENERAL_VOIDED_ITEMS("general.voidedItems"),
    GENERAL_SALES_BY_TYPE("general.salesByType"),
    GENERAL_SALES_BY_BRAND("general.salesByBrand"),
    GENERAL_TIPS("general.tips"),
    GENERAL_SALES_SUMMARY("general.salesSummary"),
    GENERAL_SALES_SUMMARY_PER_USER("general.salesSummaryPerUser"),
    GENERAL_TAXES_SUMMARY("general.taxesSummary")
}
