/*
 * Wraps one payment identifier as an immutable, value-compared request payload.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class POSPrintPaymentRequest (
    val paymentId: String
)
