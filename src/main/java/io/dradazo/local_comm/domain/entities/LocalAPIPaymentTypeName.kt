/*
 * Immutable value holding one payment type, including its currency code and exchange rate.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIPaymentTypeName(
    val id: String,
    val name: String,
    val paymentType: String,
    val isParrotPay: Boolean,
    val currencyCode: String,
    val exchangeRate: Double
)
