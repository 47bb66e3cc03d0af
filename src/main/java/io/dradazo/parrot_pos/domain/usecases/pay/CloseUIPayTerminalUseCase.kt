/*
 * Asks the repository to close a paid pay session and maps its outcome to a
 * CloseUIPayTerminalResult, logging errors along with the caller's attributes.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import javax.inject.Inject

class CloseUIPayTerminalUseCase @Inject constructor(
    private val paySessionPOSRepository: PaySessionPOSRepository,
    private val loggerManager: LoggerManager
){
    suspend operator fun invoke(
        paySessionId: String,
        attributes: Map<String, Any?> = mapOf()
    ): CloseUIPayTerminalResult{
        val result = paySessionPOSRepository.posClosePaidPayment(
            sessionId = paySessionId
        )

        // On error, the log line and the returned message both use displayableError, falling back
        // to an empty string when it is null.
        if (result.isError){
            loggerManager.parrotInfo(
                "CloseUIPayTerminalUseCase",
                "invoke",
                "QUICK PAYMENT ERROR: ${result.requireError.displayableError ?: ""}",
                attributes
            )
            return CloseUIPayTerminalResult.Error(result.error?.displayableError?:"")
        }
        return CloseUIPayTerminalResult.Success
    }
}
