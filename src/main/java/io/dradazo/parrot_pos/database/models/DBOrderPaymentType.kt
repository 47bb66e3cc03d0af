/*
 * Six payment methods an order payment can be recorded under.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderPaymentType {
    CASH,
    CREDIT_CARD,
    DEBIT_CARD,
    THIRD_PARTY,
    FOREIGN_CURRENCY,
    PAY;
}
