/*
 * Asks the repository to cancel the POS payment for a session and turns the outcome into an
 * AbortQuickPaymentSessionResult. The result is a success, a retryable error for connection
 * failures, or a plain error in every other case. Each failure is logged with the caller's
 * attributes before the result is returned.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.core.RepositoryErrorType
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import javax.inject.Inject

/**
 * Use case for aborting an in-progress quick payment session.
 *
 * @property paySessionPosDataSource Repository for managing pay sessions.
 */
class SendAbortInProgressPaymentNotificationUseCase @Inject constructor(
    private val paySessionPosDataSource: PaySessionPOSRepository,
    private val loggerManager: LoggerManager
) {
    /**
     * Aborts an in-progress quick payment session.
     *
     * @param sessionId The ID of the session to abort.
     * @return [AbortQuickPaymentSessionResult] - Success when the session is cancelled.
     */
    suspend operator fun invoke(
        sessionId: String,
        attributes: Map<String, Any?> = emptyMap()
    ): AbortQuickPaymentSessionResult {
        val paySession = paySessionPosDataSource.posCancelPayment(
            sessionId = sessionId
        )

        // Any result that is not an error counts as success, and the returned session data is not
        // inspected.
        if (!paySession.isError) {
            return AbortQuickPaymentSessionResult.Success()
        }

        // If the error or its type is null, the else branch runs, so the caller gets a plain
        // Error.
        when (paySession.error?.errorType) {
            // Only connection errors produce a retryable result, while the log entry is the same
            // in both branches.
            RepositoryErrorType.CONNECTION_ERROR -> {
                loggerManager.parrotInfo(
                    message = "SendAbortInProgressPaymentNotificationUseCase",
                    method = "invoke",
                    state = "QUICK PAYMENT ERROR: ${paySession.requireError.displayableError ?: ""}",
                    customAttributes = attributes
                )
                // A missing displayable message becomes an empty string rather than null.
                return AbortQuickPaymentSessionResult.ErrorWithRetry(
                    paySession.error?.displayableError ?: ""
                )
            }

            else -> {
                loggerManager.parrotInfo(
                    message = "SendAbortInProgressPaymentNotificationUseCase",
                    method = "invoke",
                    state = "QUICK PAYMENT ERROR: ${paySession.requireError.displayableError ?: ""}",
                    customAttributes = attributes
                )
                return AbortQuickPaymentSessionResult.Error(
                    paySession.error?.displayableError ?: ""
                )
            }
        }
    }
}
