/*
 * Payment request with amount and tip as text, foreign amount defaulting to zero.
 */
package io.dradazo.parrot_pos.ui.payment

import java.math.BigDecimal

data class CreatePaymentEvent(val amount: String, val tip: String, val foreignAmount: BigDecimal = BigDecimal.ZERO)
