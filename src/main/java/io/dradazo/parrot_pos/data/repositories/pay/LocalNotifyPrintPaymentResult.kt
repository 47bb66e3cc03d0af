/*
 * Asks a local network device to print a session's payment, by posting the session's payment id,
 * not its session id, to that device's "print-payment" path.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.local_comm.domain.requests.pay_session.PayPrintPaymentRequest
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPaySession

/**
 * Callers must only use this once session.paymentId is set, because the non-null assertion throws
 * before any request is sent.
 */
internal suspend fun PaySessionLocalRepositoryImpl.localNotifyPrintPaymentResult(
    device: DBPayNetworkDevice,
    session: DBPaySession,
) = payLocalApiService.printPayment(
    url = PaySessionLocalRepositoryImpl.buildUrl(
        device = device,
        path = "print-payment"
    ),
    body = PayPrintPaymentRequest(paymentId = session.paymentId!!)
)
