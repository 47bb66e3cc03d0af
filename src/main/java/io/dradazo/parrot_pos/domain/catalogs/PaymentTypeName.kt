/*
 * Tags an OrderPaymentType with an id and name; currency defaults to MXN at exchange rate 1.0.
 */
package io.dradazo.parrot_pos.domain.catalogs

import io.dradazo.parrot_pos.domain.OrderPaymentType

data class PaymentTypeName(
    val id: String,
    val name: String,
    val paymentType: OrderPaymentType,
    val isParrotPay: Boolean = false,
    val currencyCode: String = "MXN",
    val exchangeRate: Double = 1.0
)
