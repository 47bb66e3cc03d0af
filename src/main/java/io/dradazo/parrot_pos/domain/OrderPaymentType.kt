/*
 * Payment methods; FOREIGN_CURRENCY alone makes OrderPayment.isForeignCurrency true.
 */
package io.dradazo.parrot_pos.domain

enum class OrderPaymentType {
    CASH,
    CREDIT_CARD,
    DEBIT_CARD,
    THIRD_PARTY,
    PAY,
    FOREIGN_CURRENCY
}
