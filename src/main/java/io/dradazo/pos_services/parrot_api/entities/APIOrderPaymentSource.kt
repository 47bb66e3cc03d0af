/*
 * Lists the two sources an order payment can come from: PAY or POS.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class APIOrderPaymentSource{
    PAY,
    POS
}
