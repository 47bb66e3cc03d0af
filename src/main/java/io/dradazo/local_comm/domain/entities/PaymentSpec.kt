/*
 * Names the kinds of payment method, with NOT_DEFINED as a fallback value.
 */
package io.dradazo.local_comm.domain.entities

enum class PaymentSpec {
    CASH,
    CREDIT_CARD,
    DEBIT_CARD,
    THIRD_PARTY,
    NOT_DEFINED
}
