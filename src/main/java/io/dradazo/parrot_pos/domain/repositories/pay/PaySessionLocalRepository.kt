/*
 * Declares local operations that move a PaySession through steps such as started, signing, paying,
 * paid, cancel, timeout and aborted, plus notify calls for start, print, cancel and close. Most
 * step methods take a sessionId and return the resulting PaySession. Some members declare
 * ServerException types through @Throws, which only matters to Java callers since Kotlin has no
 * checked exceptions.
 */
package io.dradazo.parrot_pos.domain.repositories.pay

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPIOrderPayment
import io.dradazo.local_comm.domain.entities.PaySession
import io.dradazo.local_comm.domain.entities.QuickPaymentsCached
import io.dradazo.local_comm.domain.requests.pay_session.CreatePaymentOrderFromPayRequest
import java.math.BigDecimal

interface PaySessionLocalRepository {
    /**
     * The only session lookup that may yield null; the step methods below return a non-null
     * PaySession.
     */
    suspend fun localGetSession(sessionId: String): PaySession?
    suspend fun localCreateSession(
        terminalId: String,
        orderId: String,
        amount: BigDecimal,
        tip: BigDecimal
    ): PaySession

    suspend fun localPaying(sessionId: String): PaySession
    suspend fun localRefreshSession(sessionId: String): PaySession
    suspend fun localStarted(sessionId: String): PaySession
    suspend fun localSigning(sessionId: String): PaySession
    /**
     * Unlike localCreateSession, this takes a posId and an optional cached quick payment; Internal
     * and NotFound are its declared failures.
     */
    @Throws(ServerException.Internal::class, ServerException.NotFound::class)
    suspend fun localNotifyStartPayment(
        posId: String,
        orderId: String,
        amount: BigDecimal,
        tip: BigDecimal,
        cachedQuickPayment: QuickPaymentsCached?
    ): PaySession


    /**
     * These localNotify methods return Unit, so callers get no updated PaySession from them.
     */
    suspend fun localNotifyCloseAfterCancel(sessionId: String)
    @Throws(ServerException.NotFound::class)
    suspend fun localNotifyPrintPayment(paymentId: String)
    suspend fun localNotifyCancelPayment(sessionId: String)
    suspend fun localNotifyClosePaidPayment(sessionId: String)
    suspend fun localFinish(sessionId: String): PaySession
    suspend fun localCloseAfterCancel(sessionId: String): PaySession
    /**
     * Returns the created LocalAPIOrderPayment itself, whereas localCreatedOrderPayment takes the
     * same request plus a sessionId and returns the PaySession.
     */
    @Throws(ServerException::class)
    suspend fun localCreatePayment(data: CreatePaymentOrderFromPayRequest): LocalAPIOrderPayment
    @Throws(ServerException::class)
    suspend fun localCreatedOrderPayment(sessionId: String, data: CreatePaymentOrderFromPayRequest): PaySession
    /**
     * Needs the provider's transactionId; localProviderError takes an error String instead.
     */
    suspend fun localProviderPaid(sessionId: String, transactionId: String): PaySession
    suspend fun localRetry(sessionId: String): PaySession
    suspend fun localProviderError(sessionId: String, error: String): PaySession
    suspend fun localPaid(sessionId: String): PaySession
    suspend fun localConfirmCancel(sessionId: String): PaySession
    suspend fun localTimeout(sessionId: String): PaySession
    suspend fun localAborted(sessionId: String): PaySession

}
