/*
 * Fetches a quick payment session by id from the POS repository and turns the answer into a
 * StateSessionResult. On failure it logs the displayable error, tagged with the caller's
 * attributes, before returning Error. Otherwise the repository's result is wrapped in Success.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import javax.inject.Inject

private const val ONE_MINUTE = 60L * 1000

class GetStateQuickPaymentSessionUseCase @Inject constructor(
    private val paySessionPOSRepository: PaySessionPOSRepository,
    private val loggerManager: LoggerManager,
) {
    suspend operator fun invoke(paySessionId: String, attributes: Map<String, Any> = emptyMap()): StateSessionResult {
        val result = paySessionPOSRepository.posGetSession(paySessionId)

        if (result.isError) {
            loggerManager.parrotInfo(
                message = "GetStateQuickPaymentSessionUseCase",
                method = "invoke",
                state = "QUICK PAYMENT ERROR: ${result.requireError.displayableError ?: ""}",
                customAttributes = attributes
            )

            // A null displayable error becomes an empty string, so Error always holds a non-null
            // message.
            return StateSessionResult.Error(result.requireError.displayableError ?: "")
        }

        return StateSessionResult.Success(result.requireResult)
    }
}
