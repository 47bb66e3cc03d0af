/*
 * Pairs a payment type identifier, possibly null, with an exchange rate.
 */
package io.dradazo.parrot_pos.domain.cashier

data class OrderPaymentSummary(
    val paymentTypeNameId: String?,
    val exchangeRate: Double,
)
