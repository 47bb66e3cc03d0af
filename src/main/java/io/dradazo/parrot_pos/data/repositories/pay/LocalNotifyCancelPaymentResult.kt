/*
 * Tells another device on the local network that a pay session's payment was cancelled, by posting
 * the session's id to the "cancel-payment" path that buildUrl builds from that device.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.local_comm.domain.requests.pay_session.PayCancelPaymentRequest
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPaySession

/**
 * Returns whatever payLocalApiService.cancelPayment returns; only the session's id goes into the
 * request body.
 */
internal suspend fun PaySessionLocalRepositoryImpl.localNotifyCancelPaymentResult(
    device: DBPayNetworkDevice,
    session: DBPaySession,
) = payLocalApiService.cancelPayment(
    url = PaySessionLocalRepositoryImpl.buildUrl(
        device = device,
        path = "cancel-payment"
    ),
    body = PayCancelPaymentRequest(sessionId = session.id)
)
