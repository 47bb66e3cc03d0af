package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import javax.inject.Inject

/**
 * Use case for timing out a quick payment session.
 *
 * @property paySessionPosDataSource Repository for managing pay sessions.
 */
class SendPaymentTimeOutNotificationUseCase @Inject constructor(
    private val paySessionPosDataSource: PaySessionPOSRepository,
    private val loggerManager: LoggerManager
) {
    /**
     * Causes the session to time out.
     *
     * @param sessionId The ID of the session to time out.
     * @return [TimeOutQuickPaymentSessionResult] - Success when the session is cancelled.
     */
    suspend operator fun invoke(
        sessionId: String,
        attributes: Map<String, Any?> = emptyMap()
    ): TimeOutQuickPaymentSessionResult {
        // As with the abort flow, failures come back as result values, so this method returns
        // rather than throws on a repository error.
        val paySession = paySessionPosDataSource.posTimeoutSession(
            sessionId = sessionId,
        )
        if (!paySession.isError) {
            return TimeOutQuickPaymentSessionResult.Success()
        }
        // Every failure is logged and mapped to the same error result; no error type is treated as
        // retryable here.
        loggerManager.parrotInfo(
            message = "SendPaymentTimeOutNotificationUseCase",
            method = "invoke",
            state = "QUICK PAYMENT ERROR: ${paySession.requireError.displayableError ?: ""}",
            customAttributes = attributes
        )
        // A missing displayable message is replaced by an empty string.
        return TimeOutQuickPaymentSessionResult.Error(
            paySession.error?.displayableError ?: ""
        )
    }
}
