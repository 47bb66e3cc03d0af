/*
 * Where an order payment came from, read by isPayPaymentMethod.
 */
package io.dradazo.parrot_pos.domain

enum class OrderPaymentSource {
    PAY,
    POS,
}
