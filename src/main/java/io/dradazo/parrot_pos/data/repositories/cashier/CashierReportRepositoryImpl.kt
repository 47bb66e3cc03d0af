/*
 * Builds cashier closing reports and per-owner tip reports, either locally from the DAOs or by
 * calling the local API service for the same result. The local path starts in a localGet* method,
 * which loads the cashier session or sessions and their orders and may derive a per-payment-type
 * currency-change map. It then passes everything to generateReport, either directly or through
 * buildReport, which first loads payment-type catalogs, closing summaries, movements and
 * retentions. generateReport splits orders into PARROT orders and four delivery providers and runs
 * the calculate* helpers on each group. The pos* methods wrap a ParrotLocalApiService call in
 * networkInteractor.safeApiCall and turn a failure into an error RepositoryResult.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.CashRegisterReport
import io.dradazo.local_comm.domain.entities.CashierOpenOrdersReportResult
import io.dradazo.local_comm.domain.entities.CashierProvidersReportResult
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierReportCanceledItemsResult
import io.dradazo.local_comm.domain.entities.CashierReportCanceledOrdersResult
import io.dradazo.local_comm.domain.entities.CashierReportClosingSummaryResult
import io.dradazo.local_comm.domain.entities.CashierReportConsolidatedResult
import io.dradazo.local_comm.domain.entities.CashierReportDiscountsResult
import io.dradazo.local_comm.domain.entities.CashierReportDrawerResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupType
import io.dradazo.local_comm.domain.entities.CashierReportOrderResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentSummaries
import io.dradazo.local_comm.domain.entities.CashierReportResult
import io.dradazo.local_comm.domain.entities.CashierReportRetentionResult
import io.dradazo.local_comm.domain.entities.CashierReportSalesPerCashRegister
import io.dradazo.local_comm.domain.entities.CashierReportSalesSummaryPerUser
import io.dradazo.local_comm.domain.entities.CashierReportServicesChargesResult
import io.dradazo.local_comm.domain.entities.CashierReportSummaryResult
import io.dradazo.local_comm.domain.entities.CashierReportTipsResult
import io.dradazo.local_comm.domain.entities.CashierSessionSummary
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.local_comm.domain.entities.SalesPerCashierSession
import io.dradazo.local_comm.domain.entities.SalesPerUser
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.ClosingSummary
import io.dradazo.parrot_pos.domain.DBOrderPaymentTypeRes
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapToTaxItemUsage
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import java.math.BigDecimal
import java.util.Date

/**
 * The repository holds no mutable state of its own. Every report is rebuilt from the DAOs on each
 * call, so two calls made at different times can differ, for example in the open-orders section,
 * which reads current DAO state.
 */
class CashierReportRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val cashierSessionDao: CashierSessionDao,
    private val cashSessionDao: CashSessionDao,
    private val cashRegisterDao: CashRegisterDao,
    private val transferItemDao: TransferItemDao,
    private val cashMovementDao: CashMovementDao,
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val orderItemDao: OrderItemDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val discountUsageDao: DiscountUsageDao,
    private val cashMovementViewDao: CashMovementViewDao,
    private val closingSummaryDao: ClosingSummaryDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val orderRetentionDao: OrderRetentionDao,
    private val resource: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    private val dateManager: DateManager,
    private val loggerManager: LoggerManager,
) : CashierReportRepository {

    /**
     * CENTS scales tax sums in calculateSummary. DEFAULT_CUSTOMER_COUNT stands in for a missing
     * customersCount. The reason strings are compared against DBCashMovementView.storeReason.
     */
    private companion object {
        /**
         * Multiplier applied to the summed tax amounts before they are subtracted from order
         * totals. A tax sum of 16 becomes 1600.
         */
        const val CENTS = 100
        /**
         * Used wherever customersCount is null, so every finished order counts at least this many
         * customers in the totals.
         */
        const val DEFAULT_CUSTOMER_COUNT = 1
        const val MIN_VALUE = 0

        /**
         * Store reasons are matched exactly. TIP_PAYMENT and RETENTION_PAYMENT deposits are left
         * out of the named deposit breakdown, while CASH_TIP deposits are kept and given a display
         * name.
         */
        private const val CASH_TIP = "CASH_TIP"
        private const val RETENTION_PAYMENT = "RETENTION_PAYMENT"
        private const val TIP_PAYMENT = "TIP_PAYMENT"

        /**
         * Each message and code pair becomes a ServerException.NotFound when a session or register
         * id does not resolve.
         */
        private const val MESSAGE_CASH_SESSION_NOT_FOUND = "Cash session not found"
        private const val CODE_CASH_SESSION_NOT_FOUND = "session.not_found"

        private const val MESSAGE_CASHIER_NOT_FOUND = "Cashier session not found"
        private const val CODE_CASHIER_NOT_FOUND = "cashier.not_found"

        private const val MESSAGE_CASH_REGISTER_NOT_FOUND = "Cash register not found"
        private const val CODE_CASH_REGISTER_NOT_FOUND = "cash_register.not_found"
    }

    /**
     * Shared by the daily and consolidated reports. It loads the lookups that depend only on the
     * cashier session ids and then delegates all calculation to generateReport. cashRegisterReport
     * stays null and the currency-change map stays empty unless the caller passes them, so every
     * payment row then reports currencyHasChanged as false.
     */
    private suspend fun buildReport(
        cashSession: DBCashSession,
        cashierSessionList: List<DBCashierSession>,
        orders: List<DBOrder>,
        reportType: ReportType,
        cashRegisterReport: CashRegisterReport? = null,
        paymentsWithCurrencyHasChanged: Map<String, Boolean> = emptyMap()
    ): CashierReport {
        // Cash, foreign-currency and tip payment types are read separately because generateReport
        // treats them differently. Cash ids drive the declared amount and expected cash, foreign
        // ids join cash in the drawer and payment totals, and tip types define the tips breakdown.
        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(true, listOf("CASH"))

        val foreignPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            true, listOf("FOREIGN_CURRENCY")
        )

        val tipPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            true, listOf("CREDIT_CARD", "DEBIT_CARD", "THIRD_PARTY")
        )

        // Every per-session query below is keyed by these ids, so the report covers exactly the
        // sessions in cashierSessionList.
        val cashierSessionIds = cashierSessionList.map { it.id }

        val summaries = closingSummaryDao.filterByCashierSessionIds(cashierSessionIds)

        val movements = cashMovementViewDao.filterByCashier(cashierSessionIds)

        // Retentions are fetched inline, keyed by the same session ids as the summaries and
        // movements.
        return generateReport(
            cashierSessionList = cashierSessionList,
            cashPaymentTypes = cashPaymentTypes,
            foreignPaymentTypes = foreignPaymentTypes,
            summaries = summaries,
            orders = orders,
            movements = movements,
            tipPaymentTypes = tipPaymentTypes,
            reportType = reportType,
            retentions = orderRetentionDao.filterByCashierSessionIds(cashierSessionIds),
            paymentsWithCurrencyHasChanged = paymentsWithCurrencyHasChanged,
            cashSession = cashSession,
            cashRegisterReport = cashRegisterReport
        )
    }

    /**
     * Pure assembly step apart from the DAO reads inside the helpers. The drawer section comes
     * from cash movements, the POS section from PARROT orders, the providers section from
     * UBER_EATS, RAPPI, DIDI_FOOD and ONLINE orders, and the total summary from all orders. An
     * order whose provider is none of these five reaches only the sections fed by the full list.
     */
    private fun generateReport(
        cashierSessionList: List<DBCashierSession>,
        cashPaymentTypes: List<DBPaymentTypeName>,
        foreignPaymentTypes: List<DBPaymentTypeName>,
        summaries: List<ClosingSummary>,
        orders: List<DBOrder>,
        movements: List<DBCashMovementView>,
        tipPaymentTypes: List<DBPaymentTypeName>,
        reportType: ReportType,
        retentions: List<DBOrderRetention>,
        paymentsWithCurrencyHasChanged: Map<String, Boolean> = emptyMap(),
        cashSession: DBCashSession?,
        cashRegisterReport: CashRegisterReport?
    ): CashierReport {
        // Declared cash is the sum of reportedAmount over the closing summaries of cash payment
        // types only. Foreign-currency summaries are not included, so declaring 500 in cash and 20
        // in foreign currency gives 500.
        val cashPaymentIds = cashPaymentTypes.map { it.id }

        val declaredAmount = summaries.filter { it.paymentTypeNameId in cashPaymentIds }
            .sumOf { it.reportedAmount }

        // PARROT orders are split by whether orderTypeName is set. Orders without a name are
        // grouped by orderType, and orders with a name are grouped by that name, so each order
        // lands in exactly one of the two groupings.
        val parrotOrders = orders.filter { it.provider == DBOrderProvider.PARROT }
        val parrotOrdersTableDelivery = parrotOrders.filter { !it.orderTypeName.isNullOrEmpty() }
        val parrotOrdersNoTable = parrotOrders.filter { it.orderTypeName.isNullOrEmpty() }

        // Only PARROT movements feed the POS payment summaries. The drawer section below receives
        // every movement instead.
        val parrotMovements =
            movements.filter { it.provider == DBOrderProvider.PARROT }

        // mutableMapOf keeps insertion order, so the providers section always lists these four
        // keys in this order, including those with an empty order list.
        val summariesOrders = mutableMapOf<DBOrderProvider, List<DBOrder>>(
            DBOrderProvider.UBER_EATS to orders.filter { it.provider == DBOrderProvider.UBER_EATS },
            DBOrderProvider.RAPPI to orders.filter { it.provider == DBOrderProvider.RAPPI },
            DBOrderProvider.DIDI_FOOD to orders.filter { it.provider == DBOrderProvider.DIDI_FOOD },
            DBOrderProvider.ONLINE to orders.filter { it.provider == DBOrderProvider.ONLINE }
        )

        // Orders of all four delivery providers combined, used for the providers-wide brand
        // grouping and summary.
        val onlineOrders = summariesOrders.values.flatten()

        val parrotPayText = resource.convertString(R.string.summary_parrot_pay)
        // Parrot Pay charges are payments of finished PARROT orders whose source is PAY, in any
        // payment state. calculatePaymentSummaries nets charged against non-charged amounts.
        val parrotPayCharges = parrotOrders.filter { it.state == DBOrderState.FINISHED }.map { it.id }
            .chunkedIds { orderPaymentDao.filterByOrders(it) }
            .filter { it.source == DBOrderPaymentSource.PAY }

        // Drawer cash counts both cash and foreign-currency payment types as money in the drawer.
        // The declared amount from the summaries is compared against the computed total there.
        val drawerReport = calculateDrawerSection(
            cashierSessions = cashierSessionList,
            orders = orders,
            movements = movements,
            paymentTypes = cashPaymentTypes + foreignPaymentTypes,
            cashDeclaredToCourt = declaredAmount,
            cashSession = cashSession,
            cashRegisterReport = cashRegisterReport
        )

        // Payment rows use only PARROT movements and mark as cash only the plain cash type ids.
        // Foreign-currency ids still add to the shared cash amount.
        val paymentReport = calculatePaymentSummaries(
            closingSummary = summaries,
            cashPaymentTypeIds = cashPaymentIds,
            foreignPaymentTypeIds = foreignPaymentTypes.map { it.id },
            movements = parrotMovements,
            parrotPaySummaryName = parrotPayText,
            parrotPayPayments = parrotPayCharges,
            paymentsWithCurrencyHasChanged = paymentsWithCurrencyHasChanged
        )

        val groupSalesByOrderType = calculateGroupSales(
            orders = parrotOrdersNoTable,
            groupBy = CashierReportGroupType.ORDER_TYPE
        )

        val groupSalesByOrderTypeName = calculateGroupSales(
            orders = parrotOrdersTableDelivery,
            groupBy = CashierReportGroupType.ORDER_TYPE_NAME
        )

        val groupSalesByOrderBrandId = calculateGroupSales(
            orders = parrotOrders,
            groupBy = CashierReportGroupType.BRAND_ID
        )

        // The POS order counts always report zero forced and external cancellations. Only the
        // provider variant computes those.
        val parrotPosOrders = calculatePosOrders(parrotOrders)

        // Open orders are read fresh from orderDao for the provider rather than taken from the
        // orders list, so they reflect orders still open at report time.
        val parrotOpenOrders = calculateOpenOrders(getCurrentOpenOrders(DBOrderProvider.PARROT))

        val parrotCanceledItems = calculateCanceledItems(parrotOrders)

        val parrotServicesCharges = calculateServicesCharges(parrotOrders)

        val parrotDiscounts = calculateDiscounts(parrotOrders)

        // The same tip payment types apply to the POS section and to each delivery provider.
        val parrotTips = calculateTips(parrotOrders, tipPaymentTypes)

        val parrotSummary = calculateSummary(parrotOrders)

        val parrotReport = CashierReportResult(
            paymentSummaryResult = paymentReport,
            ordersTypeResult = groupSalesByOrderType,
            ordersTypeNameResult = groupSalesByOrderTypeName,
            brandsResult = groupSalesByOrderBrandId,
            ordersResult = parrotPosOrders,
            openOrdersResult = parrotOpenOrders,
            canceledItemsResult = parrotCanceledItems,
            servicesChargesResult = parrotServicesCharges,
            discountsResult = parrotDiscounts,
            tipsResult = parrotTips,
            summaryResult = parrotSummary
        )

        // Keys are turned into enum names because the provider results are keyed by String.
        // DBOrderProvider.valueOf turns each name back into the enum for the open-orders lookup.
        val deliveryMap = summariesOrders.mapKeys { it.key.name }

        val deliveryReport = deliveryMap.mapValues { item ->
            val orders = item.value

            val onlineOrdersTableDelivery = orders.filter { !it.orderTypeName.isNullOrEmpty() }
            val onlineOrdersNoTable = orders.filter { it.orderTypeName.isNullOrEmpty() }

            // Provider payment rows are built from payments of finished orders only, in every
            // payment state. calculateProviderPaymentSummaries nets charged against non-charged
            // payments.
            val charges = orders.filter { it.state == DBOrderState.FINISHED }
                .map { it.id }
                .chunkedIds { orderPaymentDao.filterByOrders(it) }

            // cashPaymentIds decides which CASH payments count as the provider's cash row. The
            // provider name is the fallback label when a payment has no type name.
            val onlinePaymentReport = calculateProviderPaymentSummaries(
                payments = charges,
                paymentTypeIds = cashPaymentIds,
                provider = item.key
            )

            val onlineGroupSalesByOrderType = calculateGroupSales(
                orders = onlineOrdersNoTable,
                groupBy = CashierReportGroupType.ORDER_TYPE
            )

            val onlineGroupSalesByOrderTypeName = calculateGroupSales(
                orders = onlineOrdersTableDelivery,
                groupBy = CashierReportGroupType.ORDER_TYPE_NAME
            )

            val onlineBrandSales = calculateGroupSales(
                orders = orders,
                groupBy = CashierReportGroupType.BRAND_ID
            )

            // Providers use calculateProviderOrders, which separates force-closed and externally
            // canceled orders. The POS section reports those as zero.
            val onlineOrdersReport = calculateProviderOrders(orders)

            val onlineOpenOrders = calculateOpenOrders(
                getCurrentOpenOrders(DBOrderProvider.valueOf(item.key))
            )

            val onlineCanceledItems = calculateCanceledItems(orders)

            val onlineServicesCharges = calculateServicesCharges(orders)
            val onlineDiscounts = calculateDiscounts(orders)
            val onlineTips = calculateTips(orders, tipPaymentTypes)
            val onlineSummary = calculateSummary(orders)

            CashierReportResult(
                paymentSummaryResult = onlinePaymentReport,
                ordersTypeResult = onlineGroupSalesByOrderType,
                ordersTypeNameResult = onlineGroupSalesByOrderTypeName,
                brandsResult = onlineBrandSales,
                ordersResult = onlineOrdersReport,
                openOrdersResult = onlineOpenOrders,
                canceledItemsResult = onlineCanceledItems,
                servicesChargesResult = onlineServicesCharges,
                discountsResult = onlineDiscounts,
                tipsResult = onlineTips,
                summaryResult = onlineSummary
            )
        }

        // Brand grouping and summary across all delivery providers, alongside the per-provider
        // results.
        val summaryBrandSales = calculateGroupSales(
            orders = onlineOrders,
            groupBy = CashierReportGroupType.BRAND_ID
        )
        val summary = calculateSummary(onlineOrders)

        val onlineReport = CashierProvidersReportResult(
            resultByProvider = deliveryReport,
            brandsResult = summaryBrandSales,
            summaryResult = summary
        )

        // The grand summary covers every order passed in, whatever its provider.
        val totalOrdersSummary = calculateSummary(orders)

        val consolidatedReport = calculateCashierRepostConsolidated(cashierSessionList, orders)

        // Each stored retention maps one-to-one to a result row keyed by its cashier session.
        val retentionReport = retentions.map {
            CashierReportRetentionResult(
                cashierSessionId = it.cashierId,
                total = it.retention,
                tipToPay = it.tipToPay
            )
        }

        // Sales per cash register use PARROT orders only and come back empty for SHIFT_CLOSING
        // reports.
        val salesPerCashRegisterParrotPos = calculatesSalesPerCashRegister(
            posOrders = parrotOrders,
            cashierSessions = cashierSessionList,
            reportType = reportType
        )

        val salesSummaryPerUser = calculatesSalesSummaryPerUser(parrotOrders)

        // Computed over every order, although calculateTotalCustomerCount itself keeps only
        // finished PARROT orders.
        val customerCount = calculateTotalCustomerCount(orders)

        return CashierReport(
            drawerResult = drawerReport,
            posResult = parrotReport,
            providersResult = onlineReport,
            summaryResult = totalOrdersSummary,
            reportType = reportType,
            retentions = retentionReport,
            salesPerCashRegister = salesPerCashRegisterParrotPos,
            salesSummaryPerUser = salesSummaryPerUser,
            totalCustomerCount = customerCount,
            consolidatedResult = consolidatedReport
        )
    }

    /**
     * One CashierSessionSummary per session, in the order of cashierSessionList. totalOrders
     * counts every order with that cashierId regardless of state or provider, while totalCustomers
     * counts only finished PARROT orders. A session with no orders gets 0 for both.
     */
    private fun calculateCashierRepostConsolidated(
        cashierSessionList: List<DBCashierSession>,
        orders: List<DBOrder>
    ): CashierReportConsolidatedResult {
        val list = cashierSessionList.map {
            val ordersByCashierSession = orders.filter { order -> order.cashierId == it.id }

            CashierSessionSummary(
                sessionNumber = it.sessionNumber,
                start = it.startedAt,
                initialUser = it.startedByName,
                end = it.finishedAt,
                finalCutUser = it.finishedByName,
                totalOrders = ordersByCashierSession.size,
                totalCustomers = calculateTotalCustomerCount(ordersByCashierSession)
            )
        }

        return CashierReportConsolidatedResult(list)
    }

    /**
     * The empty string is passed as the first argument for every provider. The result does not
     * depend on the sessions being reported.
     */
    private fun getCurrentOpenOrders(provider: DBOrderProvider): List<DBOrderLogicWithTotal> {
        return orderDao.getUnassignedOpenOrdersByProvider("", provider)
    }


    /**
     * cashierSessions must not be empty: first() and last() throw on an empty list. The first
     * session supplies the opening fund and the opening user, and the last supplies the closing
     * session number. When cashSession is given, its dates and user names take precedence over the
     * cashier sessions' own values.
     */
    override fun calculateDrawerSection(
        cashierSessions: List<DBCashierSession>,
        orders: List<DBOrder>,
        movements: List<DBCashMovementView>,
        paymentTypes: List<DBPaymentTypeName>,
        cashDeclaredToCourt: Int,
        cashSession: DBCashSession?,
        cashRegisterReport: CashRegisterReport?
    ): CashierReportDrawerResult {
        // A LinkedHashMap keeps deposit reasons in the order they first appear among the
        // movements, which is the order the breakdown is reported in.
        val otherMovementTypes = LinkedHashMap<String, Int>()

        // Cash payments are netted per payment type id, unlike deposits and withdrawals, which are
        // summed across all movements whatever their payment type.
        val paymentTypesIds = paymentTypes.map { it.id }

        // Total cash payments
        val cashPayments = filterAndSumCashMovements(
            movements = movements,
            paymentTypeIds = paymentTypesIds,
            movementReason = DBMovementReason.NEW_PAYMENT
        ) - filterAndSumCashMovements(
            movements, paymentTypesIds, DBMovementReason.CANCEL_PAYMENT
        )

        val deposits = filterAndSum(movements, DBMovementReason.DEPOSIT)
        val withdrawals = filterAndSum(movements, DBMovementReason.WITHDRAWAL)

        // Callers pass sessions ordered from earliest to latest, so first and last bound the
        // reporting period.
        val cashierSessionFirst = cashierSessions.first()
        val cashierSessionLast = cashierSessions.last()

        val openingFundTotal = cashierSessionFirst.startingAmount
        // Example: opening fund 50000, deposits 2000, net cash payments 30000, withdrawals 5000
        // gives 77000 expected in the drawer.
        val cashTotal = openingFundTotal + deposits + cashPayments - withdrawals

        // Tip-payment and retention-payment deposits stay in totalDeposits but are excluded from
        // the named breakdown.
        val movementsDeposit = movements.filter { it.movementReason == DBMovementReason.DEPOSIT }
        // A deposit with a null storeReason passes this filter but is then skipped by the let
        // below, so it adds to totalDeposits without appearing in the breakdown.
        val movementsReasonNeeded = movementsDeposit.filter {
            it.storeReason !in listOf(TIP_PAYMENT, RETENTION_PAYMENT)
        }
        // Deposits whose reasons translate to the same display name are summed into one entry. Two
        // CASH_TIP deposits of 300 and 200 become a single entry of 500.
        movementsReasonNeeded.map { item ->
            item.storeReason?.let { reason ->
                val name = findReason(reason)
                if (otherMovementTypes.containsKey(name)) {
                    val value = item.amount
                    otherMovementTypes.merge(name, value, Int::plus)
                } else {
                    otherMovementTypes[name] = item.amount
                }
            }
        }

        // The report number is the session number of the last cashier session in the range.
        val shiftClosingSessionNumber: Int = cashierSessionLast.sessionNumber

        // Without a cash session, the shift report takes its period from the cashier sessions. A
        // still-open last session with no finishedAt closes at the current time.
        val openingDate = cashSession?.createdAt ?: cashierSessionFirst.startedAt
        val closingDate = cashSession?.finishedAt ?: cashierSessionLast.finishedAt ?: Date()

        // Orders come from getAllOrdersBySession(s), sorted by createdAt ascending, so these are
        // the folios of the earliest and the latest created orders. Both are null when there are
        // no orders.
        val firstOrderFolio = orders.firstOrNull()?.orderNumber
        val lastOrderFolio = orders.lastOrNull()?.orderNumber

        val openingCashierNumber = cashierSessionFirst.sessionNumber
        val closingCashierNumber = cashierSessionLast.sessionNumber

        // The closing user falls back to "N/A" when neither the cash session nor the last cashier
        // session has a finishing user.
        val cashierSessionname = cashSession?.startedByName ?: cashierSessionFirst.startedByName

        val cashierSessionnameFinish = cashSession?.finishedByName ?: cashierSessionLast.finishedByName ?: "N/A"

        // difference is declared minus expected. With 77000 expected and 76000 declared it is
        // -1000, so a negative value means less cash was declared than computed.
        return CashierReportDrawerResult(
            reportNumber = shiftClosingSessionNumber,
            start = openingDate,
            end = closingDate,
            initialOrder = firstOrderFolio,
            finalOrder = lastOrderFolio,
            initialCut = openingCashierNumber,
            finalCut = closingCashierNumber,
            initialCutUser = cashierSessionname,
            finalCutUser = cashierSessionnameFinish,
            initialBalance = cashierSessionFirst.startingAmount,
            grossSales = cashPayments,
            totalDeposits = deposits,
            deposits = otherMovementTypes,
            totalWithdrawals = withdrawals,
            totalInDrawer = cashTotal,
            cashDeclaredAtCut = cashDeclaredToCourt,
            difference = cashDeclaredToCourt - cashTotal,
            cashRegisterReport = cashRegisterReport
        )
    }

    /**
     * Known store reasons are replaced with localized labels. Any other reason text is shown as
     * stored.
     */
    private fun findReason(reason: String): String {
        return when (reason) {
            TIP_PAYMENT -> resource.convertString(R.string.tip_payment_pdf)
            CASH_TIP -> resource.convertString(R.string.drawer_cash_tips)
            RETENTION_PAYMENT -> resource.convertString(R.string.retention_payment)
            else -> reason
        }
    }

    /**
     * Sums movement amounts of one reason restricted to the given payment type ids. Drawer cash
     * and payment summaries call it once for NEW_PAYMENT and once for CANCEL_PAYMENT and subtract
     * the two.
     */
    private fun filterAndSumCashMovements(
        movements: List<DBCashMovementView>, paymentTypeIds: List<String>,
        movementReason: DBMovementReason
    ): Int {
        return filterCashMovements(movements, paymentTypeIds, movementReason).sumOf { it.amount }
    }

    /**
     * A movement matches only if both its reason and its payment type id match. A movement with a
     * null payment type id never matches a list of ids.
     */
    private fun filterCashMovements(
        movements: List<DBCashMovementView>, paymentTypeIds: List<String>,
        movementReason: DBMovementReason
    ): List<DBCashMovementView> {
        return movements.filter {
            it.movementReason == movementReason && it.paymentTypeNameId in paymentTypeIds
        }
    }

    /**
     * Unlike filterAndSumCashMovements, this ignores the payment type, so every deposit or
     * withdrawal counts regardless of currency.
     */
    private fun filterAndSum(
        movements: List<DBCashMovementView>,
        movementReason: DBMovementReason
    ): Int {
        return movements.filter { it.movementReason == movementReason }.sumOf { it.amount }
    }

    /**
     * Turns stored closing summaries into report rows, putting cash rows first, and appends a
     * Parrot Pay row when there are PAY charges. The returned cash amount is the net of new minus
     * canceled payments over cash and foreign-currency movements.
     */
    override fun calculatePaymentSummaries(
        closingSummary: List<ClosingSummary>,
        cashPaymentTypeIds: List<String>,
        foreignPaymentTypeIds: List<String>,
        movements: List<DBCashMovementView>,
        parrotPaySummaryName: String,
        parrotPayPayments: List<DBOrderPayment>,
        paymentsWithCurrencyHasChanged: Map<String, Boolean>
    ): CashierReportPaymentSummaries {
        // Foreign-currency ids join cash ids for counting and summing movements, but only the
        // plain cash ids mark a row as cash below.
        val cashPaymentIds = cashPaymentTypeIds + foreignPaymentTypeIds

        val items = mutableListOf<CashierReportClosingSummaryResult>()

        val cashCountPayments =
            filterCashMovements(
                movements = movements,
                paymentTypeIds = cashPaymentIds,
                movementReason = DBMovementReason.NEW_PAYMENT
            ).size
        val cashCountCanceledPayments =
            filterCashMovements(
                movements = movements,
                paymentTypeIds = cashPaymentIds,
                movementReason = DBMovementReason.CANCEL_PAYMENT
            ).size
        // Counts are netted the same way as amounts: 5 new payments and 2 cancellations give a
        // count of 3.
        val cashCountTotalPayments = cashCountPayments - cashCountCanceledPayments
        val amount = filterAndSumCashMovements(
            movements = movements,
            paymentTypeIds = cashPaymentIds,
            movementReason = DBMovementReason.NEW_PAYMENT
        ) - filterAndSumCashMovements(
            movements = movements,
            paymentTypeIds = cashPaymentIds,
            movementReason = DBMovementReason.CANCEL_PAYMENT
        )

        // Cash rows replace the stored expected amount and count with values recomputed from
        // movements. Every other row, foreign currency included, keeps the stored expected amount
        // and count. The stored differenceAmount is copied unchanged in both cases.
        items.addAll(closingSummary.map {
            val isCashType = it.paymentTypeNameId in cashPaymentTypeIds
            val expectedAmount = if (isCashType) amount else it.expectedAmount
            val expectedCount = if (isCashType) cashCountTotalPayments else it.count
            // Payment types missing from the map count as unchanged. The daily report passes an
            // empty map, so all of its rows are false.
            val hasCurrencyChanged = paymentsWithCurrencyHasChanged[it.paymentTypeNameId] ?: false
            CashierReportClosingSummaryResult(
                paymentTypeNameId = it.paymentTypeNameId,
                paymentTypeName = it.paymentTypeName,
                isCash = isCashType,
                reportedAmount = it.reportedAmount,
                expectedAmount = expectedAmount,
                differenceAmount = it.differenceAmount,
                reportDifference = true,
                count = expectedCount,
                sortPosition = it.sortPosition,
                currencyCode = it.currencyCode,
                exchangeRate = it.exchangeRate,
                targetCurrencyCode = it.foreignCurrencyCode ?: "MXN",
                targetReportedAmount = it.foreignReportedAmount.orZero(),
                targetExpectedAmount = it.foreignExpectedAmount.orZero(),
                targetDifferenceAmount = it.foreignDifferenceAmount.orZero(),
                isForeignCurrency = (it.foreignCurrencyCode ?: "MXN") != "MXN",
                currencyHasChanged = hasCurrencyChanged
            )
        }.toMutableList())

        // Cash rows come first and non-cash rows second, each ordered by sortPosition, so a
        // non-cash row never precedes a cash row even with a lower position.
        val cashClosingSummary =
            items.filter { it.isCash }.sortedBy { it.sortPosition }

        val otherClosingSummary =
            items.filter { it.isCash.not() }.sortedBy { it.sortPosition }

        val sorted = cashClosingSummary + otherClosingSummary

        items.clear()
        items.addAll(sorted)

        // The Parrot Pay row is appended after sorting, so it always comes last regardless of its
        // sortPosition of 0.
        if (parrotPayPayments.isNotEmpty()) {
            val paymentsCharged =
                parrotPayPayments.filter { it.state == DBOrderPaymentState.CHARGED }
            val paymentsNotCharged =
                parrotPayPayments.filter { it.state != DBOrderPaymentState.CHARGED }

            // Charged payments add and every other state subtracts. Three charged payments
            // totaling 900 and one refunded payment of 200 give a count of 2 and a total of 700.
            val paymentsTotal = paymentsCharged.size - paymentsNotCharged.size
            val paid = paymentsCharged.sumOf { it.amount }
            val canceled = paymentsNotCharged.sumOf { it.amount }
            val total = paid - canceled

            // Type id, exchange rate and target currency are taken from the first PAY payment,
            // even when later payments carry different values.
            val firstPayment = parrotPayPayments.first()

            items.add(
                CashierReportClosingSummaryResult(
                    paymentTypeNameId = firstPayment.paymentTypeNameId.orEmpty(),
                    paymentTypeName = parrotPaySummaryName,
                    count = paymentsTotal,
                    isCash = false,
                    reportedAmount = total,
                    expectedAmount = total,
                    differenceAmount = 0,
                    reportDifference = false,
                    sortPosition = 0,
                    currencyCode = "MXN",
                    exchangeRate = firstPayment.exchangeRate,
                    targetCurrencyCode = firstPayment.currencyCode,
                    targetReportedAmount = total,
                    targetExpectedAmount = total,
                    targetDifferenceAmount = 0,
                    isForeignCurrency = false,
                    currencyHasChanged = false
                )
            )
        }

        // The first argument is the net cash amount from movements, not the sum of the rows.
        return CashierReportPaymentSummaries(amount, items)
    }

    /**
     * Groups finished orders by the chosen field and reports a count and the summed total per
     * group. The group name is the key's toString(), so a null key is reported as the text "null".
     * Groups appear in the order their first order appears.
     */
    override fun calculateGroupSales(
        orders: List<DBOrder>,
        groupBy: CashierReportGroupType
    ): List<CashierReportGroupResult> {
        val fltOrders = orders.filter { it.state == DBOrderState.FINISHED }

        val groupedByOrderType = fltOrders.groupBy {
            when (groupBy) {
                CashierReportGroupType.ORDER_PROVIDER -> it.provider
                CashierReportGroupType.ORDER_TYPE -> it.orderType
                CashierReportGroupType.BRAND_ID -> it.brandId
                CashierReportGroupType.ORDER_TYPE_NAME -> it.orderTypeName
            }
        }

        // Example: three finished orders of total 100, 200 and 300 with the same brandId produce
        // one row with count 3 and grossSales 600.
        val orderTypes = groupedByOrderType.map {
            CashierReportGroupResult(
                groupName = it.key.toString(),
                groupType = groupBy,
                count = it.value.size,
                grossSales = it.value.sumOf { order -> order.total }
            )
        }

        return orderTypes.filter { it.count > 0 }
    }


    /**
     * Loads the items of every order, in any order state, one DAO call per order, and accumulates
     * VOIDED product items only.
     */
    override fun calculateCanceledItems(orders: List<DBOrder>): CashierReportCanceledItemsResult {
        var amount = BigDecimal.ZERO
        var count = 0

        orders.map { order ->
            val list = orderItemDao.filterByOrder(orderId = order.id)

            val canceledOrderItems = list.filter { it.state == DBOrderItemState.VOIDED }

            val result = addCanceledItems(canceledOrderItems)
            // addCanceledItems returns the price sum first and the quantity sum second, so the Int
            // named count collects prices and the BigDecimal named amount collects quantities.
            count += result.first
            amount = amount.add(result.second)
        }

        // The result's count field therefore receives the summed quantities and its total field
        // the summed prices. Two voided items of quantity 1 and 2 priced 50 and 80 give count 3
        // and total 130.
        return CashierReportCanceledItemsResult(
            count = amount, total = count
        )
    }

    /**
     * Canceled and voided states are counted together, and the reported total is the sum of their
     * order totals.
     */
    private fun calculateCanceledOrders(orders: List<DBOrder>): CashierReportCanceledOrdersResult {
        val filteredOrders =
            orders.filter { it.state == DBOrderState.CANCELED || it.state == DBOrderState.VOIDED }
        val count = filteredOrders.size
        val total = filteredOrders.sumOf { it.total }
        return CashierReportCanceledOrdersResult(count, total)
    }

    /**
     * Only PRODUCT items count. The pair holds the summed totalPrice first and the summed quantity
     * second.
     */
    private fun addCanceledItems(items: List<DBOrderItem>): Pair<Int, BigDecimal> {
        var amount = BigDecimal.ZERO

        val orderItems = items.filter { it.itemType == DBOrderItemType.PRODUCT }

        val total = orderItems.sumOf { it.totalPrice }

        orderItems.map {
            amount = amount.add(it.quantity)
        }

        return Pair(total, amount)
    }

    /**
     * Canceled and voided orders both count as canceled here. The forced and external counters are
     * fixed at zero for POS orders.
     */
    override fun calculatePosOrders(orders: List<DBOrder>): CashierReportOrderResult {
        val successfulOrders = orders.filter { it.state == DBOrderState.FINISHED }
        val canceledOrders =
            orders.filter { it.state == DBOrderState.CANCELED || it.state == DBOrderState.VOIDED }

        return CashierReportOrderResult(
            countClosedOrders = successfulOrders.size,
            countForceClosedOrders = 0,
            countCanceledOrders = canceledOrders.size,
            countCanceledOrdersExternal = 0,
        )
    }

    /**
     * Count and summed total of whatever open orders are passed in. An empty list gives 0 and 0.
     */
    override fun calculateOpenOrders(ordersDelivery: List<DBOrderLogicWithTotal>): CashierOpenOrdersReportResult {
        return CashierOpenOrdersReportResult(
            count = ordersDelivery.size,
            total = ordersDelivery.sumOf { it.total }
        )
    }

    /**
     * Only finished orders with a positive discountsAmount count, so count is the number of
     * discounted orders, not the number of discounts.
     */
    override fun calculateDiscounts(orders: List<DBOrder>): CashierReportDiscountsResult {
        val fltOrders =
            orders.filter { it.state == DBOrderState.FINISHED && it.discountsAmount > 0 }
        val count = fltOrders.size
        val amount = fltOrders.sumOf { it.discountsAmount }
        return CashierReportDiscountsResult(count, amount)
    }

    /**
     * Counts applied discounts of one scope on the given orders. Discounts can target an order
     * item or the order itself, so ACTIVE product item ids and order ids are searched together in
     * one appliedTo list.
     */
    private fun calculateDiscount(
        orders: List<DBOrder>,
        scope: DBDiscountScope
    ): CashierReportDiscountsResult {
        val orderIds = orders.map { it.id }
        val orderItems = orderIds.chunkedIds { orderItemDao.filterByOrderIds(it) }
            .filter { it.state == DBOrderItemState.ACTIVE && it.itemType == DBOrderItemType.PRODUCT }
        // Item ids and order ids share one lookup, so the scope filter is what separates item
        // discounts from order discounts.
        val appliedToIds = orderItems.map { it.id } + orderIds
        val discountList = appliedToIds.chunkedIds { discountUsageDao.filterByAppliedToIds(it) }.filter {
            it.state == DBDiscountState.APPLIED && it.scope == scope
        }
        return CashierReportDiscountsResult(discountList.size, discountList.sumOf { it.amount })
    }

    /**
     * Only finished orders with a positive serviceChargesAmount count, so callers may pass
     * unfiltered order lists.
     */
    override fun calculateServicesCharges(orders: List<DBOrder>): CashierReportServicesChargesResult {
        val fltOrders = orders.filter { it.state == DBOrderState.FINISHED }
        val fltServices = fltOrders.filter { it.serviceChargesAmount > 0 }
        val amount = fltServices.sumOf { it.serviceChargesAmount }
        return CashierReportServicesChargesResult(fltServices.size, amount)
    }

    /**
     * Tips come from charged payments of finished orders. Non-PAY charges are broken down per tip
     * payment type name, and PAY-source charges of any payment type add a separate delivery
     * amount. The result's total is both combined.
     */
    override fun calculateTips(
        orders: List<DBOrder>,
        tipPaymentTypes: List<DBPaymentTypeName>
    ): CashierReportTipsResult {
        val tipTypeIds = tipPaymentTypes.map { it.id }
        val finishOrdersPayment =
            orders.filter { it.state == DBOrderState.FINISHED }.map { it.id }
                .chunkedIds { orderPaymentDao.filterByOrders(it) }

        // A payment counts toward the per-type map only if it is charged, its type id is one of
        // the card or third-party tip types, and its source is not PAY.
        val fltPayTypes = finishOrdersPayment.filter {
            it.state == DBOrderPaymentState.CHARGED && it.paymentTypeNameId in tipTypeIds && it.source != DBOrderPaymentSource.PAY
        }.groupBy { it.paymentTypeNameId }

        // The grouping and flattening only reorders the charges, so deliveryAmount is the tip sum
        // of every charged PAY-source payment.
        val charges = finishOrdersPayment.filter {
            it.state == DBOrderPaymentState.CHARGED && it.source == DBOrderPaymentSource.PAY
        }.groupBy { it.paymentTypeNameId }.values.flatten()

        val deliveryAmount = charges.sumOf { it.tip }

        val tips = LinkedHashMap<String, Int>()

        // Every tip payment type gets an entry, 0 when it has no charges. Entries are keyed by
        // display name, so two types sharing a name leave only the later type's amount.
        tipPaymentTypes.map { cashTip ->
            val payType = cashTip.name
            val amount = fltPayTypes[cashTip.id]?.sumOf { it.tip } ?: 0

            tips[payType] = amount
        }
        // Example: card tips 150 and 0, third-party 50, and PAY tips 40 give totalPaymentTips 40
        // and totalTips 240.
        val totalTips =
            tips.values.sum() + deliveryAmount

        return CashierReportTipsResult(
            totalTips = totalTips,
            totalPaymentTips = deliveryAmount,
            mappedPaymentTipsResult = tips
        )
    }

    /**
     * Money totals cover finished orders only, while countTotalOrders counts every order passed
     * in, whatever its state.
     */
    override fun calculateSummary(orders: List<DBOrder>): CashierReportSummaryResult {
        val fltOrders = orders.filter { it.state == DBOrderState.FINISHED }
        val grossSales = fltOrders.sumOf { it.itemsTotal }
        val totalSales = fltOrders.sumOf { it.total }
        val totalDiscount = fltOrders.sumOf { it.discountsAmount }
        val totalServiceCharges = fltOrders.sumOf { it.serviceChargesAmount }

        // Active tax usages are loaded for the finished orders and mapped to the tax items
        // returned in the result.
        val taxes = fltOrders.map { it.id }
            .chunkedIds { taxItemUsageDao.getTaxesByOrderId(it, DBTaxState.ACTIVE) }
            .map { it.mapToTaxItemUsage() }
        // The scaled tax sum is subtracted from totalSales below to give net sales. A tax sum of
        // 16 becomes 1600.
        val totalTaxSales = taxes.sumOf { it.amount } * CENTS

        val netSales = totalSales - totalTaxSales

        // The summary is logged only when at least one finished order exists, so empty groups such
        // as unused delivery providers produce no log entry.
        if (fltOrders.isNotEmpty()) {
            loggerManager.parrotInfo(
                "calculateSummary",
                "calculateSummary",
                "SUCCESS",
                mapOf(
                    "ordersId" to fltOrders.map { it.id },
                    "ordersProvider" to fltOrders.map { it.provider }.distinct(),
                    "grossSales" to grossSales,
                    "totalSales" to totalSales,
                    "discounts" to totalDiscount,
                    "servicesCharges" to totalServiceCharges,
                    "totalTaxes" to totalTaxSales,
                    "netSales" to netSales
                )
            )
        }

        return CashierReportSummaryResult(
            countTotalOrders = orders.size,
            totalSales = totalSales,
            grossSales = grossSales,
            netSales = netSales,
            taxes = taxes,
            discounts = totalDiscount,
            servicesCharges = totalServiceCharges,
        )
    }

    /**
     * Only finished PARROT orders count. Customer counts of 4, null and 2 add up to 7, because
     * null counts as DEFAULT_CUSTOMER_COUNT.
     */
    override fun calculateTotalCustomerCount(orders: List<DBOrder>): Int {
        val fltOrders = orders.filter {
            it.state == DBOrderState.FINISHED && it.provider == DBOrderProvider.PARROT
        }
        return fltOrders.sumOf { it.customersCount ?: DEFAULT_CUSTOMER_COUNT }
    }

    /**
     * Lists, for each cash register, the sales of each of its cashier sessions plus a register
     * total. A shift report covers a single session, so it returns nothing.
     */
    override fun calculatesSalesPerCashRegister(
        posOrders: List<DBOrder>,
        cashierSessions: List<DBCashierSession>,
        reportType: ReportType
    ): List<CashierReportSalesPerCashRegister> {
        if (reportType == ReportType.SHIFT_CLOSING) {
            return emptyList()
        }

        val finishedOrders = posOrders.filter { it.state == DBOrderState.FINISHED }

        // Sessions are grouped by register id and name together, so the same id under two names
        // yields two entries. Registers keep the order of their first session.
        val sessionsByCashRegister =
            cashierSessions.groupBy { it.cashRegisterId to it.cashRegisterName }

        // Finished orders are indexed by cashierId, the key matched against each session's id
        // below.
        val ordersByCashier = finishedOrders.groupBy { it.cashierId }

        // A session with no finished orders gets a total of 0 through orZero rather than being
        // left out.
        return sessionsByCashRegister.map { (cashRegister, sessions) ->
            val salesPerSession = sessions.map { session ->
                SalesPerCashierSession(
                    session.sessionNumber,
                    ordersByCashier[session.id]?.sumOf { it.total }.orZero()
                )
            }

            CashierReportSalesPerCashRegister(
                cashRegister.second,
                salesPerSession,
                salesPerSession.sumOf { it.totalSale }
            )
        }
    }

    /**
     * Sorting by ownerName and then createdAt before grouping makes groupBy, which keeps
     * first-appearance order, list users by name. Owners who share a name stay separate because
     * grouping uses ownerId.
     */
    override fun calculatesSalesSummaryPerUser(orders: List<DBOrder>): CashierReportSalesSummaryPerUser {
        val finishedOrders = orders.filter { it.state == DBOrderState.FINISHED }
            .sortedWith(compareBy<DBOrder> { it.ownerName }.thenBy { it.createdAt })

        // The display name comes from the user's first sorted order, or the empty string if it has
        // none.
        val salesPerUser = finishedOrders.groupBy { it.ownerId }.map { (_, userOrders) ->
            SalesPerUser(
                userOrders.firstOrNull()?.ownerName ?: "",
                userOrders.sumOf { it.total }
            )
        }

        return CashierReportSalesSummaryPerUser(salesPerUser, finishedOrders.sumOf { it.total })
    }

    /**
     * Finished orders are split by whether managedAction is FORCE_CLOSE. Canceled orders are split
     * by whether it is VOID_ORDER, with the rest counted as external cancellations.
     */
    override fun calculateProviderOrders(orders: List<DBOrder>): CashierReportOrderResult {
        val completedOrders = orders.filter { it.state == DBOrderState.FINISHED }

        val closedOrders = completedOrders.filter { it.managedAction == DBOrderAction.FORCE_CLOSE }
        val nonForceClosedOrders =
            completedOrders.filter { it.managedAction != DBOrderAction.FORCE_CLOSE }

        val canceledOrders =
            orders.filter { it.state == DBOrderState.CANCELED || it.state == DBOrderState.VOIDED }
        // Example: five canceled or voided orders, two of them with VOID_ORDER, give
        // countCanceledOrders 2 and countCanceledOrdersExternal 3.
        val nonVoidedOrders = canceledOrders.filter { it.managedAction != DBOrderAction.VOID_ORDER }

        return CashierReportOrderResult(
            countClosedOrders = nonForceClosedOrders.size,
            countForceClosedOrders = closedOrders.size,
            countCanceledOrders = canceledOrders.size - nonVoidedOrders.size,
            countCanceledOrdersExternal = nonVoidedOrders.size,
        )
    }

    /**
     * Builds at most two rows, one for cash payments and one for everything else, each netting
     * charged against non-charged payments. cashSales is the cash row's net total, or 0 when there
     * are no cash payments.
     */
    override fun calculateProviderPaymentSummaries(
        payments: List<DBOrderPayment>,
        paymentTypeIds: List<String>,
        provider: String
    ): CashierReportPaymentSummaries {
        val items = mutableListOf<CashierReportClosingSummaryResult>()

        // Set only inside the cash group, so it stays 0 when the provider has no CASH payments of
        // the listed types.
        var amount = 0

        // A payment counts as cash only if its paymentType is CASH and its type id is among the
        // cash catalog ids. Rows appear in the order their first payment appears, and sortPosition
        // holds 1 for cash and 0 otherwise.
        payments.groupBy {
            it.paymentType == DBOrderPaymentType.CASH &&
                    it.paymentTypeNameId in paymentTypeIds
        }.map { cash ->
            val isCash = if (cash.key) 1 else 0

            if (cash.value.isNotEmpty()) {
                val charged =
                    cash.value.filter { it.state == DBOrderPaymentState.CHARGED }
                val notCharged =
                    cash.value.filter { it.state != DBOrderPaymentState.CHARGED }
                val number = charged.size - notCharged.size
                val totalCharged = charged.sumOf { it.amount }
                val totalNotCharged = notCharged.sumOf { it.amount }
                val total = totalCharged - totalNotCharged

                // Example: cash payments charged 500 and refunded 100 give a cash row with count 0
                // and total 400, and cashSales becomes 400.
                if (cash.key) {
                    amount = total
                }

                // Name, exchange rate and target currency come from the first payment of the
                // group. The id and name fall back to the provider name when that payment has
                // none.
                items.add(
                    CashierReportClosingSummaryResult(
                        paymentTypeNameId = cash.value.first().paymentTypeNameId
                            ?: provider,
                        paymentTypeName = cash.value.first().paymentTypeName
                            ?: provider,
                        isCash = cash.key,
                        reportedAmount = total,
                        expectedAmount = total,
                        differenceAmount = 0,
                        reportDifference = false,
                        count = number,
                        sortPosition = isCash,
                        currencyCode = "MXN",
                        exchangeRate = cash.value.first().exchangeRate,
                        targetCurrencyCode = cash.value.first().currencyCode,
                        targetReportedAmount = total,
                        targetExpectedAmount = total,
                        targetDifferenceAmount = 0,
                        isForeignCurrency = false,
                        currencyHasChanged = false
                    )
                )
            }
        }

        return CashierReportPaymentSummaries(
            cashSales = amount,
            summaries = items
        )
    }

    /**
     * Builds the tip report for one owner's orders in a cashier session. Finished orders drive
     * sales, averages and payments. The full order list feeds the canceled counts and the service
     * charges, which filter by state themselves.
     */
    private fun getTipReportInternal(
        posOrders: List<DBOrder>,
        cashierSessionId: String,
        cashRegisterName: String,
        ownerId: String,
    ): TipReport {
        // Orders arrive sorted by createdAt, so this is the owner's earliest order, or the current
        // time when there are none.
        val fstDate = posOrders.firstOrNull()?.createdAt ?: Date()
        val currentDate = dateManager.getCurrentDate()

        val orders = posOrders.filter { it.state == DBOrderState.FINISHED }
        val sales = orders.sumOf { it.total }
        // Integer division truncates: three orders totaling 1000 give an average of 333. With no
        // finished orders sales is 0 and is returned as is.
        val averageTicket = if (orders.isEmpty()) sales else sales / orders.size

        val canceledOrders = calculateCanceledOrders(posOrders)

        // The ORDER_ITEM scope result feeds itemDiscounts and the ORDER scope result feeds
        // orderDiscounts.
        val orderDiscounts = calculateDiscount(orders, DBDiscountScope.ORDER_ITEM)
        val productDiscounts = calculateDiscount(orders, DBDiscountScope.ORDER)

        val services = calculateServicesCharges(posOrders)

        // Payment rows cover only charged payments of finished orders, one row per payment type
        // plus a trailing Parrot Pay row.
        val finishOrdersPayment = orders.map { it.id }.chunkedIds { orderPaymentDao.filterByOrders(it) }
        val chargedPayments = finishOrdersPayment.filter { it.state == DBOrderPaymentState.CHARGED }
        val paymentSummary = calculatePaymentReport(chargedPayments)

        // totalPayments is the sum of every payment row, the Parrot Pay row included.
        val totalTips = paymentSummary.sumOf { it.total }

        // Transfers are looked up by session and owner. Their totals and product counters are
        // reported separately from the orders.
        val transfers = transferItemDao.getTransfersByOwner(cashierSessionId, ownerId)
        val transferTotal = transfers.sumOf { it.total }
        val deliveryQuantity = transfers.sumOf { it.productCounter }

        // Each finished order counts at least one customer when customersCount is null, and the
        // per-customer figure divides the payment total by this sum.
        val customersCount = orders.sumOf { it.customersCount ?: DEFAULT_CUSTOMER_COUNT }
        val tipsPerCustomer = if (orders.isEmpty()) totalTips else totalTips / customersCount

        return TipReport(
            createdAt = fstDate,
            currentAt = currentDate,
            averageOrder = averageTicket,
            completedOrders = orders.size,
            canceledOrders = canceledOrders,
            itemDiscounts = orderDiscounts,
            orderDiscounts = productDiscounts,
            serviceCharges = services,
            totalPayments = totalTips,
            payments = paymentSummary,
            transferCounter = deliveryQuantity,
            transferTotal = transferTotal,
            averageOrderPerPerson = tipsPerCustomer,
            personCounter = customersCount,
            cashRegisterName = cashRegisterName
        )
    }

    /**
     * Every order query sorts by createdAt ascending. The drawer folios and the tip report's first
     * date rely on this order.
     */
    override fun getAllOrdersBySession(sessionId: String): List<DBOrder> {
        return orderDao.filterByCashierSessionId(sessionId).sortedWith(compareBy { it.createdAt })
    }

    override fun getAllOrdersBySessions(sessionIds: List<String>): List<DBOrder> {
        return orderDao.filterByCashierSessionId(sessionIds).sortedWith(compareBy { it.createdAt })
    }

    override fun getAllOrdersByOwnerId(sessionId: String, ownerId: String): List<DBOrder> {
        return orderDao.filterByCashierSessionIdAndOwnerId(
            sessionId,
            ownerId
        ).sortedWith(compareBy { it.createdAt })
    }

    /**
     * The parameter holds payments, not orders. Non-PAY payments are grouped by paymentType into
     * one row each, then a Parrot Pay row with the non-cash PAY-source amounts is always appended,
     * even when that amount is 0.
     */
    private fun calculatePaymentReport(orders: List<DBOrderPayment>): List<CashierReportPaymentResult> {
        val fltEPos = orders.filter {
            it.source != DBOrderPaymentSource.PAY
        }.groupBy { it.paymentType }

        // Cash payments made through PAY are left out of the Parrot Pay row and out of every type
        // row.
        val onlinePayment = orders.filter {
            it.paymentType != DBOrderPaymentType.CASH && it.source == DBOrderPaymentSource.PAY
        }

        val list = mutableListOf<CashierReportPaymentResult>()

        fltEPos.map {
            // Foreign-currency rows skip the payment's own type name and always use the localized
            // label for the type. Other rows use the name of the first payment of that type in the
            // full list, which can be a PAY-source payment.
            val payItem = if (it.key == DBOrderPaymentType.FOREIGN_CURRENCY) {
                null
            } else {
                orders.find { order -> order.paymentType == it.key }
            }

            // Falls back to the localized type label when the matched payment has no
            // paymentTypeName.
            val pay = payItem?.paymentTypeName ?: findOrderPaymentTypeRes(it.key)

            list.add(
                CashierReportPaymentResult(
                    name = pay,
                    total = it.value.sumOf { charge -> charge.amount },
                    isCash = it.key == DBOrderPaymentType.CASH
                )
            )
        }

        val name = findOrderPaymentTypeRes(DBOrderPaymentType.PAY)

        list.add(
            CashierReportPaymentResult(
                name = name,
                total = onlinePayment.sumOf { charge -> charge.amount }
            )
        )
        return list.toList()
    }

    /**
     * DBOrderPaymentTypeRes maps a payment type to a string resource id, which is resolved through
     * the resource converter.
     */
    private fun findOrderPaymentTypeRes(orderPaymentType: DBOrderPaymentType): String {
        val res = DBOrderPaymentTypeRes(orderPaymentType)
        return resource.convertString(res.value)
    }

    /**
     * A null cashRegisterId is replaced by the register configured in posConfigManager. Dates are
     * sent as epoch milliseconds taken from Date.time.
     */
    override suspend fun posGetTipPayments(
        cashRegisterId: String?,
        startDate: Date,
        endDate: Date,
        ownerId: String
    ): RepositoryResult<List<LocalAPITipPayMovement>> {
        val startDateTime = startDate.time
        val endDateTime = endDate.time

        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getTipsPayment(
                cashRegisterId ?: posConfigManager.cashRegisterId,
                startDateTime,
                endDateTime,
                ownerId
            )
        }

        // Errors are logged only when handlerErrorLog sees a timeout. Every error is still
        // converted and returned.
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posGetTipPayments")
            return result.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data)
    }

    /**
     * Rows are reduced to one per movement id, keeping the first row returned for each.
     */
    override suspend fun localGetTipPayments(
        cashRegisterId: String,
        startDate: Long,
        endDate: Long,
        ownerId: String,
    ): List<DBCashTipPayMovement> {
        return cashMovementDao.filterTipPaymentsInRange(cashRegisterId, startDate, endDate, ownerId).distinctBy { it.movement.id }
    }

    /**
     * Throws ServerException.NotFound when the cashier session id does not resolve. Otherwise
     * reports on all of that owner's orders in the session.
     */
    override suspend fun localGetTipReport(
        cashierSessionId: String,
        ownerId: String,
    ): TipReport {
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
            ?: throw ServerException.NotFound(MESSAGE_CASHIER_NOT_FOUND, CODE_CASHIER_NOT_FOUND)

        val posOrders = getAllOrdersByOwnerId(cashierSessionId, ownerId)

        return getTipReportInternal(
            posOrders = posOrders,
            cashierSessionId = cashierSessionId,
            cashRegisterName = cashierSession.cashRegisterName,
            ownerId = ownerId
        )
    }

    /**
     * Remote counterpart of localGetTipReport. Failures are logged on timeout and returned as an
     * error result.
     */
    override suspend fun posGetTipReport(
        cashierSessionId: String,
        ownerId: String,
    ): RepositoryResult<TipReport> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierTipReport(cashierSessionId, ownerId)
        }

        if (result.isError) {
            handlerErrorLog(result.requiredError, "posGetTipReport")
            return result.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data)
    }

    override suspend fun posGetTipReportByDate(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): RepositoryResult<TipReport> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierTipReportByDate(cashierSessionId, ownerId, endDate)
        }

        if (result.isError) {
            handlerErrorLog(result.requiredError, "posGetTipReportByDate")
            return result.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data)
    }

    /**
     * Same as localGetTipReport but restricted to orders created at or before endDate.
     */
    override suspend fun localGetTipReportByDate(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): TipReport {
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
            ?: throw ServerException.NotFound(MESSAGE_CASHIER_NOT_FOUND, CODE_CASHIER_NOT_FOUND)

        // endDate is compared with createdAt in epoch milliseconds, so an order created exactly at
        // endDate is kept.
        val posOrders = getAllOrdersByOwnerId(cashierSessionId, ownerId)
            .filter { it.createdAt.time <= endDate }

        return getTipReportInternal(
            posOrders = posOrders,
            cashierSessionId = cashierSessionId,
            cashRegisterName = cashierSession.cashRegisterName,
            ownerId = ownerId
        )
    }

    /**
     * Unlike the tip calls, failures here are returned without logging.
     */
    override suspend fun posGetCashierSessionReport(cashierSession: CashierSession): RepositoryResult<CashierReport> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierReport(cashierSession.id)
        }

        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data)
    }

    /**
     * Shift report for one cashier session. It calls generateReport directly with that single
     * session and no cash session, so the drawer period and users come from the cashier session.
     * The report type is SHIFT_CLOSING, which leaves sales per cash register empty.
     */
    override suspend fun localGetCashierReport(
        cashierSessionId: String,
    ): CashierReport {
        // An unknown id throws ServerException.NotFound before any other query runs.
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
            ?: throw ServerException.NotFound(MESSAGE_CASHIER_NOT_FOUND, CODE_CASHIER_NOT_FOUND)

        val orders = getAllOrdersBySession(cashierSessionId)

        val movements = cashMovementViewDao.filterByCashier(listOf(cashierSessionId))

        // Only charged payment summaries of the session's orders feed the currency-change check,
        // fetched through chunkedIds over the order ids.
        val charges = orders.map { it.id }
            .chunkedIds {
                orderPaymentDao.searchOrderPaymentsSummary(
                    it,
                    DBOrderPaymentState.CHARGED
                )
            }

        // Keeps the first charge for each distinct exchangeRate within each payment type. A
        // payment type that still has more than one row afterwards was charged at more than one
        // rate, and it maps to true.
        val hasCurrencyChanged = charges.groupBy { it.paymentTypeNameId.orEmpty() }
            .mapValues { it.value.distinctBy { charge -> charge.exchangeRate }.size > 1 }

        // Closing summaries are read for this one cashier, whereas buildReport reads them by a
        // list of session ids.
        val summaries = closingSummaryDao.filterByCashier(cashierSessionId)

        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(true, listOf("CASH"))

        val foreignPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            true, listOf("FOREIGN_CURRENCY")
        )

        val tipPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            true, listOf("CREDIT_CARD", "DEBIT_CARD", "THIRD_PARTY")
        )

        val retentions = orderRetentionDao.filterByCashierSessionIds(listOf(cashierSessionId))

        // The register details come from the cashier session itself rather than from
        // cashRegisterDao.
        val cashRegisterReport = CashRegisterReport(
            cashRegisterId = cashierSession.cashRegisterId,
            cashRegisterName = cashierSession.cashRegisterName,
            isMain = cashierSession.isMain
        )

        return generateReport(
            cashierSessionList = listOf(cashierSession),
            cashPaymentTypes = cashPaymentTypes,
            foreignPaymentTypes = foreignPaymentTypes,
            summaries = summaries,
            orders = orders,
            movements = movements,
            tipPaymentTypes = tipPaymentTypes,
            reportType = ReportType.SHIFT_CLOSING,
            retentions = retentions,
            paymentsWithCurrencyHasChanged = hasCurrencyChanged,
            cashSession = null,
            cashRegisterReport = cashRegisterReport
        )
    }

    /**
     * Remote counterpart of localGetCashSessionReport. Errors are returned without logging.
     */
    override suspend fun posGetCashSessionReport(cashSessionId: String): RepositoryResult<CashierReport> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getCashSessionReport(cashSessionId)
        }

        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data)
    }

    /**
     * Daily report over every shift cashier session of a cash session. No cash register details or
     * currency-change map are passed, so every payment row reports currencyHasChanged as false.
     */
    override suspend fun localGetCashSessionReport(
        cashSessionId: String,
    ): CashierReport {
        val cashSession = cashSessionDao.getById(cashSessionId)
            ?: throw ServerException.NotFound(MESSAGE_CASH_SESSION_NOT_FOUND, CODE_CASH_SESSION_NOT_FOUND)

        // The DAO returns the sessions already ordered, which the drawer section needs for its
        // first and last session.
        val cashierSessionList =
            cashierSessionDao.getShiftCashierSessionsByCashSessionOrdered(cashSessionId)
        // Guarantees calculateDrawerSection a non-empty list, since it calls first() and last().
        if (cashierSessionList.isEmpty()) {
            throw ServerException.NotFound(MESSAGE_CASHIER_NOT_FOUND, CODE_CASHIER_NOT_FOUND)
        }

        val cashierSessionIds = cashierSessionList.map { it.id }

        val orders = getAllOrdersBySessions(cashierSessionIds)

        return buildReport(
            cashSession = cashSession,
            cashierSessionList = cashierSessionList,
            orders = orders,
            reportType = ReportType.DAILY_CLOSING,
        )
    }

    /**
     * The register id always comes from posConfigManager, so the remote report covers this
     * device's register.
     */
    override suspend fun posGetConsolidatedReport(cashSessionId: String): RepositoryResult<CashierReport> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getConsolidatedCashierReport(
                cashSessionId,
                posConfigManager.cashRegisterId
            )
        }

        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data)
    }

    /**
     * Consolidated report restricted to one cash register within a cash session. Both ids must
     * resolve and at least one cashier session must match, or ServerException.NotFound is thrown.
     */
    override suspend fun localGetConsolidatedReport(
        cashSessionId: String,
        cashRegisterId: String,
    ): CashierReport {
        val cashSession = cashSessionDao.getById(cashSessionId)
            ?: throw ServerException.NotFound(MESSAGE_CASH_SESSION_NOT_FOUND, CODE_CASH_SESSION_NOT_FOUND)

        val cashRegister = cashRegisterDao.getById(cashRegisterId)
            ?: throw ServerException.NotFound(MESSAGE_CASH_REGISTER_NOT_FOUND, CODE_CASH_REGISTER_NOT_FOUND)

        // Only sessions of this register are included, so orders, movements and summaries in
        // buildReport are scoped to the register too.
        val cashierSessionList =
            cashierSessionDao.getCashierSessionsBySessionIdAndRegisterId(cashSessionId, cashRegisterId)
        if (cashierSessionList.isEmpty()) {
            throw ServerException.NotFound(MESSAGE_CASHIER_NOT_FOUND, CODE_CASHIER_NOT_FOUND)
        }

        val cashierSessionIds = cashierSessionList.map { it.id }

        val orders = getAllOrdersBySessions(cashierSessionIds)

        val charges = orders.map { it.id }
            .chunkedIds {
                orderPaymentDao.searchOrderPaymentsSummary(
                    it,
                    DBOrderPaymentState.CHARGED
                )
            }

        // Same rule as in localGetCashierReport: a payment type maps to true when its charges use
        // more than one distinct exchangeRate. Charges without a type id share the "" key.
        val hasCurrencyChanged = charges.groupBy { it.paymentTypeNameId.orEmpty() }
            .mapValues { it.value.distinctBy { charge -> charge.exchangeRate }.size > 1 }

        val cashRegisterReport = CashRegisterReport(
            cashRegisterId = cashRegister.id,
            cashRegisterName = cashRegister.name,
            isMain = cashRegister.isMain
        )

        // The register details from cashRegisterDao end up in the drawer section's
        // cashRegisterReport.
        return buildReport(
            cashSession = cashSession,
            cashierSessionList = cashierSessionList,
            orders = orders,
            reportType = ReportType.CONSOLIDATED,
            cashRegisterReport = cashRegisterReport,
            paymentsWithCurrencyHasChanged = hasCurrencyChanged
        )
    }

    /**
     * Only TIME_OUT errors are logged, under the CASHIER_TIME_OUT tag with the error message.
     * Every other error type passes through silently.
     */
    private fun handlerErrorLog(networkError: NetworkError, methodName: String) {
        if (networkError.type == NetworkErrorType.TIME_OUT) {
            loggerManager.parrotError(
                "CASHIER_TIME_OUT",
                methodName,
                "ERROR",
                mapOf("CASHIER_TIME_OUT" to networkError.ensureErrorMessage),
            )
        }
    }

}
