/*
 * Picks the session whose payment is cancelled by its id alone.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class PayCancelPaymentRequest(val sessionId: String)
