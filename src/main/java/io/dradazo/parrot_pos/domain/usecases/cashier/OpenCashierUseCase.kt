/*
 * Opens a cashier by picking a register from the list the caller passes in and handing it, with
 * the id, session and starting amount, to the repository. The configured register is used when its
 * id is set and found in the list; otherwise the first main register is used. If neither exists,
 * invoke returns an error result without calling the repository.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject

class OpenCashierUseCase @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository,
    private val posConfigManager: POSConfigManager,
) {
    // Falls back to the main register when no configured register matches.
    private fun findCashRegister(cashRegisterList: List<CashRegister>): CashRegister? {
        val cashRegisterId = posConfigManager.cashRegisterId
        return if (cashRegisterId.isNotEmpty()) {
            cashRegisterList.find { it.id == cashRegisterId }
                ?: cashRegisterList.firstOrNull { it.isMain }
        } else {
            cashRegisterList.firstOrNull { it.isMain }
        }
    }

    suspend operator fun invoke(
        id: String,
        cashSession: CashSession,
        cashRegisterList: List<CashRegister>,
        startingAmount: Int,
    ): RepositoryResult<CashierSession> {
        val cashRegister = findCashRegister(cashRegisterList)
            ?: return RepositoryResult(null, RepositoryError("", "No cash register available"))
        // The repository's result, success or error, is returned unchanged.
        return multiCashierRepository.posOpenCashier(id, cashSession, cashRegister, startingAmount)
    }
}
