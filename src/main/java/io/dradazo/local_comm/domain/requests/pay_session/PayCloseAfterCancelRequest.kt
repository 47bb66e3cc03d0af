/*
 * Names the session to close after a cancel by its id only.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class PayCloseAfterCancelRequest(val sessionId: String)
