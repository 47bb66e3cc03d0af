/*
 * Extension flag marking payments whose source is the PAY channel.
 */
package io.dradazo.parrot_pos.domain

/**
 * True only for PAY; every POS payment gives false.
 */
val OrderPayment.isPayPaymentMethod: Boolean get() = paymentSource == OrderPaymentSource.PAY
