/*
 * Declares the calculations that turn a cashier session's orders, payments and cash movements into
 * report sections, plus loaders that fetch those orders and payments. All methods are plain
 * functions, not suspend functions. The getAll loaders return List<DBOrder> and
 * List<DBOrderPayment>, the same types most calculate methods take, so loaded data can be passed
 * straight in. Each calculate method returns its own result entity.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.local_comm.domain.entities.CashierOpenOrdersReportResult
import io.dradazo.local_comm.domain.entities.CashierReportCanceledItemsResult
import io.dradazo.local_comm.domain.entities.CashierReportCanceledOrdersResult
import io.dradazo.local_comm.domain.entities.CashierReportDiscountsResult
import io.dradazo.local_comm.domain.entities.CashierReportDrawerResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupType
import io.dradazo.local_comm.domain.entities.CashierReportOrderResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentGroupResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentSummaries
import io.dradazo.local_comm.domain.entities.CashierReportSalesSummaryPerUser
import io.dradazo.local_comm.domain.entities.CashierReportServicesChargesResult
import io.dradazo.local_comm.domain.entities.CashierReportSummaryResult
import io.dradazo.local_comm.domain.entities.CashierReportTipsResult
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.domain.ClosingSummary

interface CashierReportRepository {

    /**
     * Starts from raw payment records, a list of payment type ids and a provider string. It yields
     * the same CashierReportPaymentSummaries type as calculatePaymentSummaries, which starts from
     * closing summaries and cash movements instead.
     */
    fun calculateProviderPaymentSummaries(
        payments: List<DBOrderPayment>,
        paymentTypeIds: List<String>,
        provider: String
    ): CashierReportPaymentSummaries

    fun calculateCanceledItems(orders: List<DBOrder>): CashierReportCanceledItemsResult

    /**
     * Takes six inputs, among them a second payment list with its own summary name and a
     * String-keyed Boolean map, in addition to the closing summaries and movements.
     */
    fun calculatePaymentSummaries(
        closingSummary: List<ClosingSummary>,
        paymentTypeIds: List<String>,
        movements: List<DBCashMovementView>,
        parrotPaySummaryName: String,
        parrotPayPayments: List<DBOrderPayment>,
        paymentsWithCurrencyHasChanged: Map<String, Boolean>
    ): CashierReportPaymentSummaries

    fun calculateGroupSales(
        orders: List<DBOrder>,
        groupBy: CashierReportGroupType,
        ): List<CashierReportGroupResult>

    fun calculateTotalCustomerCount(
        orders: List<DBOrder>
    ): Int

    /**
     * Differs from calculateDiscounts only by the extra DBDiscountScope argument, and both return
     * CashierReportDiscountsResult.
     */
    fun calculateDiscount(
        orders: List<DBOrder>,
        scope: DBDiscountScope
    ): CashierReportDiscountsResult

    fun calculateDiscounts(
        orders: List<DBOrder>
    ): CashierReportDiscountsResult

    fun calculateSummary(
        orders: List<DBOrder>
    ): CashierReportSummaryResult

    fun calculateTips(
        orders: List<DBOrder>,
        tipPaymentTypes: List<DBPaymentTypeName>
    ): CashierReportTipsResult

    fun calculateCanceledOrders(
        orders: List<DBOrder>
    ): CashierReportCanceledOrdersResult

    fun calculateServicesCharges(
        orders: List<DBOrder>
    ): CashierReportServicesChargesResult

    /**
     * The parameter is named orders but holds DBOrderPayment records, the same element type that
     * calculatePaymentTypes takes and getAllPaymentsBySession returns.
     */
    fun calculatePaymentReport(
        orders: List<DBOrderPayment>
    ): List<CashierReportPaymentResult>

    fun calculatePaymentTypes(
        payments: List<DBOrderPayment>
    ): List<CashierReportPaymentGroupResult>

    /**
     * Takes DBOrderLogicWithTotal rows, the element type
     * CashierRepository.localValidateCloseCashier returns, rather than DBOrder.
     */
    fun calculateOpenOrders(
        ordersDelivery: List<DBOrderLogicWithTotal>
    ): CashierOpenOrdersReportResult

    fun calculatePosOrders(
        orders: List<DBOrder>
    ): CashierReportOrderResult

    fun calculateProviderOrders(
        orders: List<DBOrder>
    ): CashierReportOrderResult

    /**
     * The only calculation that combines sessions, orders, movements and payment types. It also
     * takes an Int amount, which cannot carry a fractional part.
     */
    fun calculateDrawerSection(
        cashierSessions: List<DBCashierSession>,
        orders: List<DBOrder>,
        movements: List<DBCashMovementView>,
        paymentTypes: List<DBPaymentTypeName>,
        cashDeclaredToCourt: Int
    ): CashierReportDrawerResult

    fun calculatesSalesSummaryPerUser(
        orders: List<DBOrder>
    ): CashierReportSalesSummaryPerUser

    fun getAllOrdersByOwnerId(sessionId: String, ownerId: String): List<DBOrder>

    /**
     * The order loaders take session id strings, but this loader takes the whole DBCashierSession.
     */
    fun getAllPaymentsBySession(cashierSession: DBCashierSession): List<DBOrderPayment>

    fun getAllOrdersBySession(sessionId: String): List<DBOrder>

    /**
     * Takes several session ids at once and returns one flat list, so the list itself does not
     * mark which session each order came from.
     */
    fun getAllOrdersBySessions(sessionIds: List<String>): List<DBOrder>

}
