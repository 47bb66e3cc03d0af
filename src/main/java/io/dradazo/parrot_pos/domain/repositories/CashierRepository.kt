/*
 * Declares the cashier operations, many of them in local and pos pairs: opening, closing,
 * reopening, force-closing, cash movements, starting amounts, tips and reports. Every method is a
 * suspend function, so it must be called from a coroutine. Each pos-prefixed method returns a
 * RepositoryResult wrapping a domain or LocalAPI type. No local-prefixed method uses
 * RepositoryResult. They return DB models or plain values directly, and three of them may return
 * null.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.CashierReports
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.local_comm.domain.entities.LocalAPIOrderWithTotal
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.LocalAPITipPayment
import io.dradazo.local_comm.domain.entities.LocalForceCloseCashierInfo
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.ClosingSummaryData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateTipPaymentData
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPending
import io.dradazo.parrot_pos.database.models.DBOrderToClose
import io.dradazo.parrot_pos.database.models.DBTipReport
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.ForceCloseCashierInfo
import io.dradazo.parrot_pos.domain.TipReportData

import java.util.Date

interface CashierRepository {

    /**
     * Spelled post rather than pos, yet it also wraps its list in RepositoryResult.
     * localGetClosingSummaryCashier returns the same LocalAPICashierClosingSummary element type
     * without a wrapper.
     */
    suspend fun postGetClosingSummariesCashier(
        id: String
    ): RepositoryResult<List<LocalAPICashierClosingSummary>>

    suspend fun localGetForceCloseCashierInfo(): LocalForceCloseCashierInfo

    /**
     * Wraps ForceCloseCashierInfo in a RepositoryResult, whereas localGetForceCloseCashierInfo
     * returns a different type, LocalForceCloseCashierInfo, directly.
     */
    suspend fun getForceCloseCashierInfo(): RepositoryResult<ForceCloseCashierInfo>

    suspend fun posGetPendingOrdersCount(): RepositoryResult<Int>

    /**
     * Has no prefix and returns a bare Int, so unlike posGetPendingOrdersCount it has no
     * RepositoryResult wrapper.
     */
    suspend fun getPendingOrdersCount(): Int

    suspend fun posGetPendingOrders(): RepositoryResult<List<LocalAPIPendingOrder>>

    suspend fun localCanForceMultiCashier(): Boolean

    /**
     * Returns a list of orders with totals rather than a Boolean. closeType is a free String, so
     * any value compiles.
     */
    suspend fun localValidateCloseCashier(
        cashierSessionId: String,
        closeType: String
    ): List<DBOrderLogicWithTotal>

    suspend fun posValidateCloseCashier(
        cashierSessionId: String,
        closeType: String
    ): RepositoryResult<List<LocalAPIOrderWithTotal>>

    suspend fun localGetTipReport(
        cashierSessionId: String,
        ownerId: String
    ): TipReport

    suspend fun posGetTipReport(
        cashierSessionId: String,
        ownerId: String
    ): RepositoryResult<TipReport>

    suspend fun posGetTipReportByDate(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): RepositoryResult<TipReport>

    /**
     * Takes java.util.Date bounds, while localGetTipPayments takes Long bounds, so a caller
     * holding one form must convert it before calling the other.
     */
    suspend fun postGetTipPayments(
        startDate: Date,
        endDate: Date,
        ownerId: String
    ): RepositoryResult<List<LocalAPITipPayMovement>>

    /**
     * Overload of localGetTipReport with an extra Long endDate. Kotlin picks this version only
     * when all three arguments are given.
     */
    suspend fun localGetTipReport(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): TipReport

    suspend fun localGetTipPayments(
        startDate: Long,
        endDate: Long,
        ownerId: String
    ): List<DBCashTipPayMovement>

    suspend fun localValidateOpenCashier(): Boolean

    /**
     * Needs the acting DBUser and a CashierAmountData, whereas posOpenCashier takes only an Int
     * starting amount.
     */
    suspend fun localOpenCashier(user: DBUser, cashierAmountData: CashierAmountData): DBCashierSession

    /**
     * The RepositoryResult<Any> return gives callers no typed value, only what RepositoryResult
     * itself exposes.
     */
    suspend fun posValidateOpenCashier(): RepositoryResult<Any>

    suspend fun posOpenCashier(startingAmount: Int): RepositoryResult<CashierSession>

    suspend fun localUnassignedCashierOrdersCount(): CashierUnassignedOrders

    suspend fun posGetUnassignedCashierOrders(): RepositoryResult<CashierUnassignedOrders>

    suspend fun localGetCashiers(): List<DBCashierSession>

    suspend fun posGetCashiers(): RepositoryResult<List<CashierSession>>

    suspend fun localGetCashierReport(
        cashierSessionId: String
    ): CashierReports

    /**
     * Needs a whole CashierSession and a close type name, while localGetCashierReport needs only
     * the session id.
     */
    suspend fun posGetCashierReport(
        cashierSession: CashierSession,
        closeTypeName: String
    ): RepositoryResult<CashierReports>

    suspend fun localGetCashierDailyClosingReport(cashierSessionId: String): CashierReports

    suspend fun localCloseCashier(
        cashierSessionId: String,
        user: DBUser,
        cashierAmountData: CashierAmountData
    ): DBCashierSession

    /**
     * finishingAmount is an Int, so it carries no fractional part. The closing summaries are
     * passed in the same call as the close.
     */
    suspend fun posCloseCashier(
        cashierSessionId: String,
        finishingAmount: Int,
        closeTypeName: String,
        closingSummaryList: List<CashierClosingSummary>
    ): RepositoryResult<Any>

    suspend fun getOrdersToForceClose(): List<DBOrderToClose>

    suspend fun posGetOrdersToForceClose(): RepositoryResult<List<LocalAPIOrderToClose>>

    suspend fun getPendingOrdersToCloseCashier(): List<DBOrderPending>

    suspend fun getCashierSessionForDailyClosing(cashierId: String): List<DBCashierSession>

    suspend fun posUpdateStartingAmount(
        cashierSessionId: String,
        updatedAmount: Int
    ): RepositoryResult<CashierSession>

    suspend fun localModifyStartingAmount(
        cashierSessionId: String,
        cashierAmountData: CashierAmountData
    ): DBCashierSession

    /**
     * Wraps a non-null CashierSession, while localLastCashierSession and
     * localLastClosedCashierSession return nullable sessions that callers must check.
     */
    suspend fun posGetLastOpened(): RepositoryResult<CashierSession>

    suspend fun localLastCashierSession(): DBCashierSession?

    suspend fun localLastClosedCashierSession(): DBCashierSession?

    suspend fun posReOpenCashier(cashierSessionId: String): RepositoryResult<CashierSession>

    suspend fun localReOpenCashier(id: String): DBCashierSession

    suspend fun localGetClosingSummaryCashier(cashierSessionId: String): List<LocalAPICashierClosingSummary>

    /**
     * raiseOpenCashierException has no default, so every caller must choose it.
     * validateRepeatedMovement defaults to false, so calls that omit it pass false.
     */
    suspend fun localCreateMovement(
        user: DBUser,
        createCashierMovementData: CreateCashierMovementData,
        raiseOpenCashierException: Boolean,
        validateRepeatedMovement: Boolean = false
    ): DBCashMovement

    suspend fun posCreateMovement(createCashierMovementData: CreateCashierMovementData): RepositoryResult<CashMovement>

    /**
     * Returns Unit, unlike the other local create methods, which return a DB model.
     */
    suspend fun localCreateClosingSummary(
        cashierSessionId: String,
        closingSummaryData: ClosingSummaryData
    )

    suspend fun updateCashierConciliation(cashierUuid: String): RepositoryResult<Any>

    suspend fun posCloseCashierSummary(
        cashierSessionId: String,
        closingSummaryList: List<CashierClosingSummary>
    ): RepositoryResult<Any>

    suspend fun localCreateTipPayment(createTipPaymentData: CreateTipPaymentData): DBTipReport

    /**
     * Returns a nullable String, while posGetOpenCashierId, declared next, returns
     * RepositoryResult<String>.
     */
    suspend fun localOpenCashierId(): String?

    suspend fun posGetOpenCashierId(): RepositoryResult<String>

    /**
     * Takes a TipReportData and a mutable list of order ids, whereas localCreateTipPayment takes a
     * single CreateTipPaymentData.
     */
    suspend fun posCreateTipPayment(
        searchData: TipReportData,
        orderIds: MutableList<String>
    ): RepositoryResult<LocalAPITipPayment>

    /**
     * Counterpart of localCanForceMultiCashier, with the Boolean wrapped in RepositoryResult.
     */
    suspend fun posCanForceMultiCashier(): RepositoryResult<Boolean>
}
