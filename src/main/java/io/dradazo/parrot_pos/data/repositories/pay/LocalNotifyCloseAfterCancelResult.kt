/*
 * Tells a local network device to close a session after a cancel, by posting the given session id
 * to that device's "close-after-cancel" path.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.local_comm.domain.requests.pay_session.PayCloseAfterCancelRequest
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice

/**
 * Unlike the other notifiers, this takes a bare session id rather than a DBPaySession.
 */
internal suspend fun PaySessionLocalRepositoryImpl.localNotifyCloseAfterCancelResult(
    device: DBPayNetworkDevice,
    sessionId: String
) = payLocalApiService.closeAfterCancel(
    url = PaySessionLocalRepositoryImpl.buildUrl(
        device = device,
        path = "close-after-cancel"
    ),
    body = PayCloseAfterCancelRequest(sessionId = sessionId)
)
