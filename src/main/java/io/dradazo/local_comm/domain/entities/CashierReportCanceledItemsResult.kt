/*
 * Holds the count and total of canceled items in a cashier report.
 */
package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal

/**
 * count is a BigDecimal while total is an Int, unlike the all-Int canceled-orders result.
 */
data class CashierReportCanceledItemsResult(val count: BigDecimal, val total: Int)
