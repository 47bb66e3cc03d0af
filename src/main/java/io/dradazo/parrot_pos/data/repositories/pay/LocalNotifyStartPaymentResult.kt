/*
 * Tells a local network device to start a payment, by posting the session id, order id, amount and
 * tip to the "start-payment" path that buildUrl builds for it.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.local_comm.domain.requests.pay_session.PayStartPaymentRequest
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPaySession

import java.math.BigDecimal

/**
 * Amount and tip are sent as separate BigDecimal fields, so the receiving device gets the tip
 * apart from the amount rather than added into it.
 */
internal suspend fun PaySessionLocalRepositoryImpl.localNotifyStartPaymentResult(
    deviceToNotify: DBPayNetworkDevice,
    session: DBPaySession,
    orderId: String,
    amount: BigDecimal,
    tip: BigDecimal,
) = payLocalApiService.startPayment(
    url = PaySessionLocalRepositoryImpl.buildUrl(
        device = deviceToNotify,
        path = "start-payment"
    ),
    body = PayStartPaymentRequest(
        sessionId = session.id,
        orderId = orderId,
        amount = amount,
        tip = tip
    )
)
