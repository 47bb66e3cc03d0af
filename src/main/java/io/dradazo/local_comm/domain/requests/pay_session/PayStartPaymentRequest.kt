/*
 * Holds the same amount and tip pair as the POS start request, but keyed by session id and with no
 * cached quick payment.
 */
package io.dradazo.local_comm.domain.requests.pay_session

import java.math.BigDecimal

data class PayStartPaymentRequest(
    val sessionId: String,
    val orderId: String,
    val amount: BigDecimal,
    val tip: BigDecimal)
