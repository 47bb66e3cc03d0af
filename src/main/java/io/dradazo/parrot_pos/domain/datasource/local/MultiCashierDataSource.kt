/*
 * Declares the local suspend operations for cash sessions, the cashier sessions opened within
 * them, cash registers and cash movements, exchanging database models and local API entities.
 * Opening a cashier, closing a cashier session and creating a movement are declared to throw
 * ServerException.BadRequest, so callers should be ready to catch it. Several reads return
 * nullable lists or entities, so absence can come back as null. Other reads, such as
 * localGetCashierSession and localGetLatestCashierSession, return non-null sessions and offer no
 * null path for a missing one.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegister
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashSession
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.cashier.DBCashRegisterWithOrders
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.models.DBOrderPending
import io.dradazo.parrot_pos.database.models.DBOrderToClose
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.money.DBCashMovementWithRegister
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import java.util.Date

interface MultiCashierDataSource {
    @Throws(ServerException.BadRequest::class)
    suspend fun localOpenCashier(
        user: DBUser,
        cashierAmountData: CreateCashierData
    ): DBCashierSession

    @Throws(ServerException.BadRequest::class)
    suspend fun localCloseCashierSession(
        cashierSessionId: String,
        user: DBUser,
        cashierAmountData: CashierAmountData
    ): DBCashierSession

    suspend fun getCashierSessionsFromLatestCashSession(): List<DBCashierSession>

    /**
     * validateOpen defaults to false, so a caller that needs the session to be open must pass true
     * explicitly.
     */
    suspend fun localGetCashierSession(
        cashierSessionId: String,
        validateOpen: Boolean = false
    ): DBCashierSession


    suspend fun localGetCashierClosingSummaries(
        cashierSessionId: String
    ): List<LocalAPICashierClosingSummary>

    /**
     * The result is nullable, so callers must handle both null and an empty list.
     */
    suspend fun localGetPendingOrdersToCloseCashier(
        cashierSessionId: String,
        cashRegisterId: String
    ): List<DBOrderPending>?

    suspend fun localValidateOpenCashSession(cashRegisterId: String, validateOpenCashier: Boolean)

    /**
     * This count takes the same cashier session and register ids as
     * localGetPendingOrdersToCloseCashier.
     */
    suspend fun localGetPendingOrdersCount(
        cashierSessionId: String,
        cashRegisterId: String
    ): Int

    suspend fun localGetLatestOpenCashierSession(): DBCashierSession?

    suspend fun reclaimOrphanIntegrationOrders()

    suspend fun localGetUnassignedSessionOrders(cashRegisterId: String): CashierUnassignedOrders?

    suspend fun getSecondaryOpenCashiersBySession(cashSessionId: String): List<DBCashierSession>?

    suspend fun localGetLatestCashSession(
        isMainCashier: Boolean,
        cashRegisterId: String
    ): List<LocalAPICashSession>

    /**
     * Opening takes an existing cash session id and returns the session model, whereas
     * localCloseCashSession returns nothing.
     */
    suspend fun localOpenCashSession(
        dbUser: DBUser,
        cashSessionId: String
    ): DBCashSession

    suspend fun localGetCashRegisters(): List<DBCashRegister>

    suspend fun localGetCashRegisterById(cashRegisterId: String): LocalAPICashRegister

    suspend fun localCloseCashSession(
        dbUser: DBUser,
        cashSessionId: String
    )

    /**
     * Looks up by cash register id rather than by session id; validateOpen again defaults to
     * false.
     */
    suspend fun localGetLatestCashierSession(
        cashRegisterId: String,
        validateOpen: Boolean = false
    ): DBCashierSession

    suspend fun localOrdersToForceClose(): List<DBOrderToClose>?

    @Throws(ServerException.BadRequest::class)
    suspend fun localCreateMovement(
        user: DBUser,
        createCashierMovementData: CreateCashierMovementData,
        raiseOpenCashierException: Boolean,
        validateRepeatedMovement: Boolean = false
    ): DBCashMovementWithRegister

    suspend fun localUpdateCashierConciliation(cashierSessionId: String)

    /**
     * The returned String is nullable, so callers must handle a null outcome.
     */
    suspend fun localDeleteCashRegister(cashRegisterId: String): String?

    suspend fun localGetCashRegistersWithOpenOrders(cashSessionCreatedAt: Date): List<DBCashRegisterWithOrders>?

}
