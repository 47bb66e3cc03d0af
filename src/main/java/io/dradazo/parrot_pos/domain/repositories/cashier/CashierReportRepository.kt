/*
 * Declares the contract for building cashier, cash-session, consolidated and tip reports, and the
 * calculation steps those reports are made from. The members fall into three groups. The local*
 * lookups are suspend functions with nullable results. The pos* calls are suspend functions whose
 * results are wrapped in RepositoryResult. The plain functions fetch orders or take lists of
 * orders, payments, movements and sessions, and each returns one report section. The calculate*
 * functions that take a List<DBOrder> accept the same type the getAllOrders* fetchers return, so
 * one fetch can feed several sections.
 */
package io.dradazo.parrot_pos.domain.repositories.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.CashRegisterReport
import io.dradazo.local_comm.domain.entities.CashierOpenOrdersReportResult
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierReportCanceledItemsResult
import io.dradazo.local_comm.domain.entities.CashierReportDiscountsResult
import io.dradazo.local_comm.domain.entities.CashierReportDrawerResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupType
import io.dradazo.local_comm.domain.entities.CashierReportOrderResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentSummaries
import io.dradazo.local_comm.domain.entities.CashierReportSalesPerCashRegister
import io.dradazo.local_comm.domain.entities.CashierReportSalesSummaryPerUser
import io.dradazo.local_comm.domain.entities.CashierReportServicesChargesResult
import io.dradazo.local_comm.domain.entities.CashierReportSummaryResult
import io.dradazo.local_comm.domain.entities.CashierReportTipsResult
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.ClosingSummary

import java.util.Date

/**
 * Implementations must provide every member, because none of them has a default body.
 */
interface CashierReportRepository {

    /**
     * The local* lookups return nullable types, so callers must handle a missing report; unlike
     * the RepositoryResult of the pos* variants, a null carries no detail about why.
     */
    suspend fun localGetCashierReport(cashierSessionId: String): CashierReport?
    suspend fun localGetCashSessionReport(cashSessionId: String): CashierReport?
    suspend fun localGetConsolidatedReport(cashSessionId: String, cashRegisterId: String): CashierReport?

    suspend fun localGetTipReport(cashierSessionId: String, ownerId: String): TipReport?
    suspend fun localGetTipReportByDate(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): TipReport?

    suspend fun localGetTipPayments(
        cashRegisterId: String,
        startDate: Long,
        endDate: Long,
        ownerId: String
    ): List<DBCashTipPayMovement>

    /**
     * Unlike its siblings, this takes the whole CashierSession object instead of an id string.
     */
    suspend fun posGetCashierSessionReport(cashierSession: CashierSession): RepositoryResult<CashierReport>
    suspend fun posGetConsolidatedReport(cashSessionId: String): RepositoryResult<CashierReport>
    suspend fun posGetCashSessionReport(cashSessionId: String): RepositoryResult<CashierReport>
    suspend fun posGetTipReport(cashierSessionId: String, ownerId: String): RepositoryResult<TipReport>
    suspend fun posGetTipReportByDate(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): RepositoryResult<TipReport>

    /**
     * Here cashRegisterId is nullable and the dates are java.util.Date, whereas
     * localGetTipPayments requires a register id and uses Long dates.
     */
    suspend fun posGetTipPayments(
        cashRegisterId: String?,
        startDate: Date,
        endDate: Date,
        ownerId: String
    ): RepositoryResult<List<LocalAPITipPayMovement>>

    /**
     * These fetchers and the calculate* functions are not suspend functions, unlike the local* and
     * pos* members.
     */
    fun getAllOrdersBySession(sessionId: String): List<DBOrder>
    /**
     * The first parameter is a session id, and ownerId narrows the orders within it.
     */
    fun getAllOrdersByOwnerId(sessionId: String, ownerId: String): List<DBOrder>
    /**
     * Takes several session ids at once, for a report that spans more than one session.
     */
    fun getAllOrdersBySessions(sessionIds: List<String>): List<DBOrder>
    fun calculateTotalCustomerCount(orders: List<DBOrder>): Int
    fun calculateGroupSales(orders: List<DBOrder>, groupBy: CashierReportGroupType): List<CashierReportGroupResult>
    fun calculateSummary(orders: List<DBOrder>): CashierReportSummaryResult
    fun calculateCanceledItems(orders: List<DBOrder>): CashierReportCanceledItemsResult
    /**
     * Takes DBOrderLogicWithTotal rows rather than DBOrder, so the input must be fetched in that
     * form.
     */
    fun calculateOpenOrders(ordersDelivery: List<DBOrderLogicWithTotal>): CashierOpenOrdersReportResult

    /**
     * Cash and foreign payment types arrive as two separate id lists. parrotPaySummaryName and
     * parrotPayPayments are passed alongside the closing summaries. paymentsWithCurrencyHasChanged
     * maps a String key to a flag.
     */
    fun calculatePaymentSummaries(
        closingSummary: List<ClosingSummary>,
        cashPaymentTypeIds: List<String>,
        foreignPaymentTypeIds: List<String>,
        movements: List<DBCashMovementView>,
        parrotPaySummaryName: String,
        parrotPayPayments: List<DBOrderPayment>,
        paymentsWithCurrencyHasChanged: Map<String, Boolean>
    ): CashierReportPaymentSummaries

    fun calculateServicesCharges(orders: List<DBOrder>): CashierReportServicesChargesResult
    /**
     * cashDeclaredToCourt is an Int. cashSession and cashRegisterReport are nullable, so an
     * implementation must also build the drawer section when either is absent.
     */
    fun calculateDrawerSection(
        cashierSessions: List<DBCashierSession>,
        orders: List<DBOrder>,
        movements: List<DBCashMovementView>,
        paymentTypes: List<DBPaymentTypeName>,
        cashDeclaredToCourt: Int,
        cashSession: DBCashSession?,
        cashRegisterReport: CashRegisterReport?
    ): CashierReportDrawerResult

    fun calculateDiscounts(orders: List<DBOrder>): CashierReportDiscountsResult
    /**
     * The payment types that count as tips are supplied by the caller rather than looked up here.
     */
    fun calculateTips(orders: List<DBOrder>, tipPaymentTypes: List<DBPaymentTypeName>): CashierReportTipsResult
    fun calculateProviderOrders(orders: List<DBOrder>): CashierReportOrderResult
    fun calculatePosOrders(orders: List<DBOrder>): CashierReportOrderResult
    /**
     * Payments, the allowed type ids and the provider string are all caller-supplied; the result
     * has the same type as calculatePaymentSummaries.
     */
    fun calculateProviderPaymentSummaries(
        payments: List<DBOrderPayment>,
        paymentTypeIds: List<String>,
        provider: String
    ): CashierReportPaymentSummaries

    fun calculatesSalesSummaryPerUser(orders: List<DBOrder>): CashierReportSalesSummaryPerUser
    /**
     * Returns a list rather than a single section, and the ReportType argument is passed to the
     * implementation along with the orders and sessions.
     */
    fun calculatesSalesPerCashRegister(
        posOrders: List<DBOrder>,
        cashierSessions: List<DBCashierSession>,
        reportType: ReportType
    ): List<CashierReportSalesPerCashRegister>
}
