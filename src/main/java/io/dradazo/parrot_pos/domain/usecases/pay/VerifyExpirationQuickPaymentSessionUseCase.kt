package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.PaySession
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.QuickPaymentsLoggerScope
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger
import javax.inject.Inject

/**
 * Verifies whether a QuickPayment PaySession has expired based on its last updated timestamp.
 *
 * This use case retrieves the session and compares the elapsed time since its last update
 * against a configurable expiration threshold. It returns a corresponding
 * [CheckQuickPaymentSessionResult] indicating whether the session can continue, has expired,
 * or cannot start the timer due to errors.
 *
 * Logging is performed via [QuickPaymentsLogger] to track evaluation outcomes.
 */
class VerifyExpirationQuickPaymentSessionUseCase @Inject constructor(
    private val paySessionPOSRepository: PaySessionPOSRepository,
    private val dateManager: DateManager,
    @QuickPaymentsLoggerScope private val quickPaymentsLogger: ScopedLogger<QuickPaymentsLogger.Method>
) {
    companion object {
        /**
         * 60,000 ms is one minute; used as the default threshold when callers pass none.
         */
        private const val ONE_MINUTE = 60_000L
        /**
         * Status strings are both the logged method status and the metric value, so dashboards key
         * on these exact texts.
         */
        private const val STATUS_CANNOT_START = "cannotStart"
        private const val STATUS_EXPIRED = "expired"
    }

    /**
     * Executes the expiration verification logic for the given session.
     *
     * @param paySessionId The unique identifier of the session to evaluate.
     * @param expirationTimeInMillis The threshold in milliseconds for expiration (defaults to 1 minute).
     * @return A [CheckQuickPaymentSessionResult] representing the outcome of the evaluation.
     */
    suspend operator fun invoke(
        paySessionId: String,
        expirationTimeInMillis: Long = ONE_MINUTE
    ): CheckQuickPaymentSessionResult {
        // The caller's threshold is passed through explicitly, so the private default on
        // evaluateResult never applies here.
        return evaluateResult(paySessionId, expirationTimeInMillis)
    }

    /**
     * Calculates the time elapsed since the session was last updated.
     */
    private fun calculateSessionLastUpdatedTime(paySession: PaySession): Long {
        // Positive when the session was updated in the past; e.g. now 1,000,090,000 minus
        // updatedAt 1,000,000,000 gives 90,000 ms. A future updatedAt yields a negative value,
        // which never counts as expired.
        return dateManager.getCurrentDate().time - paySession.updatedAt.time
    }

    /**
     * Evaluates the session expiration status by comparing elapsed time with the expiration threshold.
     */
    private suspend fun evaluateResult(
        paySessionId: String,
        expirationTimeInMillis: Long = ONE_MINUTE
    ): CheckQuickPaymentSessionResult {
        val result = paySessionPOSRepository.posGetSession(paySessionId)
        // Any repository error, including a missing session, maps to TimerCannotStart rather than
        // an exception.
        return if (result.isError) {
            logResult(paySessionId, STATUS_CANNOT_START)
            CheckQuickPaymentSessionResult.TimerCannotStart(paySessionId)
        } else {
            // Inclusive comparison: exactly 60,000 ms elapsed with the default threshold already
            // counts as expired.
            if (calculateSessionLastUpdatedTime(result.requireResult) >= expirationTimeInMillis) {
                logResult(paySessionId, STATUS_EXPIRED)
                CheckQuickPaymentSessionResult.SessionExpired(paySessionId)
            } else {
                // The can-start outcome is not logged; only failures and expirations produce a
                // metric.
                CheckQuickPaymentSessionResult.TimerCanStart(paySessionId)
            }
        }
    }

    /**
     * Logs the outcome of the verification operation.
     */
    private fun logResult(paySessionId: String, status: String) {
        quickPaymentsLogger.metric(
            method = QuickPaymentsLogger.Method.VerifyExpirationQuickPaymentSession(
                sessionId = paySessionId,
                status = status
            ),
            status = status
        )
    }
}
