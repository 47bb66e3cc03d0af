/*
 * Holds terminal, order, amount and tip; generated equality treats BigDecimal scale as
 * significant.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class POSCreatePaySessionRequest (
    val terminalId: String,
    val orderId: String,
    val amount: java.math.BigDecimal,
    val tip: java.math.BigDecimal,
)
