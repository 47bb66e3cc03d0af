/*
 * Extension properties classify a payment type as cash, foreign currency or either, and format a
 * payment's cancel amount: foreign-currency payments show the formatted foreign amount followed by
 * the currency code, and all other payments show the formatted local amount.
 */
package io.dradazo.parrot_pos.domain.extensions

import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.utils.POSFormats

val OrderPaymentType.isCash: Boolean
    get() = this == OrderPaymentType.CASH

val OrderPaymentType.isCashOrForeignCurrency: Boolean
    get() = this in setOf(OrderPaymentType.CASH, OrderPaymentType.FOREIGN_CURRENCY)

val OrderPaymentType.isForeignCurrency: Boolean
    get() = this == OrderPaymentType.FOREIGN_CURRENCY

/**
 * Compares against the enum's name as plain text.
 */
val String.isForeignCurrency: Boolean
    get() = this == "FOREIGN_CURRENCY"

val OrderPayment.paymentCancelAmount: String
    get() = if (paymentType.isForeignCurrency) {
        "${foreignAmount?.let { POSFormats.toPrice(it) }} $foreignCurrencyCode"
    } else {
        POSFormats.toPrice(amount)
    }
