/*
 * Extension checks on a PaymentTypeName's paymentType, callable from Java as PaymentTypeNameKt.
 */
@file:JvmName("PaymentTypeNameKt")

package io.dradazo.parrot_pos.domain.catalogs

import io.dradazo.parrot_pos.domain.OrderPaymentType

fun PaymentTypeName.isCashOrForeignCurrency(): Boolean {
    // Foreign currency counts as cash here too.
    val validTypes = setOf(OrderPaymentType.CASH, OrderPaymentType.FOREIGN_CURRENCY)
    return paymentType in validTypes
}

fun PaymentTypeName.isForeignCurrency(): Boolean {
    return paymentType == OrderPaymentType.FOREIGN_CURRENCY
}
