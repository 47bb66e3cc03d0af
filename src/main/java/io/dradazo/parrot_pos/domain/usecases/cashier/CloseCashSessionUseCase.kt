/*
 * Closes a multi-cashier cash session through the repository, logs the attempt, then returns the
 * repository result unchanged so callers decide how to handle a failure.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject

class CloseCashSessionUseCase @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager
) {
    suspend operator fun invoke(
        cashSessionId: String
    ): RepositoryResult<*> {
        val result = multiCashierRepository.posCloseCashSession(cashSessionId = cashSessionId)
        // Both log paths share these attributes, and the register id is read only after the close
        // call returns.
        val data = mutableMapOf<String, Any>(
            "cashRegisterId" to posConfigManager.cashRegisterId,
            "cashSessionId" to cashSessionId
        )
        if (result.isError) {
            // On failure the error message joins the attributes and is logged as an error; success
            // is logged as info under the multiCashier tag.
            data["message_error"] = result.requireError.message
            loggerManager.parrotError("multiCashier", "closeCashSession", "ERROR", data)
        } else {
            loggerManager.parrotInfo(
                message = "multiCashier",
                method = "closeCashSession",
                state = "SUCCESS",
                customAttributes = data,
                tagKey = "multiCashier"
            )
        }
        return result
    }
}
