/*
 * Loads the cash register list, then the latest cash session for the configured register, and
 * returns both together. Registers are loaded first because the session query needs to know
 * whether the configured register is the main one. A failure to load registers gives an error
 * result, while a failed session load only leaves the session null.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject

class GetCashRegisterSessionDataUseCase @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository,
    private val posConfigManager: POSConfigManager,
) {
    private suspend fun loadCashRegisters(): List<CashRegister>? {
        val result = multiCashierRepository.posGetCashRegisters()
        // Null tells invoke that loading failed, and invoke then returns its error result.
        return if (result.isError()) null else result.requireResult
    }

    // An unknown register is treated as the main one.
    private fun isMainCashRegister(cashRegisterId: String, cashRegisterList: List<CashRegister>): Boolean {
        val cashRegister = cashRegisterList.find { it.id == cashRegisterId }
        return cashRegister?.isMain ?: true
    }

    private suspend fun loadCashSession(cashRegisterList: List<CashRegister>): CashSession? {
        val isMainRegister = isMainCashRegister(posConfigManager.cashRegisterId, cashRegisterList)
        val result = multiCashierRepository.posGetLatestCashSession(isMainRegister)
        // Only the first returned session is kept. An empty list or an error gives null, and
        // invoke still reports that as success.
        return if (result.isError()) null else result.requireResult.firstOrNull()
    }

    suspend operator fun invoke(): RepositoryResult<CashRegisterSessionData> {
        val cashRegisterList = loadCashRegisters()
            ?: return RepositoryResult(null, RepositoryError("", "Failed to load cash registers"))
        val cashSession = loadCashSession(cashRegisterList)
        return RepositoryResult(
            CashRegisterSessionData(cashRegisterList, cashSession),
        )
    }
}
