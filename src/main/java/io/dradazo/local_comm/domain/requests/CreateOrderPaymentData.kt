/*
 * Holds one payment entry for an order; CreateOrderPaymentRequest groups a list of these.
 */
package io.dradazo.local_comm.domain.requests

import java.math.BigDecimal

/**
 * Callers must pass splitCheckId and referenceId, even as null; only the last five fields have
 * defaults.
 */
data class CreateOrderPaymentData(
    val state: String,
    val source: CreateOrderPaymentSource,
    val paymentType: String,
    val paymentTypeName: String,
    val paymentTypeNameId: String,
    val amount: Int,
    val tip: Int,
    val currencyCode: String,
    val splitCheckId: String?,
    val referenceId: String?,
    val change: BigDecimal = BigDecimal.ZERO,
    val parrotPaymentTransactionUuid: String = "",
    val exchangeRate: Double = 1.0,
    val foreignCurrencyCode: String = "MXN",
    val foreignAmount: Int = 0,
)
