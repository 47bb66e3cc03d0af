package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.pay.PayTerminalError
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Use case for starting a quick payment session.
 *
 * @property paySessionPosDataSource Repository for managing pay sessions.
 */
class SendStartPaymentNotificationUseCase @Inject constructor(
    private val paySessionPosDataSource: PaySessionPOSRepository,
    private val loggerManager: LoggerManager
) {
    /**
     * Starts a quick payment session.
     *
     * @param amount The amount to be paid.
     * @return [SessionIdResult] - Success with the session ID, or an error message.
     */
    suspend operator fun invoke(
        orderId: String,
        amount: BigDecimal,
        tip: BigDecimal,
        attributes: Map<String, Any?> = emptyMap()
    ): SessionIdResult {
        // The amount and tip are passed separately; this method does not add or round them.
        val startResult = paySessionPosDataSource.posStartPayment(
            orderId,
            amount,
            tip
        )
        if (!startResult.isError) {
            return SessionIdResult.OnSessionIdCreated(startResult.requireResult)
        } else {
            // The log message uses requireError, which is only reached on the error branch.
            loggerManager.parrotInfo(
                message = "SendStartPaymentNotificationUseCase",
                method = "invoke",
                state = "QUICK PAYMENT ERROR: ${startResult.requireError.displayableError ?: ""}",
                customAttributes = attributes
            )
            // Errors with a known terminal code keep that code; all others carry only the message.
            return SessionIdResult.OnSessionIdErrorWithCode(
                message = startResult.requireError.displayableError ?: "",
                code = startResult.requireError.code,
            ).takeIf { PayTerminalError.any(startResult.requireError.code) }
                ?: SessionIdResult.OnSessionIdError(
                    startResult.requireError.displayableError ?: "",
                )
        }
    }
}
