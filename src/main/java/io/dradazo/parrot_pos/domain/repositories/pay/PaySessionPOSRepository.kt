/*
 * Declares the POS-side view of pay sessions: starting a payment for an order, reading,
 * cancelling, closing, printing and timing out, each wrapped in RepositoryResult instead of the
 * bare values and @Throws declarations of PaySessionLocalRepository.
 */
package io.dradazo.parrot_pos.domain.repositories.pay

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.PaySession
import java.math.BigDecimal

interface PaySessionPOSRepository {
    /**
     * Unlike localNotifyStartPayment, no posId or cached quick payment is passed.
     */
    suspend fun posStartPayment(orderId: String, amount: BigDecimal, tip: BigDecimal): RepositoryResult<PaySession>
    suspend fun posGetSession(sessionId: String): RepositoryResult<PaySession>
    suspend fun posCancelPayment(sessionId: String): RepositoryResult<*>
    suspend fun posClosePaidPayment(sessionId: String): RepositoryResult<*>
    suspend fun posCloseAfterCancel(sessionId: String): RepositoryResult<*>
    suspend fun posPrintPayment(paymentId: String): RepositoryResult<*>

    suspend fun posTimeoutSession(sessionId: String): RepositoryResult<PaySession>
}
