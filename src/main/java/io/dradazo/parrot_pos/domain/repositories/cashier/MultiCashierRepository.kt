/*
 * Declares the operations that run a multi-cashier setup. These cover opening and closing a cash
 * session, opening and closing cashier sessions on a cash register, recording cash movements, and
 * querying registers, sessions and pending orders. Every member is a suspend function returning a
 * RepositoryResult. Members typed RepositoryResult<*> give callers no typed payload to read.
 */
package io.dradazo.parrot_pos.domain.repositories.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.parrot_pos.domain.CashGroupSummary
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashRegisterWithOrders
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.CashierSession

interface MultiCashierRepository {

    suspend fun posMigrateToMultiCashier(): RepositoryResult<*>
    suspend fun posOpenCashSession(id: String): RepositoryResult<*>
    suspend fun posCloseCashSession(cashSessionId: String): RepositoryResult<*>
    /**
     * startingAmount is an Int. The CashSession and CashRegister are passed as objects, and the
     * result is the CashierSession that was opened.
     */
    suspend fun posOpenCashier(
        id: String,
        cashSession: CashSession,
        cashRegister: CashRegister,
        startingAmount: Int
    ): RepositoryResult<CashierSession>
    suspend fun posGetCashRegisters(): RepositoryResult<List<CashRegister>>
    suspend fun posDeleteCashRegister(): RepositoryResult<*>
    /**
     * finishingAmount is an Int and closingSummaryList carries the per-type totals;
     * cashGroupSummary defaults to null, so callers may leave it out.
     */
    suspend fun posCloseCashierSession(
        cashierSessionId: String,
        finishingAmount: Int,
        closingSummaryList: List<CashierClosingSummary>,
        cashGroupSummary: CashGroupSummary? = null
    ): RepositoryResult<*>

    /**
     * validateOpenCashier defaults to true, so callers must pass false explicitly to skip that
     * check.
     */
    suspend fun posValidateOpenCashSession(validateOpenCashier: Boolean = true): RepositoryResult<*>
    suspend fun getSecondaryOpenCashiersBySession(cashSessionId: String): RepositoryResult<List<CashierSession>>
    suspend fun postGetCashierClosingSummaries(
        cashierSession: CashierSession
    ): RepositoryResult<List<CashierClosingSummary>>
    /**
     * posGetPendingOrdersCount returns only a count, while the next function returns the pending
     * orders themselves for the same cashier session.
     */
    suspend fun posGetPendingOrdersCount(cashierSession: CashierSession): RepositoryResult<Int>
    suspend fun posGetPendingOrdersToCloseCashier(cashierSession: CashierSession): RepositoryResult<List<LocalAPIPendingOrder>>
    suspend fun posGetCashRegistersById(cashRegisterId: String): RepositoryResult<CashRegister>
    suspend fun posCreateMovement(createCashierMovementData: CreateCashierMovementData): RepositoryResult<CashMovement>
    suspend fun posGetCashRegistersWithOpenOrders(cashSession: CashSession): RepositoryResult<List<CashRegisterWithOrders>>
    suspend fun posGetUnassignedSessionOrders(cashSession: CashSession): RepositoryResult<CashierUnassignedOrders>
    /**
     * Returns a list even though the name is singular, and the selection depends on isMainCashier.
     */
    suspend fun posGetLatestCashSession(isMainCashier: Boolean): RepositoryResult<List<CashSession>>
    /**
     * validateOpen defaults to false in both cashier-session getters, so callers that need the
     * open check must pass true.
     */
    suspend fun posGetLatestCashierSession(validateOpen: Boolean = false): RepositoryResult<CashierSession>
    suspend fun posGetCashierSession(
        cashierSessionId: String,
        validateOpen: Boolean = false
    ): RepositoryResult<CashierSession>
    /**
     * Takes no arguments, so any scoping to a session is left to the implementation.
     */
    suspend fun posGetOrdersToForceClose(): RepositoryResult<List<LocalAPIOrderToClose>>
}
