/*
 * Tells a local network device that a session's payment was paid and closed, by posting the
 * session's id to that device's "close-paid-payment" path.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.local_comm.domain.requests.pay_session.PayClosePaidPaymentRequest
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPaySession

/**
 * The result is whatever payLocalApiService.closePaidPayment returns, passed through unchanged.
 */
internal suspend fun PaySessionLocalRepositoryImpl.localNotifyClosePaidPaymentResult(
    device: DBPayNetworkDevice,
    session: DBPaySession,
) = payLocalApiService.closePaidPayment(
    url = PaySessionLocalRepositoryImpl.buildUrl(
        device = device,
        path = "close-paid-payment"
    ),
    body = PayClosePaidPaymentRequest(sessionId = session.id)
)
