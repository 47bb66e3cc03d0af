/*
 * Refers to the payment to print by its id and nothing else.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class PayPrintPaymentRequest(
	val paymentId: String)
