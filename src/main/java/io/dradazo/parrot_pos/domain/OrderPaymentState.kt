/*
 * States an order payment can be in, held in OrderPayment.state.
 */
package io.dradazo.parrot_pos.domain

enum class OrderPaymentState {
    CHARGED,
    REFUNDED,
    VOIDED,
}
