/*
 * Carries only the session id of the paid payment to be closed.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class PayClosePaidPaymentRequest(
	val sessionId: String)
