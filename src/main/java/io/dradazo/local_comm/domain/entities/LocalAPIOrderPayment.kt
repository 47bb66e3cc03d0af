/*
 * Holds one payment on an order as an immutable value, with amount and tip as integers, change as
 * a decimal, and foreign-currency fields defaulting to rate 1.0 and zero amount.
 */
package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal
import java.util.Date

/**
 * As a data class, equality and copy() cover every constructor field.
 */
data class LocalAPIOrderPayment(
    val id: String,
    val referenceId: String?,
    val state: String,
    val paymentSource: String,
    val paymentType: String,
    val paymentTypeName: String?,
    val paymentTypeNameId: String?,
    val amount: Int,
    val tip: Int,
    val currencyCode: String,
    val updatedAt: Date,
    val createdAt: Date,
    val splitCheckId: String?,
    val change: BigDecimal = BigDecimal.ZERO,
    val foreignCurrencyCode: String = "MXN",
    val exchangeRate: Double = 1.0,
    val foreignAmount: Int = 0,
    val processorId: String? = null
)
