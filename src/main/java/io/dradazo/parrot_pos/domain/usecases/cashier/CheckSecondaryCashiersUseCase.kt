/*
 * Asks the repository which secondary cashiers are still open in a session and classifies them as
 * none, exactly one (with its register name) or several, wrapping the answer in an Outcome.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import javax.inject.Inject

class CheckSecondaryCashiersUseCase @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository
) {
    suspend operator fun invoke(
        cashSessionId: String?
    ): Outcome<SecondaryCashiersResult> {
        // A null session id is sent as an empty string; a repository error returns ErrorMessage
        // before any classification happens.
        val result = multiCashierRepository.getSecondaryOpenCashiersBySession(cashSessionId = cashSessionId ?: "")
        if (result.isError) {
            return Outcome.ErrorMessage(result.requireError.message)
        }
        val secondaries = result.requireResult
        return Outcome.Success(
            when {
                secondaries.isEmpty() -> SecondaryCashiersResult.Closed
                secondaries.size == 1 -> SecondaryCashiersResult.SingleOpen(secondaries.first().cashRegisterName)
                else -> SecondaryCashiersResult.MultipleOpen
            }
        )
    }
}
