package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName

/**
 * One currency counted when a cashier opens: the local cash (required) or a foreign currency, with
 * the amount entered and its value in local currency, both in cents.
 */
data class OpenCashierCurrency(
    val currencyCode: String,
    val name: String,
    val exchangeRate: Double,
    val isRequired: Boolean,
    val paymentType: PaymentTypeName,
    val enteredAmount: Int = 0,
    val convertedToLocal: Int = 0,
) {
    val paymentTypeId: String
        get() = paymentType.id
}
