/*
 * Keeps cashier sessions, cash movements, closing summaries, tip payouts and cashier reports in
 * two parallel families of methods. The local* methods read and write the DAOs directly, and most
 * writes mark the changed session, movement or summary rows SYNC_REQUIRED. The pos* methods send
 * the matching operation to the local API service through networkInteractor.safeApiCall and wrap
 * the outcome in a RepositoryResult. Local failures are thrown as ServerException.NotFound or
 * BadRequest with codes such as cashier.not_found, while remote failures go through
 * handlerErrorLog and are mapped into error results. Opening, reopening and recording movements
 * depend on localLastSessionOpen to find the current session, and a local close must pass
 * localValidateCloseCashier before it writes anything. Shift and daily reports both come from
 * generateReport, which splits orders by provider and hands every figure to
 * cashierReportRepository.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.getBigDecimal
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.CashierProvidersReportResult
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierReportGroupType
import io.dradazo.local_comm.domain.entities.CashierReportResult
import io.dradazo.local_comm.domain.entities.CashierReportRetentionResult
import io.dradazo.local_comm.domain.entities.CashierReports
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.LocalAPICashMovement
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.LocalAPICashierSession
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.local_comm.domain.entities.LocalAPIOrderWithTotal
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.LocalAPITipPayment
import io.dradazo.local_comm.domain.entities.LocalForceCloseCashierInfo
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.ClosingSummaryData
import io.dradazo.local_comm.domain.requests.ClosingSummaryItem
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateTipPaymentData
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderPending
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBOrderToClose
import io.dradazo.parrot_pos.database.models.DBTipReport
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.ClosingSummary
import io.dradazo.parrot_pos.domain.ForceCloseCashierInfo
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.mappers.database.toDBCashierConciliation
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapLocalForceCloseCashierInfo
import io.dradazo.parrot_pos.mappers.domain.toCashMovement
import io.dradazo.parrot_pos.mappers.domain.toCashierSession
import io.dradazo.parrot_pos.utils.POSFormats
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Holds no mutable state of its own, so every call reads the DAOs and settings afresh;
 * parrotLocalApi is internal rather than private, so other code in the same module can reach it.
 */
class CashierRepositoryImpl(
    internal val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val cashMovementDao: CashMovementDao,
    private val cashMovementViewDao: CashMovementViewDao,
    private val cashierSessionDao: CashierSessionDao,
    private val closingSummaryDao: ClosingSummaryDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val cashierReportRepository: CashierReportRepository,
    private val settingsRepository: SettingsRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val resource: ResourceConverter,
    private val tipReportDao: TipReportDao,
    private val dateManager: DateManager,
    private val transferItemDao: TransferItemDao,
    private val cashierConciliationDao: CashierConciliationDao,
    private val featureConfig: FeatureConfig,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val exchangeRateCalculator: ExchangeRateCalculator
) : CashierRepository {

    /**
     * Error codes and messages matching the strings the methods throw; the CODE_* constants
     * without private are public, so other classes can compare a ServerException code against
     * them.
     */
    companion object {
        private const val MAX_OPEN_ORDERS = 0
        private const val TAG = "CashierRepositoryImpl"
        private const val CODE_CASHIER_NOT_FOUND = "cashier.not_found"
        private const val MESSAGE_CASHIER_NOT_FOUND = "Cashier session not found"
        private const val CODE_CASHIER_ALREADY_OPEN = "cashier.already_open"
        private const val MESSAGE_CASHIER_ALREADY_OPEN = "Cashier session already open"
        const val CODE_CASHIER_NO_OPEN = "cashier.no_open"
        private const val MESSAGE_CASHIER_NO_OPEN = "No cashier session open"
        const val CODE_CASHIER_CANNOT_CLOSE = "cashier.cannot_close"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_OPEN = "orders_open"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_PAID = "orders_paid"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_PARTIAL_PAYMENT = "orders_partial_payment"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_EXCEEDING_PAYMENT = "orders_exceeding_payment"
        const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_WITH_PAYMENT_EDIT = "orders_with_payment_edit"
        const val CODE_REPEATED_MOVEMENT = "movement.repeated"
        private const val MESSAGE_REPEATED_MOVEMENT = "Movement is Repeated"
        /**
         * The window is applied on both sides of now, so the range searched spans 4000 ms in
         * total.
         */
        private const val THRESHOLD_REPEATED_MS = 2000  // ventana de 2 segundos
        private const val START_TIME = 0
        private const val DEFAULT_DAYS_PENDING_ORDERS = -30
        private const val DAY_MILLISECONDS = 86_400_000L // 24 horas
    }

    /**
     * Adds up the amounts of every movement with the given reason, whatever its payment type; an
     * empty list or no match gives 0. Deposits and withdrawals are totalled this way in both
     * closing paths.
     */
    private fun filterAndSum(
        movements: List<DBCashMovementView>,
        movementReason: DBMovementReason
    ): Int {
        return movements
            .filter { it.movementReason == movementReason }
            .sumOf { it.amount }
    }

    /**
     * Same as filterAndSum, except the movement's paymentTypeNameId must also belong to one of
     * paymentTypes. Example: with only the cash type passed, NEW_PAYMENT movements of 100 in cash
     * and 50 on a card sum to 100.
     */
    private fun filterAndSumCashMovements(
        movements: List<DBCashMovementView>,
        paymentTypes: List<DBPaymentTypeName>,
        movementReason: DBMovementReason
    ): Int {
        // Ids are collected once, and each movement is then checked with a linear contains over
        // this list.
        val cashTypeIds = paymentTypes.map { it.id }

        return movements.filter {
            it.movementReason == movementReason && cashTypeIds.contains(it.paymentTypeNameId)
        }.sumOf { it.amount }
    }

    // True when a movement of the same type and amount was stored within the threshold around now.
    private fun findRepeatedMovement(movementType: String, amount: Int): Boolean {
        // Takes the time from dateManager, the same clock that stamps createdAt on new movements
        // in localCreateMovement, so both sides of the comparison share one time base.
        val now = dateManager.getCurrentDate()

        // The DAO returns every movement in the range, and the match on amount and type is done in
        // memory, comparing the stored enum's name with the raw request string. Example: a
        // MONEY_IN of 500 stored 1.5 s ago repeats a new MONEY_IN of 500, but not a MONEY_IN of
        // 501 or a MONEY_OUT of 500.
        val filterRepeated = cashMovementDao.filterInRange(
            rangeStart = now.time - THRESHOLD_REPEATED_MS,
            rangeEnd = now.time + THRESHOLD_REPEATED_MS
        ).filter {
            it.amount == amount && it.movementType.name == movementType
        }

        return filterRepeated.isNotEmpty()
    }


    /**
     * Builds one CashierReport from lists the caller has already loaded. The shift path and the
     * daily path both call it, differing in which sessions fed the lists and in
     * paymentsWithCurrencyHasChanged, which only the shift path passes. Orders of
     * DBOrderProvider.PARROT go to posResult, the four other providers in providerOrders go to
     * providersResult per provider name, and summaryResult covers every order passed in. Open
     * orders are queried again per provider rather than taken from the orders argument.
     */
    private fun generateReport(
        cashierSessionList: List<DBCashierSession>,
        cashPaymentTypes: List<DBPaymentTypeName>,
        summaries: List<ClosingSummary>,
        orders: List<DBOrder>,
        movements: List<DBCashMovementView>,
        tipPaymentTypes: List<DBPaymentTypeName>,
        reportType: ReportType,
        retentions: List<DBTipReport>,
        paymentsWithCurrencyHasChanged: Map<String, Boolean> = emptyMap()
    ): CashierReport {
        // reportedAmount adds up what was counted, but only for summaries of cash payment types;
        // it goes to the drawer section.
        val paymentIdList = cashPaymentTypes.map { it.id }.toList()
        val reportedAmount = summaries.filter { paymentIdList.contains(it.paymentTypeNameId) }
            .sumOf { it.reportedAmount }
        // Orders with an orderTypeName are grouped by that name and the others by order type, so
        // each order lands in exactly one of the two groupings.
        val parrotOrders = orders.filter { it.provider == DBOrderProvider.PARROT }
        val parrotHaveNameOrders = parrotOrders.filter { !it.orderTypeName.isNullOrEmpty() }
        val parrotDoesNotNameOrders = parrotOrders.filter { it.orderTypeName.isNullOrEmpty() }
        // Only movements of this provider reach the POS payment summaries; the drawer section
        // below gets every movement.
        val parrotMovements = movements.filter { it.provider == DBOrderProvider.PARROT }

        val uberEatsOrders = orders.filter { it.provider == DBOrderProvider.UBER_EATS }
        val rappiOrders = orders.filter { it.provider == DBOrderProvider.RAPPI }
        val didiFoodOrders = orders.filter { it.provider == DBOrderProvider.DIDI_FOOD }
        val onlineOrders = orders.filter { it.provider == DBOrderProvider.ONLINE }
        val providerOrders = mapOf(
            DBOrderProvider.UBER_EATS to uberEatsOrders,
            DBOrderProvider.RAPPI to rappiOrders,
            DBOrderProvider.DIDI_FOOD to didiFoodOrders,
            DBOrderProvider.ONLINE to onlineOrders
        )
        // Orders of the four other providers as one list, used for their combined group sales and
        // summary.
        val allProvidersOrders = providerOrders.values.flatten()
        // Resolved once here and passed to calculatePaymentSummaries with the PAY-source payments.
        val restaurantPayActive = resource.convertString(R.string.restaurant_pay_active_payment_type)

        // Payments are loaded only for finished orders of this provider, a chunk of ids at a time
        // through chunkedIds, and then narrowed to those whose source is PAY.
        val payPayments = parrotOrders.filter { it.state == DBOrderState.FINISHED }
            .map { it.id }
            .chunkedIds {
                orderPaymentDao.filterByOrders(it)
            }
            .filter { it.source == DBOrderPaymentSource.PAY }

        // The drawer section receives every order and movement, not only this provider's, together
        // with the counted cash amount.
        val drawerResult = cashierReportRepository.calculateDrawerSection(
            cashierSessionList,
            orders,
            movements,
            cashPaymentTypes,
            reportedAmount
        )
        // Every section of the POS result is built from the PARROT orders. The open orders section
        // is the exception: it comes from a fresh orderDao query for this provider.
        val result = CashierReportResult(
            paymentSummaryResult = cashierReportRepository.calculatePaymentSummaries(
                summaries,
                paymentIdList,
                parrotMovements,
                restaurantPayActive,
                payPayments,
                paymentsWithCurrencyHasChanged
            ),
            ordersTypeResult = cashierReportRepository.calculateGroupSales(
                parrotDoesNotNameOrders,
                CashierReportGroupType.ORDER_TYPE
            ),
            ordersTypeNameResult = cashierReportRepository.calculateGroupSales(
                parrotHaveNameOrders,
                CashierReportGroupType.ORDER_TYPE_NAME
            ),
            brandsResult = cashierReportRepository.calculateGroupSales(
                parrotOrders,
                CashierReportGroupType.BRAND_ID
            ),
            ordersResult = cashierReportRepository.calculatePosOrders(parrotOrders),
            openOrdersResult = cashierReportRepository.calculateOpenOrders(
                getCurrentOpenOrders(
                    DBOrderProvider.PARROT
                )
            ),
            canceledItemsResult = cashierReportRepository.calculateCanceledItems(parrotOrders),
            servicesChargesResult = cashierReportRepository.calculateServicesCharges(parrotOrders),
            discountsResult = cashierReportRepository.calculateDiscounts(parrotOrders),
            tipsResult = cashierReportRepository.calculateTips(parrotOrders, tipPaymentTypes),
            summaryResult = cashierReportRepository.calculateSummary(parrotOrders)
        )

        // Keyed by the enum name, so the key can go to calculateProviderPaymentSummaries as a
        // string and be turned back with DBOrderProvider.valueOf for the open-orders query.
        val providerHaveNameOrders = mapOf(
            DBOrderProvider.UBER_EATS.name to uberEatsOrders,
            DBOrderProvider.RAPPI.name to rappiOrders,
            DBOrderProvider.DIDI_FOOD.name to didiFoodOrders,
            DBOrderProvider.ONLINE.name to onlineOrders
        )

        // Yields one CashierReportResult per provider name, built like the POS result. Here the
        // payment summaries get all payments of that provider's finished orders, with no filter on
        // payment source.
        val providerHaveName = providerHaveNameOrders.mapValues { (nameProvider, providerOrders) ->
            val providerHaveName = providerOrders.filter { !it.orderTypeName.isNullOrEmpty() }
            val providerDoesNotHaveName = providerOrders.filter { it.orderTypeName.isNullOrEmpty() }

            CashierReportResult(
                paymentSummaryResult = cashierReportRepository.calculateProviderPaymentSummaries(
                    providerOrders.filter { it.state == DBOrderState.FINISHED }
                        .map { it.id }
                        .chunkedIds {
                            orderPaymentDao.filterByOrders(it)
                        },
                    paymentIdList,
                    nameProvider
                ),
                ordersTypeResult = cashierReportRepository.calculateGroupSales(
                    providerDoesNotHaveName,
                    CashierReportGroupType.ORDER_TYPE
                ),
                ordersTypeNameResult = cashierReportRepository.calculateGroupSales(
                    providerHaveName,
                    CashierReportGroupType.ORDER_TYPE_NAME
                ),
                brandsResult = cashierReportRepository.calculateGroupSales(
                    providerOrders,
                    CashierReportGroupType.BRAND_ID
                ),
                ordersResult = cashierReportRepository.calculateProviderOrders(providerOrders),
                openOrdersResult = cashierReportRepository.calculateOpenOrders(
                    getCurrentOpenOrders(
                        DBOrderProvider.valueOf(nameProvider)
                    )
                ),
                canceledItemsResult = cashierReportRepository.calculateCanceledItems(providerOrders),
                servicesChargesResult = cashierReportRepository.calculateServicesCharges(providerOrders),
                discountsResult = cashierReportRepository.calculateDiscounts(providerOrders),
                tipsResult = cashierReportRepository.calculateTips(providerOrders, tipPaymentTypes),
                summaryResult = cashierReportRepository.calculateSummary(providerOrders)
            )
        }
        // Group sales by brand and the summary here cover the four other providers as one set,
        // while brandsResult carries the per-provider results.
        val providers = CashierProvidersReportResult(
            resultByProvider = cashierReportRepository.calculateGroupSales(
                allProvidersOrders,
                CashierReportGroupType.BRAND_ID
            ),
            brandsResult = providerHaveName,
            summaryResult = cashierReportRepository.calculateSummary(allProvidersOrders)
        )

        // Covers every order passed in, whatever its provider, including any provider outside the
        // five grouped above.
        val summary = cashierReportRepository.calculateSummary(orders)

        // Each tip report becomes one retention line with its session id and retention total, so a
        // daily report can list several lines for one session.
        return CashierReport(
            drawerResult = drawerResult,
            posResult = result,
            providersResult = providers,
            summaryResult = summary,
            reportType = reportType,
            retentions = retentions.map {
                CashierReportRetentionResult(
                    cashierSessionId = it.cashierSessionId,
                    total = it.retentions
                )
            },
            salesPerCashRegister = cashierReportRepository.calculatesSalesSummaryPerUser(
                parrotOrders
            ),
            salesSummaryPerUser = cashierReportRepository.calculateTotalCustomerCount(orders)
        )
    }

    /**
     * Called once for each provider section of a report, so one generateReport runs this query
     * five times.
     */
    private fun getCurrentOpenOrders(provider: DBOrderProvider): List<DBOrderLogicWithTotal> {
        return orderDao.getUnassignedOpenOrdersByProvider(provider)
    }

    // Falls back to 30 days ago when no cashier session is open
    private fun getLastCreatedAtCashierForPendingOrders(): Date {
        // localLastSessionOpen returns null both when no session exists and when the newest
        // session is not OPEN, and either case takes the 30-day fallback.
        val cashier = localLastSessionOpen()
        // The fallback is built from the device clock through Calendar.getInstance, not from
        // dateManager.
        return cashier?.createdAt ?: Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -30)
        }.time
    }

    /**
     * Epoch milliseconds of the most recently finished session, or 0 when none has finished, which
     * makes the lower bound the epoch itself.
     */
    private fun getLastFinishedSessionTime(): Long {
        return cashierSessionDao.getLastFinishedAt()?.finishedAt?.time ?: 0
    }

    /**
     * Builds a TipReport from one owner's orders in a session; both localGetTipReport overloads
     * call it after choosing the orders. Every average uses integer division, so fractions are
     * dropped.
     */
    private fun getTipReportInternal(
        posOrders: List<DBOrder>,
        cashierSessionId: String,
        ownerId: String
    ): TipReport {
        // dateFrom is the createdAt of the first order in the list, so it depends on the order the
        // repository returned; with no orders the range runs from now to now.
        val dateFrom = posOrders.firstOrNull()?.createdAt ?: dateManager.getCurrentDate()
        val dateTo = dateManager.getCurrentDate()

        // Create cashier report
        val finishedOrders = posOrders.filter { it.state == DBOrderState.FINISHED }
        // Example: finished totals of 100, 150 and 200 give 450 / 3 = 150; with no finished orders
        // the result is 0, so there is no division by zero.
        val avgTotalSales = if (finishedOrders.isEmpty()) {
            0
        } else {
            finishedOrders.sumOf { it.total } / finishedOrders.size
        }

        // Canceled orders and service charges are computed from all orders, while discounts and
        // tips use only finished ones.
        val canceledReport = cashierReportRepository.calculateCanceledOrders(posOrders)
        val orderItemDiscountReport = cashierReportRepository.calculateDiscount(
            finishedOrders,
            DBDiscountScope.ORDER_ITEM
        )
        val orderDiscountReport = cashierReportRepository.calculateDiscount(
            finishedOrders,
            DBDiscountScope.ORDER
        )
        val chargesReport = cashierReportRepository.calculateServicesCharges(posOrders)
        // Payments are fetched in chunks of order ids
        val totalTipsByPaymentType = cashierReportRepository.calculatePaymentReport(
            finishedOrders.map { it.id }.chunkedIds { orderPaymentDao.filterByOrders(it) }.filter {
                // Only CHARGED payments count, so payments in any other state add nothing to the
                // tip totals.
                it.state == DBOrderPaymentState.CHARGED
            }
        )
        val totalTips = totalTipsByPaymentType.sumOf { it.total }
        // Transfers are read for this session and owner, independently of the orders list, so the
        // endDate filter of the caller does not apply to them.
        val transfers = transferItemDao.getTransfersByOwner(cashierSessionId, ownerId)
        val totalTransfers = transfers.sumOf { it.total }
        val totalItems = transfers.sumOf { it.productCounter }
        // An order with a null customersCount counts as one person. Example: counts of 2, null and
        // 3 sum to 6.
        val avgTotalPersons = finishedOrders.sumOf { it.customersCount ?: 1 }
        // Example: 600 in tips over 6 persons gives 100. The guard returns 0 when there are no
        // finished orders or every count is 0.
        val avgTotalTips = if (avgTotalPersons == 0) 0 else totalTips / avgTotalPersons

        return TipReport(
            dateFrom,
            dateTo,
            avgTotalSales,
            finishedOrders.size,
            canceledReport,
            orderItemDiscountReport,
            orderDiscountReport,
            chargesReport,
            totalTips,
            totalTipsByPaymentType,
            totalItems,
            totalTransfers,
            avgTotalTips,
            avgTotalPersons
        )
    }

    /**
     * The range starts at the createdAt of the last DAILY_CLOSING session found for cashierId and
     * ends now. With no such session fromDate is 0, so every closed session up to now is returned.
     */
    override suspend fun getCashierSessionForDailyClosing(cashierId: String): List<DBCashierSession> {
        val lastCashier = cashierSessionDao.getLastCashierSessionByClosingType(
            cashierId,
            "DAILY_CLOSING"
        )
        val fromDate = lastCashier?.createdAt?.time ?: 0L
        val toDate = dateManager.getCurrentDate().time
        return cashierSessionDao.getClosedSessionsByCreatedAtRange(fromDate, toDate)
    }

    /**
     * Only TIME_OUT errors are logged, with the error message as an attribute and trace naming the
     * caller; every other error type passes without a log here, and the caller still maps it to an
     * error result.
     */
    private fun handlerErrorLog(error: NetworkError, trace: String) {
        if (error.type == NetworkErrorType.TIME_OUT) {
            loggerManager.parrotError(
                "CASHIER_TIME_OUT",
                trace,
                "ERROR",
                mapOf("CASHIER_TIME_OUT" to error.ensureErrorMessage)
            )
        }
    }

    @AddTrace(name = "getForceCloseCashierInfo")
    override suspend fun getForceCloseCashierInfo(): RepositoryResult<ForceCloseCashierInfo> {
        // safeApiCall captures failures in the returned wrapper, so the isError check below, not a
        // catch, separates failures from data.
        val result = networkInteractor.safeApiCall { parrotLocalApi.getForceCloseCashierInfo() }

        if (result.isError) {
            handlerErrorLog(result.requiredError, "getForceCloseCashierInfo")

            return result.requiredError
                .mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data.mapLocalForceCloseCashierInfo())
    }

    @AddTrace(name = "getOrdersToForceClose")
    override suspend fun getOrdersToForceClose(): List<DBOrderToClose> {
        // Loads payment totals for all orders with charged payments in one query; each order is
        // then matched in memory, using only the first row with its id.
        val orderPayments = orderPaymentDao.getOrdersWithPaymentCharged()

        return orderDao.getOrdersToForceClose().map { order ->
            val total = order.total
            val totalPaid = orderPayments.firstOrNull {
                it.orderId == order.id
            }?.total.orZero()
            // Each returned order's total becomes its unpaid balance. Example: a total of 500 with
            // 200 paid becomes 300, and an order with no matching row keeps 500 because orZero
            // supplies 0.
            order.copy(
                total = total - totalPaid
            )
        }
    }


    /**
     * Multiple cashiers may be forced only when no session exists yet, or when the latest one is a
     * CLOSED DAILY_CLOSING session; an open session or a closed shift closing gives false.
     */
    override suspend fun localCanForceMultiCashier(): Boolean {
        val latestCashier = cashierSessionDao.getLatestCashier()

        return if (latestCashier == null) {
            true
        } else {
            latestCashier.closingType == "DAILY_CLOSING" && latestCashier.state == DBCashierSessionState.CLOSED
        }
    }

    private fun hasSameNameIdAndMovementType(
        cashMovement: DBCashMovementView,
        paymentTypeNameId: String,
        movementType: DBMovementType,
    ): Boolean {
        // Both the movement type and the payment type name id must match, so each payment type's
        // ins and outs are counted apart from every other type.
        return cashMovement.movementType == movementType && cashMovement.paymentTypeNameId == paymentTypeNameId
    }

    private fun localLastSessionOpen(): DBCashierSession? {
        // Only the newest session by creation is examined, so if it is not OPEN the result is null
        // even when an older session is still OPEN.
        val lastSession = cashierSessionDao.lastCreatedAt ?: return null
        return if (lastSession.state != DBCashierSessionState.OPEN) null else lastSession
    }

    /**
     * Nets one payment type's MONEY_IN movements against its MONEY_OUT movements. Counts are
     * netted the same way as amounts. Example: ins of 300 and 200 and one out of 100 give
     * expectedAmount 400 and count 1.
     */
    private fun DBPaymentTypeName.toCashierClosingSummary(
        cashMovements: List<DBCashMovementView>
    ): LocalAPICashierClosingSummary {
        val totalIn = cashMovements.filter {
            hasSameNameIdAndMovementType(it, id, DBMovementType.MONEY_IN)
        }.sumOf { it.amount }
        val totalOut = cashMovements.filter {
            hasSameNameIdAndMovementType(it, id, DBMovementType.MONEY_OUT)
        }.sumOf { it.amount }
        val countIn = cashMovements.count {
            hasSameNameIdAndMovementType(it, id, DBMovementType.MONEY_IN)
        }
        val countOut = cashMovements.count {
            hasSameNameIdAndMovementType(it, id, DBMovementType.MONEY_OUT)
        }

        return LocalAPICashierClosingSummary(
            id,
            paymentType.name,
            name,
            totalIn - totalOut,
            countIn - countOut,
            sortingPosition,
            currencyCode,
            exchangeRate,
            includeTipInAmount = includeTipInAmount
        )
    }

    // A cashier session must not be closed as WAITING_CLOSING; it falls back to DAILY_CLOSING
    private fun validateClosingType(cashierSessionId: String, closingType: String): String {
        // The closing type is checked only while this flag is on; with the flag off any string,
        // WAITING_CLOSING included, is returned unchanged.
        if (featureConfig.deprecateFeatureConfig.validateClosingType) {
            return closingType.takeIf { it != "WAITING_CLOSING" } ?: run {
                // The replaced value is logged together with the session id before DAILY_CLOSING
                // is substituted, so the replacement can be traced.
                loggerManager.parrotError(
                    "cashier",
                    "closeCashier",
                    "invalidClosingType",
                    mapOf(
                        "closingType" to closingType,
                        "cashierId" to cashierSessionId
                    )
                )
                "DAILY_CLOSING"
            }
        }
        return closingType
    }

    @AddTrace(name = "getPendingOrdersToCloseCashier")
    override suspend fun getPendingOrdersToCloseCashier(): List<DBOrderPending> {
        // The lower date bound is the open session's creation time, or 30 days ago, as chosen by
        // getLastCreatedAtCashierForPendingOrders.
        return orderDao.getPendingOrdersToCloseCashier(getLastCreatedAtCashierForPendingOrders())
    }

    @AddTrace(name = "getPendingOrdersCount")
    override suspend fun getPendingOrdersCount(): Int {
        // Uses the same lower date bound as getPendingOrdersToCloseCashier, so the count and the
        // list describe the same set of orders.
        val count =
            orderDao.getPendingOrdersToCloseCashierCount(getLastCreatedAtCashierForPendingOrders())

        return count
    }

    @AddTrace(name = "localCloseCashier", enabled = true)
    override suspend fun localCloseCashier(
        cashierSessionId: String,
        user: DBUser,
        cashierAmountData: CashierAmountData
    ): DBCashierSession {
        // Closes a session locally in this order: validate orders, store closing summaries, attach
        // orders that lack a cashier, compute the expected cash, write the closed session and its
        // conciliation row, then compute retentions. A validation failure throws before anything
        // is written.
        val perf = FirebasePerformance.startTrace("localCloseCashier")
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
        if (cashierSession == null) {
            perf.stop()
            throw ServerException.NotFound("Cashier session not found", "cashier.not_found")
        }
        // Validate orders state before closing cashier
        localValidateCloseCashier(cashierSessionId, cashierAmountData.closeTypeName ?: "SHIFT_CLOSING")
        // Every summary row gets the same createdAt and updatedAt, both taken from dateManager.
        val closingSummary = cashierAmountData.summaryList.map {
            io.dradazo.parrot_pos.mappers.database.mapDBClosingSummary(
                cashierSessionId = cashierSession.id,
                item = it,
                createdAt = dateManager.currentDate,
                updatedAt = dateManager.currentDate,
            )
        }
        // Rows are set to SYNC_REQUIRED after mapping, whatever status the mapper gave them.
        closingSummaryDao.insertAll(closingSummary.map { it.copy(syncStatus = DBSyncStatus.SYNC_REQUIRED) })

        // Read before this session is written as closed, so it still refers to the previously
        // finished session.
        val endDate = getLastFinishedSessionTime()
        // Orders without a cashier id are attached to this session using now and the previous
        // finish time as bounds, and the count on the next line includes them.
        orderDao.updateMissingCashierIdOrders(cashierSessionId, dateManager.currentDate.time, endDate)
        val orderCount = orderDao.countOrdersByCashierId(cashierSessionId)
        // Only active payment types of type CASH take part in the sales and cancellation totals
        // below.
        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(true, listOf("CASH"))
        val cashMovements = cashMovementViewDao.filterByCashier(listOf(cashierSessionId))

        // Example: a starting amount of 1000, deposits of 200, cash sales of 1500, cash
        // cancellations of 300 and withdrawals of 100 give an expected amount of 1000 + 200 + 1500
        // - 300 - 100 = 2300.
        val newPayment = filterAndSumCashMovements(cashMovements, cashPaymentTypes, DBMovementReason.NEW_PAYMENT)
        val cancelPayment = filterAndSumCashMovements(cashMovements, cashPaymentTypes, DBMovementReason.CANCEL_PAYMENT)
        // Deposits and withdrawals are added across all payment types, while sales and
        // cancellations count cash types only.
        val inputMoney = filterAndSum(cashMovements, DBMovementReason.DEPOSIT)
        val outputMoney = filterAndSum(cashMovements, DBMovementReason.WITHDRAWAL)

        // sum => opening cash + new sells - cancel sells + money inputs - money outputs
        val expectedAmount = cashierSession.startingAmount +
                inputMoney + newPayment - cancelPayment - outputMoney
        // The stored close type falls back to the same SHIFT_CLOSING default used for validation
        // when closeTypeName is null.
        val closeCashierType = validateClosingType(cashierSessionId, cashierAmountData.closeTypeName ?: "SHIFT_CLOSING")
        // The copy keeps every other field of the open session; the counted amount from the
        // request becomes finishingAmount, next to the computed expectedAmount.
        val localCashierClosed    =  cashierSession.copy(
                finishedById = user.id,
                finishedByName = user.fullName,
                finishedAt = dateManager.currentDate,
                finishingAmount = cashierAmountData.amount,
                expectedAmount = expectedAmount,
                closingType = closeCashierType,
                state = DBCashierSessionState.CLOSED,
                updatedAt = dateManager.currentDate,
                ordersCount = orderCount,
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )
        // insert is also how this class writes changes to existing sessions in its other methods.
        cashierSessionDao.insert(localCashierClosed)
        // The conciliation row is written with updateIgnore here, whereas opening and reopening
        // use insert.
        cashierConciliationDao.updateIgnore(localCashierClosed.toDBCashierConciliation())
        val localRetentionSettings = settingsRepository.localRetentionSettings()
        // Retentions are computed only after the session is stored as closed, using the current
        // local retention settings.
        orderRetentionRepository.posCalculateCashierRetention(cashierSessionId,localRetentionSettings)

        perf.stop()
        return localCashierClosed
    }

    @AddTrace(name = "localCreateClosingSummary", enabled = true)
    override suspend fun localCreateClosingSummary(
        cashierSessionId: String,
        closingSummaryData: ClosingSummaryData
    ) {
        // Stores closing summaries for a session without closing it, using the same mapping and
        // SYNC_REQUIRED marking as localCloseCashier.
        val perf = FirebasePerformance.startTrace("localCreateClosingSummary")
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
        if (cashierSession == null) {
            perf.stop()
            throw ServerException.NotFound("Cashier session not found", "cashier.not_found")
        }
        val closingSummary = closingSummaryData.summaryList.map {
            io.dradazo.parrot_pos.mappers.database.mapDBClosingSummary(
                cashierSessionId = cashierSession.id,
                item = it,
                createdAt = dateManager.currentDate,
                updatedAt = dateManager.currentDate,
            )
        }
        closingSummaryDao.insertAll(closingSummary.map { it.copy(syncStatus = DBSyncStatus.SYNC_REQUIRED) })
        perf.stop()
    }

    @AddTrace(name = "localCreateMovement", enabled = true)
    override suspend fun localCreateMovement(
        user: DBUser,
        createCashierMovementData: CreateCashierMovementData,
        raiseOpenCashierException: Boolean,
        validateRepeatedMovement: Boolean
    ): DBCashMovement? {
        val perf = FirebasePerformance.startTrace("localCreateMovement")
        // The movement always goes to the current open session; no session id is taken from the
        // request.
        val cashierSession = localLastSessionOpen()
        if (cashierSession == null) {
            // raiseOpenCashierException chooses whether a missing open session throws BadRequest
            // cashier.no_open or quietly returns null.
            if (raiseOpenCashierException) {
                perf.stop()
                throw ServerException.BadRequest("No cashier session open", "cashier.no_open")
            }
            perf.stop()
            return null
        }
        // The repeat check runs before the insert, so the new movement is never compared with
        // itself.
        if (validateRepeatedMovement) {
            val repeatedMovement = findRepeatedMovement(
                createCashierMovementData.movementType, createCashierMovementData.amount
            )
            if (repeatedMovement) {
                // The log entry carries the type and amount that matched, before the BadRequest
                // with code movement.repeated is thrown.
                loggerManager.parrotError(
                    message = "repeated_cash_movement",
                    method = "create_movement",
                    state = "ERROR",
                    customAttributes = mapOf(
                        "cash_movement_type"   to createCashierMovementData.movementType,
                        "cash_movement_amount" to createCashierMovementData.amount,
                    ),
                )
                perf.stop()
                throw ServerException.BadRequest("Movement is Repeated", "movement.repeated")
            }
        }
        // valueOf throws IllegalArgumentException when movementType, movementReason or provider is
        // not an enum name. Nullable text fields from the request are stored as empty strings.
        val localDBMovement = DBCashMovement(
            id = UUID.randomUUID().toString(),
            cashierSessionId = cashierSession.id,
            cashRegisterId = cashierSession.cashRegisterId,
            movementType = DBMovementType.valueOf(createCashierMovementData.movementType),
            movementReason = DBMovementReason.valueOf(createCashierMovementData.movementReason),
            provider = DBOrderProvider.valueOf(createCashierMovementData.provider),
            paymentTypeNameId = createCashierMovementData.paymentTypeNameId ?: "",
            amount = createCashierMovementData.amount,
            storeReasonId = createCashierMovementData.storeReasonId ?: "",
            comment = createCashierMovementData.comment ?: "",
            currencyCode = createCashierMovementData.currencyCode,
            cashierId = user.id,
            cashierName = user.fullName,
            tipTargetUuid = createCashierMovementData.tipTargetUuid ?: "",
            tipTargetName = createCashierMovementData.tipTargetName ?: "",
            createdAt = dateManager.currentDate,
            updatedAt = dateManager.currentDate,
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        cashMovementDao.insert(localDBMovement)
        // storeReason is set after the insert, so the row written by insert did not carry it; the
        // caller gets it on the returned object.
        localDBMovement.storeReason = createCashierMovementData.storeReason
        // The session is written again only to move updatedAt and flag it SYNC_REQUIRED, and its
        // conciliation row is refreshed with it.
        val localDBUpdatedSession = cashierSession.copy(
            updatedAt = dateManager.currentDate,
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        cashierSessionDao.insert(localDBUpdatedSession)
        cashierConciliationDao.updateIgnore(localDBUpdatedSession.toDBCashierConciliation())
        perf.stop()
        return localDBMovement
    }

    @AddTrace(name = "localCreateTipPayment", enabled = true)
    override suspend fun localCreateTipPayment(createTipPaymentData: CreateTipPaymentData): DBTipReport {
        // Stores a tip payout with retired set to false. createdAt comes from the request rather
        // than from dateManager, and no session lookup is made.
        val perf = FirebasePerformance.startTrace("localCreateTipPayment")
        val localDBTipReport = DBTipReport(
            id = UUID.randomUUID().toString(),
            cashierSessionId = createTipPaymentData.cashierSessionId,
            ownerId = createTipPaymentData.ownerId,
            tipToPay = createTipPaymentData.tipToPay,
            retentions = createTipPaymentData.totalRetentions,
            orderIds = createTipPaymentData.orderIds,
            retired = false,
            createdAt = createTipPaymentData.createAt,
        )
        tipReportDao.insert(localDBTipReport)
        perf.stop()
        return localDBTipReport
    }

    /**
     * Returns cashier reports for a given session.
     *
     * @param cashierSessionId The ID of the cashier session.
     * @return [CashierReports] containing the generated reports.
     */
    @AddTrace(enabled = true, name = "localGetCashierReport")
    override suspend fun localGetCashierReport(cashierSessionId: String): CashierReports {
        // Throws NotFound when the id matches no session; the report covers exactly this one
        // session.
        val session =
            cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
                "Cashier session not found", "cashier.not_found"
            )
        val sessions = listOf(session)

        val orders = cashierReportRepository.getAllOrdersBySession(
            cashierSessionId
        )

        val cashMovements = cashMovementViewDao.filterByCashier(listOf(cashierSessionId))

        val orderIds: List<String> = orders.map { it.id }
        // Payments are loaded a chunk of order ids at a time and joined into one list.
        val orderPayments =
            orderIds.chunkedIds { cashierReportRepository.getOrderPaymentsByOrderIds(it) }

        // Payments are grouped by payment type, then made distinct by exchange rate within each
        // type; a payment type maps to true when more than one of those payments remains for it.
        val orderPaymentMap = orderPayments.groupBy {
            it.paymentTypeNameId
        }.mapValues {
            // Example: one type's payments at rates 1, 1 and 17 leave two distinct rates, so the
            // type maps to true; a type whose payments all share one rate maps to false.
            it.value.distinctBy { payment -> payment.exchangeRate }.size > 1
        }

        // Summaries stored for this session at close time; their reported amounts feed the drawer
        // section.
        val summaries = closingSummaryDao.filterByCashier(cashierSessionId)

        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true, paymentTypes = listOf("CASH")
        )
        // Card and third-party types are what generateReport receives as tipPaymentTypes.
        val cardPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true, paymentTypes = listOf(
                "CREDIT_CARD",
                "DEBIT_CARD",
                "THIRD_PARTY"
            )
        )

        // Only tip reports the DAO returns for isActive = true become retention lines.
        val tipReports = tipReportDao.filterByCashierSessionIds(
            cashierSessionIds = listOf(cashierSessionId),
            isActive = true,
        )

        val cashierReport = generateReport(
            cashierSessionList = sessions,
            orders = orders,
            movements = cashMovements,
            summaries = summaries,
            cashPaymentTypes = cashPaymentTypes,
            tipPaymentTypes = cardPaymentTypes,
            reportType = ReportType.SHIFT_CLOSING,
            retentions = tipReports,
            paymentsWithCurrencyHasChanged = orderPaymentMap,
        )
        // Only the shift report is filled; reportDailyClosing is left at its default.
        return CashierReports(reportShiftClosing = cashierReport)
    }

    /**
     * Returns a list of cashiers from local storage.
     *
     * @return List of [DBCashierSession] ordered by creation date.
     */
    @AddTrace(enabled = true, name = "localGetCashiers")
    override suspend fun localGetCashiers(): List<DBCashierSession> {
        val cashiers = cashierSessionDao.getAllSortByCreatedAt()
        return cashiers
    }

    /**
     * Generates a cashier report for the daily closing.
     *
     * This function collects all relevant data (sessions, orders, payments, etc.)
     * and generates a REPORT_Z type report. The shift report of the given session
     * is returned alongside it.
     *
     * @param cashierSessionId The ID of the cashier session.
     * @return [CashierReports] containing the shift report and the generated Z-report.
     */
    @AddTrace(enabled = true, name = "localGetCashierDailyClosingReport")
    override suspend fun localGetCashierDailyClosingReport(
        cashierSessionId: String,
    ): CashierReports {
        // Fails with NotFound before any report work starts; the session itself is not needed
        // beyond this check.
        cashierSessionDao.getById(
            cashierSessionId,
        ) ?: throw ServerException.NotFound(
            "Cashier session not found", "cashier.not_found"
        )

        // Builds the shift report through localGetCashierReport, which repeats the session lookup.
        val cashierReport = this.localGetCashierReport(cashierSessionId)
        // The daily report spans the closed sessions returned by getCashierSessionForDailyClosing;
        // a session that is still open is not among them.
        val sessions = this.getCashierSessionForDailyClosing(cashierSessionId)

        val orders = cashierReportRepository.getAllOrdersBySessions(
            sessions.map { session -> session.id },
        )

        val cashMovements = cashMovementViewDao.filterByCashier(
            pattern = sessions.map { session -> session.id },
        )

        val summaries = closingSummaryDao.filterByCashierSessionIds(
            cashierSessionIds = sessions.map { session -> session.id },
        )

        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true,
            paymentTypes = listOf(
                "CASH",
            ),
        )

        val cardPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(
            isActive = true, paymentTypes = listOf(
                "CREDIT_CARD",
                "DEBIT_CARD",
                "THIRD_PARTY",
            )
        )

        val tipReports = tipReportDao.filterByCashierSessionIds(
            cashierSessionIds = sessions.map { session -> session.id },
            isActive = true,
        )

        // paymentsWithCurrencyHasChanged is not passed, so the daily report uses the default empty
        // map.
        val dailyClosingCashierReport = generateReport(
            cashierSessionList = sessions,
            orders = orders,
            movements = cashMovements,
            summaries = summaries,
            cashPaymentTypes = cashPaymentTypes,
            tipPaymentTypes = cardPaymentTypes,
            reportType = ReportType.DAILY_CLOSING,
            retentions = tipReports,
        )

        return CashierReports(
            reportShiftClosing = cashierReport.reportShiftClosing,
            reportDailyClosing = dailyClosingCashierReport,
        )
    }

    @AddTrace(name = "localGetClosingSummaryCashier", enabled = true)
    override suspend fun localGetClosingSummaryCashier(
        cashierSessionId: String,
    ): List<LocalAPICashierClosingSummary> {
        // Computes the expected amount per payment group for closing: one combined PAY line and
        // the non-cash groups first, then a single cash line inserted near the top, then
        // foreign-currency groups converted into their own currency.
        val trace = FirebasePerformance.startTrace("localGetClosingSummaryCashier")

        // Verify the cashier session exists
        val cashierSession = cashierSessionDao.getById(cashierSessionId) ?: run {
            trace.stop()
            throw ServerException.NotFound(
                "Cashier session not found",
                "cashier.not_found",
            )
        }

        // Fetch cash movements
        val cashMovements = cashMovementViewDao.filterByCashier(
            listOf(cashierSessionId),
        )

        // Fetch orders related to this cashier session
        val cashierOrders = orderDao.filterByCashierSessionId(cashierSessionId)
        // Order ids of this session, used only to look up the tips added to non-cash groups below.
        val cashierOrderIds = cashierOrders.map { it.id }

        /** Fetch the payments with tip of the order ids in chunks and sum the non cash tips by payment type **/
        val orderPayments = cashierOrderIds.chunkedIds { chunkedIds ->
            localPaymentsWithTip(orderIds = chunkedIds)
        }.filter {
            // Keeps payments that are neither CASH nor FOREIGN_CURRENCY and sums their tips per
            // paymentTypeNameId. Example: card tips of 30 and 20 on one type give that id 50.
            it.paymentType != DBOrderPaymentType.CASH &&
                it.paymentType != DBOrderPaymentType.FOREIGN_CURRENCY
        }.groupBy { payment ->
            payment.paymentTypeNameId
        }.mapValues { entry -> entry.value.sumOf { it.tip } }

        lateinit var result: LocalAPICashierClosingSummary
        val results = arrayListOf<LocalAPICashierClosingSummary>()

        val mutableResults = arrayListOf<LocalAPICashierClosingSummary>()

        // Payment types folded into the single PAY line below.
        val paymentTypeNames = paymentTypeNameDao.filterForPay()

        // Each pay type is netted on its own and then folded with reduce into one line whose count
        // and expectedAmount are sums, keeping the first type's other fields. takeIf skips reduce
        // on an empty list, where reduce would throw.
        paymentTypeNames
            .takeIf { it.isNotEmpty() }
            ?.map { paymentTypeName ->
                paymentTypeName.toCashierClosingSummary(cashMovements)
            }?.reduce { total, item ->
                total.copy(
                    count = total.count + item.count,
                    expectedAmount = total.expectedAmount + item.expectedAmount,
                )
            }?.also { payment ->
                mutableResults.add(
                    payment.copy(
                        paymentType = "PAY",
                        paymentTypeName = resource.convertString(
                            R.string.pay,
                        ),
                    ),
                )
            }

        // Each type enabled for the report adds its own line; a type also returned by filterForPay
        // counts both in the PAY line and here.
        paymentTypeNameDao.filterByEnabledForReport(true, true).forEach { paymentTypeName ->
            mutableResults.add(paymentTypeName.toCashierClosingSummary(cashMovements))
        }

        // Results non CASH types
        mutableResults.filter {
            // The PAY line passes this filter too and is added first to mutableResults, so its
            // group comes first in results.
            it.paymentType != DBOrderPaymentType.CASH.name &&
                it.paymentType != DBOrderPaymentType.FOREIGN_CURRENCY.name
        }.takeIf { it.isNotEmpty() }?.groupBy { it.paymentTypeName }
            ?.map { entry ->
                val values = entry.value
                // Extract common info
                val sample = values.first()
                // Tips are added once per group, looked up by the first entry's paymentTypeId.
                // Example: lines of 400 and 600 with 50 in tips give 1050.
                val expectedAmount = if (sample.amountIncludesTip) {
                    // orZero yields 0 for a type with no tipped payments.
                    val tip = orderPayments[sample.paymentTypeId].orZero()
                    values.sumOf { it.expectedAmount } + tip
                } else {
                    values.sumOf { it.expectedAmount }
                }
                LocalAPICashierClosingSummary(
                    paymentTypeId = sample.paymentTypeId,
                    paymentType = sample.paymentType,
                    paymentTypeName = sample.paymentTypeName,
                    expectedAmount = expectedAmount,
                    count = values.sumOf { it.count },
                    sortingPosition = sample.sortingPosition,
                    currencyCode = sample.currencyCode,
                    exchangeRate = sample.exchangeRate,
                    amountIncludesTip = sample.amountIncludesTip,
                )
            }?.also { results += it }

        // Results CASH types
        mutableResults.filter { it.paymentType == DBOrderPaymentType.CASH.name }
            .takeIf { it.isNotEmpty() }?.also { types ->
                val depositAmount = filterAndSum(cashMovements, DBMovementReason.DEPOSIT)
                // Deposits and withdrawals count across all movements of the session, as in
                // localCloseCashier.
                val withdrawalAmount = filterAndSum(cashMovements, DBMovementReason.WITHDRAWAL)

                // Example: a starting amount of 1000, deposits of 200, cash lines of 1500 and
                // withdrawals of 100 give 1000 + 200 + 1500 - 100 = 2600.
                val expectedAmount = cashierSession.startingAmount +
                    depositAmount +
                    types.sumOf { it.expectedAmount } -
                    withdrawalAmount

                // The first cash line supplies the id, name, position, currency and rate; all cash
                // lines become one result, without amountIncludesTip.
                val amount = types.first()

                result = LocalAPICashierClosingSummary(
                    paymentTypeId = amount.paymentTypeId,
                    paymentType = amount.paymentType,
                    paymentTypeName = amount.paymentTypeName,
                    expectedAmount = expectedAmount,
                    count = types.sumOf { it.count },
                    sortingPosition = amount.sortingPosition,
                    currencyCode = amount.currencyCode,
                    exchangeRate = amount.exchangeRate,
                )
                // Cash goes right after the PAY summary when there is one
                results.add(1.takeIf { paymentTypeNames.isNotEmpty() }.orZero(), result)
            }

        // Results FOREIGN_CURRENCY types
        mutableResults.filter { it.paymentType.isForeignCurrency() }.takeIf { it.isNotEmpty() }
            ?.groupBy { it.paymentTypeName }
            ?.map { entry ->
                val values = entry.value
                // Extract common info
                val sample = values.first()
                // The first entry's exchange rate applies to the whole group.
                val exchangeRate = sample.exchangeRate
                // Calculate total expected as BigDecimal
                val expected = values.sumOf { it.expectedAmount }.getBigDecimal()
                // The group total is converted as a BigDecimal. expectedAmount keeps the rounded
                // converted value, while expectedAmountForeignCurrency keeps it unrounded.
                val convertedExpected = exchangeRateCalculator.convertToForeignCurrency(
                    amount = expected,
                    exchangeRate = exchangeRate,
                )

                LocalAPICashierClosingSummary(
                    paymentTypeId = sample.paymentTypeId,
                    paymentType = sample.paymentType,
                    paymentTypeName = sample.paymentTypeName,
                    expectedAmount = convertedExpected.roundToInt(),
                    count = values.sumOf { it.count },
                    sortingPosition = sample.sortingPosition,
                    currencyCode = sample.currencyCode,
                    exchangeRate = exchangeRate,
                    expectedAmountForeignCurrency = convertedExpected,
                )
            }?.also { results += it }

        mutableResults.clear()

        trace.stop()
        return results
    }

    @AddTrace(
        name = "localGetForceCloseCashierInfo",
        enabled = true,
    )
    override suspend fun localGetForceCloseCashierInfo(): LocalForceCloseCashierInfo {
        val trace = FirebasePerformance.startTrace("localGetForceCloseCashierInfo")
        // With this flag off, or with no open session, the else branch never shows a warning.
        val isForceOclsingEnable = featureConfig.pocFeatureConfig.forceCloseCashier.isEnabled
        val lastCashierSession = cashierSessionDao.getLastOpened()

        val result = if (isForceOclsingEnable && lastCashierSession != null) {
            // Define the force close threshold in milliseconds
            val daysInMillis = 24 * 60 * 60 * 1000L
            val diffMaxTime =
                featureConfig.pocFeatureConfig.forceCloseCashier.maxDaysAllow * daysInMillis

            // Finish time of the last daily closing session, default to the open session's start if none
            val lastCashierSessionCloseToday =
                cashierSessionDao.getLastCashierSessionByClosingType(
                    closingType = "DAILY_CLOSING",
                )?.finishedAt ?: lastCashierSession.startedAt

            // Check if the time since the last closing reaches the threshold
            val canCloseAll =
                (
                    dateManager.currentDate.time -
                        lastCashierSessionCloseToday.time
                    ) >= diffMaxTime
            // Example with a 2-day threshold: a last daily closing 49 hours ago sets showWarning,
            // one 47 hours ago does not.
            LocalForceCloseCashierInfo(
                showWarning = canCloseAll,
                lastDailyClosingDate = lastCashierSessionCloseToday,
            )
        } else {
            // No warning, and the current date stands in for the last daily closing date.
            LocalForceCloseCashierInfo(
                false,
                dateManager.currentDate,
            )
        }
        trace.stop()
        return result
    }

    /**
     * The range query can return the same movement more than once; distinctBy keeps the first row
     * for each id.
     */
    override suspend fun localGetTipPayments(
        startDate: Long,
        endDate: Long,
        ownerId: String,
    ): List<DBCashTipPayMovement> =
        cashMovementDao.filterTipPaymentsInRange(startDate, endDate, ownerId).distinctBy { tip ->
            tip.id
        }

    override suspend fun localGetTipReport(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long,
    ): TipReport {
        // Fails with NotFound before any orders are read.
        cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
            "Cashier session not found",
            "cashier.not_found",
        )

        // Orders created after endDate are dropped; one created exactly at endDate is kept.
        val posOrders = cashierReportRepository.getAllOrdersByOwnerId(
            sessionId = cashierSessionId,
            ownerId = ownerId,
        ).filter { it.createdAt.time <= endDate }

        return getTipReportInternal(posOrders, cashierSessionId, ownerId)
    }

    @AddTrace(
        name = "localLastCashierSession",
        enabled = true,
    )
    override suspend fun localLastCashierSession(): DBCashierSession? {
        val t = FirebasePerformance.startTrace("localLastCashierSession")
        // Same rule as localLastSessionOpen: null unless the newest session is OPEN.
        val cs = localLastSessionOpen()
        t.stop()
        return cs
    }

    @AddTrace(name = "localLastClosedCashierSession", enabled = true)
    override suspend fun localLastClosedCashierSession(): DBCashierSession? {
        val t = FirebasePerformance.startTrace("localLastClosedCashierSession")
        // The session with the latest finishedAt may be in a state other than CLOSED; takeIf turns
        // that case into null.
        val result = cashierSessionDao.getLastFinishedAt()?.takeIf {
            it.state == DBCashierSessionState.CLOSED
        }
        t.stop()
        return result
    }

    /**
     * @return a RepositoryResult. If success contains the data returned by the API. Otherwise, contains a NetworkError
     */
    override suspend fun posCanForceMultiCashier(): RepositoryResult<Boolean> {
        // Remote counterpart of localCanForceMultiCashier; the answer comes from the local API.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.canForceMultiCashier()
        }
        if (result.isError()) {
            handlerErrorLog(result.requiredError, "getForceCloseCashierInfo")
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data)
    }

    @AddTrace(name = "localModifyStartingAmount", enabled = true)
    override suspend fun localModifyStartingAmount(
        cashierSessionId: String,
        cashierAmountData: CashierAmountData
    ): DBCashierSession {
        // Each throw below uses also to stop the trace before the exception leaves the method.
        val trace = FirebasePerformance.startTrace("localModifyStartingAmount")
        val cashierSession =
            cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
                "Cashier session not found", "cashier.not_found",
            ).also {
                trace?.stop()
            }
        // Only the starting amount changes. Unlike open, close and movements, no conciliation row
        // is written here.
        val updatedSession = cashierSession.copy(
            startingAmount = cashierAmountData.amount,
            updatedAt = dateManager.getCurrentDate(),
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        cashierSessionDao.insert(updatedSession)
        trace?.stop()
        return updatedSession
    }

    @AddTrace(name = "localOpenCashier", enabled = true)
    override suspend fun localOpenCashier(
        user: DBUser,
        cashierAmountData: CashierAmountData
    ): DBCashierSession {
        // Refuses to open while another session is open, then creates the session and its
        // conciliation row.
        val trace = FirebasePerformance.startTrace("localOpenCashier")
        // Check if a cashier session is already open
        if (localLastSessionOpen() != null) {
            throw ServerException.BadRequest(
                "Cashier session already open", "cashier.already_open",
            ).also {
                trace?.stop()
            }
        }
        // Numbering continues from the latest stored number. Example: latest 41 gives 42, and an
        // empty table gives 1.
        val lastSessionNumber = cashierSessionDao.getLatestSessionNumber()?.plus(1) ?: 1
        // Built positionally, so these values depend on the order of DBCashierSession's
        // constructor parameters; the starting amount comes from the request, and both timestamps
        // come from dateManager.
        val newCashierSession = DBCashierSession(
            UUID.randomUUID().toString(),
            lastSessionNumber,
            user.id,
            user.fullName,
            null,
            null,
            dateManager.getCurrentDate(),
            null,
            cashierAmountData.amount,
            0,
            0,
            null,
            DBCashierSessionState.OPEN,
            dateManager.getCurrentDate(),
            dateManager.getCurrentDate(),
            0L,
            DBSyncStatus.SYNC_REQUIRED,
        )
        cashierSessionDao.insert(newCashierSession)
        // Uses insert, not updateIgnore, because the conciliation row for a new session does not
        // exist yet.
        cashierConciliationDao.insert(newCashierSession.toDBCashierConciliation())
        trace?.stop()
        return newCashierSession
    }

    @AddTrace(name = "localOpenCashierId", enabled = true)
    override suspend fun localOpenCashierId(): String {
        val trace = FirebasePerformance.startTrace("localOpenCashierId")
        // Check if a cashier session is already open
        val openSession = localLastSessionOpen() ?: throw ServerException.BadRequest(
            "No cashier session open",
            "cashier.no_open",
        ).also {
            trace?.stop()
        }
        val result = openSession.id
        trace?.stop()
        return result
    }

    @AddTrace(name = "localReOpenCashier", enabled = true)
    override suspend fun localReOpenCashier(id: String): DBCashierSession {
        val trace = FirebasePerformance.startTrace("localReOpenCashier")
        // The session must exist, and no other session may be open, before it is reopened.
        val cashierSession = cashierSessionDao.getById(id) ?: throw ServerException.NotFound(
            "Cashier session not found",
            "cashier.not_found")
            .also {
                trace?.stop()
            }
        // Check if a cashier session is already open
        if (localLastSessionOpen() != null) {
            throw ServerException.BadRequest(
                "Cashier session already open", "cashier.already_open",
            ).also {
                trace?.stop()
            }
        }
        // The copy changes only state, updatedAt and sync status, so finishedAt, finishingAmount
        // and the other closing fields keep their values.
        val updatedSession = cashierSession.copy(
            state = DBCashierSessionState.OPEN,
            updatedAt = dateManager.getCurrentDate(),
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        cashierSessionDao.insert(updatedSession)
        cashierConciliationDao.insert(updatedSession.toDBCashierConciliation())
        trace?.stop()
        return updatedSession
    }

    override suspend fun localUnassignedCashierOrdersCount(): CashierUnassignedOrders {
        // Both counts start from the last finished session's time, or from 0 when no session has
        // finished.
        val lastFinishedCashierSessionTime =  getLastFinishedSessionTime()
        return CashierUnassignedOrders(
            newOrders = orderDao.countMissingCashierNewOrders(lastFinishedCashierSessionTime),
            openOrders = orderDao.countMissingCashierOpenOrders(lastFinishedCashierSessionTime),
        )
    }

    @AddTrace(name = "localValidateCloseCashier", enabled = true)
    override suspend fun localValidateCloseCashier(
        cashierSessionId: String,
        closeType: String
    ): List<DBOrderLogicWithTotal> {
        // Throws BadRequest with code cashier.cannot_close and a message that joins the reason
        // codes with ", ", for example "orders_partial_payment, orders_paid". Otherwise it returns
        // the open orders that have no cashier.
        val trace = FirebasePerformance.startTrace("localValidateCloseCashier")
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
            ?: throw ServerException.NotFound(
                "Cashier session not found", "cashier.not_found",
            ).also {
                trace?.stop()
            }
        val cashierSettings = settingsRepository.localCashierSettings()
        // The setting allows open orders only on non-daily closings; a daily closing is blocked by
        // open orders regardless.
        val allowOpenOrdersOnClose = cashierSettings.closingWithOpenOrders
        // valueOf throws IllegalArgumentException when closeType is not a DBClosingType name.
        val isDailyClosing = DBClosingType.valueOf(closeType) == DBClosingType.DAILY_CLOSING

        val undeliveredPaymentsOrdersExits =
            orderDao.countUnassignedOpenOrders() > 0
        val paidOrdersExist =
            orderDao.countUnassignedPaidOrders() > 0
        // Counted from the same lower bound used for the pending orders list: the open session's
        // creation or 30 days back.
        val ordersWithPaymentEditExist =
            orderDao.countPendingOrders(getLastCreatedAtCashierForPendingOrders()) > 0
        // Classify open orders that already have charged payments as partially paid or overpaid
        var exceedingPayment = 0
        var partialPayment = 0
        // Payments are loaded with one query per order. Example: an order total of 500 with 600
        // charged counts as exceeding, 300 charged as partial, and nothing charged as neither.
        orderDao.getUnassignedOpenOrdersByProvider(
            provider = DBOrderProvider.PARROT,
            paymentStates = OrderDao.getNotPaidStates(),
        ).forEach {
            val payments = orderPaymentDao.filterByOrder(it.id).filter { op ->
                op.state == DBOrderPaymentState.CHARGED
            }
            val totalPayments = payments.sumOf { op ->
                op.amount
            }
            if (totalPayments > 0) {
                if (totalPayments > it.total) {
                    exceedingPayment++
                } else {
                    partialPayment++
                }
            }
        }

        val hasPartialPayment = partialPayment > 0
        val hasExceedingPayment = exceedingPayment > 0

        val hasOrders = undeliveredPaymentsOrdersExits || paidOrdersExist || ordersWithPaymentEditExist || hasPartialPayment || hasExceedingPayment

        if (hasOrders) {
            val errorOrders = mutableListOf<String>()
            if(hasOrders){
                if (hasPartialPayment) {
                    errorOrders.add("orders_partial_payment")
                }
                if (hasExceedingPayment) {
                    errorOrders.add("orders_exceeding_payment")
                }
                if (paidOrdersExist) {
                    errorOrders.add("orders_paid")
                }
                if(ordersWithPaymentEditExist) {
                    errorOrders.add("orders_with_payment_edit")
                }
                // Open orders block only when the setting disallows them or the close is a daily
                // closing; partial, exceeding, paid and payment-edit orders always block.
                if (!allowOpenOrdersOnClose || isDailyClosing) {
                    if (undeliveredPaymentsOrdersExits) {
                        errorOrders.add("orders_open")
                    }
                }
            }
            if (errorOrders.isNotEmpty()) {
                throw ServerException.BadRequest(
                    errorOrders.joinToString(),
                    "cashier.cannot_close",
                ).also {
                    trace?.stop()
                }
            }
        }
        // Read only after validation passes, so the caller receives them only when closing is
        // allowed.
        val openOrders = orderDao.getUnassignedOpenOrders()
        trace?.stop()
        return openOrders
    }

    @AddTrace(name = "localValidateOpenCashier", enabled = true)
    override suspend fun localValidateOpenCashier(): Boolean {
        val trace = FirebasePerformance.startTrace("localValidateOpenCashier")
        // Check if a cashier session is already open
        if (localLastSessionOpen() == null) {
            throw ServerException.BadRequest(
                "No cashier session open", "cashier.no_open",
            ).also {
                trace?.stop()
            }
        }
        trace?.stop()
        return true
    }

    @AddTrace(name = "posCloseCashier")
    override suspend fun posCloseCashier(
        cashierSessionId: String,
        finishingAmount: Int,
        closeTypeName: String,
        closingSummaryList: List<CashierClosingSummary>
    ): RepositoryResult<*> {
        // PAY lines are dropped, so only concrete payment types are sent to the API.
        val closingSummaryItemList = closingSummaryList.filter { !it.isPayType }.map {
            if (it.isForeignCurrency) {
                // Reported amount in the foreign currency, adjusted against the expected amount
                val adjustedReportedAmount = exchangeRateCalculator.getAdjustedReportedAmount(
                    it.reportedAmount,
                    it.expectedAmountForeignCurrency
                )

                // Convert to local currency amounts
                val localReportedAmount = exchangeRateCalculator.convertToLocalCurrency(
                    adjustedReportedAmount,
                    it.exchangeRate
                ).roundToInt()

                val localExpectedAmount = exchangeRateCalculator.convertToLocalCurrency(
                    it.expectedAmountForeignCurrency,
                    it.exchangeRate
                ).roundToInt()

                // Calculate differences
                val localDifference = localExpectedAmount - localReportedAmount

                // Example: local amounts expected 100 and reported 90 give localDifference 10,
                // while foreign amounts expected 5 and reported 4.5 give foreignDifference -0.5.
                val foreignDifference = adjustedReportedAmount - it.expectedAmountForeignCurrency
                ClosingSummaryItem(
                    // Local currency amounts
                    paymentTypeNameId = it.paymentTypeNameId,
                    paymentTypeName = it.paymentTypeName,
                    reportedAmount = localReportedAmount,
                    expectedAmount = localExpectedAmount,
                    differenceAmount = localDifference,
                    count = it.count,
                    sortPosition = it.sortPosition,
                    currencyCode = it.currencyCode,
                    // Foreign currency amounts
                    exchangeRate = it.exchangeRate,
                    foreignCurrencyCode = it.foreignCurrencyCode,
                    foreignReportedAmount = adjustedReportedAmount.roundToInt(),
                    foreignExpectedAmount = it.expectedAmountForeignCurrency.roundToInt(),
                    foreignDifferenceAmount = foreignDifference.roundToInt(),
                    amountIncludesTip = it.amountIncludesTip
                )
            } else {
                // differenceAmount is passed through as the caller computed it, not recomputed
                // from the reported and expected amounts.
                ClosingSummaryItem(
                    // Local currency amounts
                    paymentTypeNameId = it.paymentTypeNameId,
                    paymentTypeName = it.paymentTypeName,
                    reportedAmount = it.reportedAmount,
                    expectedAmount = it.expectedAmount,
                    differenceAmount = it.differenceAmount,
                    count = it.count,
                    sortPosition = it.sortPosition,
                    currencyCode = it.currencyCode,
                    // Non-foreign currency: the foreign fields mirror the local amounts
                    exchangeRate = it.exchangeRate,
                    foreignCurrencyCode = it.currencyCode,
                    foreignReportedAmount = it.reportedAmount,
                    foreignExpectedAmount = it.expectedAmount,
                    foreignDifferenceAmount = it.differenceAmount,
                    amountIncludesTip = it.amountIncludesTip
                )
            }
        }
        // The request object is built inside the call block, so it exists only for the call.
        val localResposne = networkInteractor.safeApiCall {
            var localRequestData = CashierAmountData(
                finishingAmount,
                closeTypeName,
                closingSummaryItemList
            )
            parrotLocalApi.closeCashier(
                cashierSessionId = cashierSessionId,
                localRequestData
            )
        }
        // Success is judged by a non-null result; a failure is logged with the store id and mapped
        // into an error result.
        val result = if (localResposne.result != null) {
            RepositoryResult<StandardAckAPIResponse>()
        } else {
            handlerErrorLog(localResposne.requiredError, "posCloseCashier")
            loggerManager.error(
                "CASHIER_CLOSE",
                posConfigManager.store.id,
                localResposne.requiredError.rawError ?: ""
            )
            mapErrorRepositoryResult(localResposne.requiredError)
        }
        return result
    }


    @AddTrace(name = "posCloseCashierSummary")
    override suspend fun posCloseCashierSummary(
        cashierSessionId: String,
        closingSummaryList: List<CashierClosingSummary>
    ): RepositoryResult<*> {
        // Same item mapping as the non-foreign branch of posCloseCashier, minus the exchange and
        // foreign fields, and again without PAY lines.
        val localRequestData = ClosingSummaryData(

            closingSummaryList.filter { !it.isPayType }.map {
                ClosingSummaryItem(
                    paymentTypeNameId = it.paymentTypeNameId,
                    paymentTypeName = it.paymentTypeName,
                    reportedAmount = it.reportedAmount,
                    expectedAmount = it.expectedAmount,
                    differenceAmount = it.differenceAmount,
                    count = it.count,
                    sortPosition = it.sortPosition,
                    currencyCode = it.currencyCode,
                    amountIncludesTip = it.amountIncludesTip
                )
            }
        )

        val localApiResult = networkInteractor.safeApiCall {
            // The log entry with the session id and time is written inside the call block, before
            // the request goes out.
            loggerManager.info(
                "CashierRepositoryImpl",
                mapOf(
                    javaClass.name to javaClass.hashCode(),
                    "Cashier session id" to cashierSessionId,
                    "Time" to POSFormats.formatLongDateTime(Date())
                ).toString(),
                "Method name: posCloseCashierSummary()"
            )
            parrotLocalApi.closeCashierSummary(cashierSessionId, localRequestData)
        }
        // A failure returns here, so the check on result further down handles only the success
        // path.
        if (localApiResult.isError()) {
            handlerErrorLog(localApiResult.requiredError, "posCloseCashierSummary")
            val repoResult = mapErrorRepositoryResult(localApiResult.requiredError)
            return repoResult
        }
        val result = if (localApiResult.result != null) {
            RepositoryResult<StandardAckAPIResponse>()
        } else {
            mapErrorRepositoryResult(localApiResult.requiredError)
        }
        return result
    }

    @AddTrace(name = "posCreateMovement", enabled = true)
    override suspend fun posCreateMovement(createCashierMovementData: CreateCashierMovementData): RepositoryResult<CashMovement> {
        // The manual trace is stopped on both the error return and the success return.
        val myTrace = FirebasePerformance.startTrace(
            "posCreateMovement"
        )
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.createMovement(
                createCashierMovementData
            )
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posCreateMovement")
            // The failure log carries the raw error, reason, formatted amount, time and role,
            // under the store id.
            loggerManager.error(
                tag = "CASHIER_MOVEMENT", contentDefault =
                resource.convertString(
                    R.string.interaction_failed,
                    result.requiredError.rawError ?: "",
                    createCashierMovementData.movementReason,
                    POSFormats.formatPrice(createCashierMovementData.amount),
                    POSFormats.formatShortDatetime(Date()),
                    posConfigManager.role.name
                ), msg = posConfigManager.store.id
            )
            return mapErrorRepositoryResult<CashMovement>(result.requiredError)
                .also { myTrace.stop() }
        }
        loggerManager.info(
            tag = "CASHIER_MOVEMENT", contentDefault =
            resource.convertString(
                R.string.interaction_completed_successfully,
                createCashierMovementData.movementReason,
                POSFormats.formatPrice(createCashierMovementData.amount),
                POSFormats.formatShortDatetime(Date()),
                posConfigManager.role.name
            ), msg = posConfigManager.store.id
        )
        // The cast throws ClassCastException when the response is not a StandardSingleApiResponse.
        return RepositoryResult(
            (result.requiredResult as StandardSingleApiResponse<LocalAPICashMovement>).data.toCashMovement()
        ).also { myTrace.stop() }
    }

    @AddTrace(name = "posCreateTipPayment", enabled = true)
    override suspend fun posCreateTipPayment(searchData: TipReportData, orderIds: List<String>): RepositoryResult<LocalAPITipPayment> {
        val myTrace = FirebasePerformance.startTrace(
            "posCreateTipPayment"
        )
        // The payout date is the current dateManager time, and the order ids are passed through
        // unchanged.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.createTipPayment(
                CreateTipPaymentData(
                searchData.sessionId,
                searchData.owner.id,
                searchData.tipToPay,
                searchData.totalRetentions,
                orderIds,
                dateManager.currentDate
            )
            )
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posCreateTipPayment")
            return mapErrorRepositoryResult<LocalAPITipPayment>(result.requiredError)
                .also { myTrace.stop() }
        }
        return RepositoryResult(
            result.requiredResult.data
        ).also { myTrace.stop() }
    }

    @AddTrace(name = "posGetCashierReport", enabled = true)
    override suspend fun posGetCashierReport(cashierSession: CashierSession, closeTypeName: String): RepositoryResult<CashierReports> {
        val myTrace = FirebasePerformance.startTrace(
            "posGetCashierReport"
        )
        val result = networkInteractor.safeApiCall {
            // The report is computed by the API for the given session and close type.
            parrotLocalApi.getCashierReport(cashierSession.id, closeTypeName)
        }
        if (result.isError) {
            // Unlike the other pos calls, this failure goes only to loggerManager.error, not
            // through handlerErrorLog.
            loggerManager.error(
                tag = "CASHIER_GET_REPORT", contentDefault =
                resource.convertString(
                    R.string.error_on_get_cashier_report,
                    result.requiredError.rawError ?: "",
                    closeTypeName,
                    POSFormats.formatShortDatetime(Date()),
                    posConfigManager.role.name
                ), msg = posConfigManager.store.id
            )
            return mapErrorRepositoryResult<CashierReports>(result.requiredError)
                .also { myTrace.stop() }
        }
        return RepositoryResult(
            (result.requiredResult as StandardSingleApiResponse<CashierReports>).data
        ).also { myTrace.stop() }
    }

    @AddTrace(name = "posGetCashiers", enabled = true)
    override suspend fun posGetCashiers(): RepositoryResult<List<CashierSession>> {
        val myTrace = FirebasePerformance.startTrace(
            "posGetCashiers"
        )
        val result = networkInteractor.safeApiCall {
            // The list of sessions comes from a property getter on the API service, not a method
            // with arguments.
            parrotLocalApi.cashiers
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posGetCashiers")
            return mapErrorRepositoryResult<List<CashierSession>>(result.requiredError)
                .also { myTrace.stop() }
        }
        // Each remote session is mapped with toCashierSession; the cast throws when the response
        // is not a list response.
        return RepositoryResult(
            (result.requiredResult as StandardListApiResponse<LocalAPICashierSession>).data.map { it.toCashierSession() }
        ).also { myTrace.stop() }
    }

    // Cashier repository: the POS calls that fetch the last opened cashier, the
    // open cashier id, orders to force close and pending orders, each run through
    // the network interactor and mapped to a result.
    @AddTrace(name = "posGetLastOpened")
    override suspend fun posGetLastOpened(): RepositoryResult<CashierSession> {
        // Same shape as the other pos getters: a timeout is logged, errors are mapped, and data is
        // wrapped on success.
        return networkInteractor.safeApiCall { parrotLocalApi.lastOpenCashier() }.let { result ->
            if (result.isError) {
                handlerErrorLog(result.requiredError, "posGetLastOpened")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                RepositoryResult(result.requiredResult.data.toCashierSession())
            }
        }
    }

    @AddTrace(name = "posGetOpenCashierId")
    override suspend fun posGetOpenCashierId(): RepositoryResult<String?> {
        // The data may be null, matching the String? type of the result.
        return networkInteractor.safeApiCall { parrotLocalApi.getOpenCashierSessionId() }.let { result ->
            if (result.isError) {
                handlerErrorLog(result.requiredError, "posGetOpenCashierId")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                RepositoryResult(result.requiredResult.data)
            }
        }
    }

    @AddTrace(name = "posGetOrdersToForceClose")
    override suspend fun posGetOrdersToForceClose(): RepositoryResult<List<LocalAPIOrderToClose>> {
        // Orders come back as API entities, without the unpaid-balance adjustment done by
        // getOrdersToForceClose.
        return networkInteractor.safeApiCall { parrotLocalApi.getOrdersToForceClose() }.let { result ->
            if (result.isError) {
                handlerErrorLog(result.requiredError, "posGetOrdersToForceClose")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                RepositoryResult(result.requiredResult.data)
            }
        }
    }

    @AddTrace(name = "posGetPendingOrders")
    override suspend fun posGetPendingOrders(): RepositoryResult<List<LocalAPIPendingOrder>> {
        // Remote counterpart of getPendingOrdersToCloseCashier; the date bound is applied by the
        // API.
        return networkInteractor.safeApiCall { parrotLocalApi.getPendingOrdersToCloseCashier() }.let { result ->
            if (result.isError) {
                handlerErrorLog(result.requiredError, "posGetPendingOrders")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                RepositoryResult(result.requiredResult.data)
            }
        }
    }

    @AddTrace(name = "posGetPendingOrdersCount", enabled = true)
    override suspend fun posGetPendingOrdersCount(): RepositoryResult<Int> {
        // Remote counterpart of getPendingOrdersCount.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getPendingOrdersToCloseCashierCount()
        }

        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetPendingOrdersCount")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        val count = response.requiredResult.data
        val result = RepositoryResult(count)
        return result
    }

    @AddTrace(name = "posGetTipReport", enabled = true)
    override suspend fun posGetTipReport(cashierSessionId: String, ownerId: String): RepositoryResult<TipReport> {
        // Remote counterpart of localGetTipReport, without an end date.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierTipReport(cashierSessionId, ownerId)
        }

        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetTipReport")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        val tipReport = response.requiredResult.data
        val result = RepositoryResult(tipReport)
        return result
    }

    @AddTrace(name = "posGetTipReportByDate", enabled = true)
    override suspend fun posGetTipReportByDate(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): RepositoryResult<TipReport> {
        // endDate is forwarded as given, for the API to apply like the local overload that takes
        // an end date.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierTipReportByDate(
                cashierSessionId,
                ownerId,
                endDate
            )
        }

        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetTipReportByDate")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        val tipReport = response.requiredResult.data
        val result = RepositoryResult(tipReport)
        return result
    }

    @AddTrace(name = "posGetUnassignedCashierOrders", enabled = true)
    override suspend fun posGetUnassignedCashierOrders(): RepositoryResult<CashierUnassignedOrders> {
        // Remote counterpart of localUnassignedCashierOrdersCount.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.countUnassignedCashierOrders()
        }

        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetUnassignedCashierOrders")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        val data = response.requiredResult.data
        val result = RepositoryResult(data)
        return result
    }

    // Cashier operations go to the local API; each call runs through safeApiCall so failures come back
    // as a result instead of being thrown.
    // ----- Cashier & Orders -----
    @AddTrace(enabled = true, name = "posOpenCashier")
    override suspend fun posOpenCashier(
        startingAmount: Int
    ): RepositoryResult<CashierSession> {
        // Only the starting amount is sent; the API decides everything else about the new session.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.openCashier(CashierAmountData(startingAmount))
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posOpenCashier")
            // Besides the timeout log, every open failure is logged with the raw error under the
            // store id.
            loggerManager.error(
                "CASHIER_OPEN", posConfigManager.store.id, result.requiredError.rawError ?: ""
            )
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data.toCashierSession())
    }

    @AddTrace(enabled = true, name = "posReOpenCashier")
    override suspend fun posReOpenCashier(
        cashierSessionId: String
    ): RepositoryResult<CashierSession> {
        // Remote counterpart of localReOpenCashier; the API applies its own open-session checks.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.reOpenCashier(cashierSessionId)
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posReOpenCashier")
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data.toCashierSession())
    }

    @AddTrace(enabled = true, name = "posUpdateStartingAmount")
    override suspend fun posUpdateStartingAmount(
        cashierSessionId: String,
        updatedAmount: Int
    ): RepositoryResult<CashierSession> {
        // Remote counterpart of localModifyStartingAmount, with the amount wrapped in
        // CashierAmountData.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.updateStartingAmount(
                cashierSessionId, CashierAmountData(updatedAmount)
            )
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posUpdateStartingAmount")
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data.toCashierSession())
    }

    @AddTrace(enabled = true, name = "posValidateCloseCashier")
    override suspend fun posValidateCloseCashier(
        cashierSessionId: String,
        closeType: String
    ): RepositoryResult<List<LocalAPIOrderWithTotal>> {
        val result = networkInteractor.safeApiCall {
            // Success returns the open orders the API found, matching what
            // localValidateCloseCashier returns.
            parrotLocalApi.validateCloseCashier(cashierSessionId, closeType)
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posValidateCloseCashier")
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data)
    }

    @AddTrace(enabled = true, name = "posValidateOpenCashier")
    override suspend fun posValidateOpenCashier(): RepositoryResult<Any> {
        // The metric is stopped on the error path before returning from inside apply, and again on
        // the success path.
        val metric = FirebasePerformance.startTrace("posValidateOpenCashier")
        val response = networkInteractor.safeApiCall { parrotLocalApi.validateOpenCashiers() }
        if (response.isError) {
            response.getRequiredError().apply {
                handlerErrorLog(
                    this, "posValidateOpenCashier"
                )
            }.mapErrorRepositoryResult().apply {
                metric.stop()
                return this
            }
        }
        // Success carries no data, only an empty RepositoryResult<Any>.
        return RepositoryResult<Any>().apply { metric.stop() }
    }

    @AddTrace(enabled = true, name = "postGetClosingSummariesCashier")
    override suspend fun postGetClosingSummariesCashier(id: String): RepositoryResult<List<LocalAPICashierClosingSummary>> {
        val metric = FirebasePerformance.startTrace("postGetClosingSummariesCashier")
        // Remote counterpart of localGetClosingSummaryCashier for the given session id.
        val response = networkInteractor.safeApiCall { parrotLocalApi.getClosingSummariesCashierById(id) }
        if (response.isError) {
            response.getRequiredError().apply {
                handlerErrorLog(
                    this, "postGetClosingSummariesCashier"
                )
            }.mapErrorRepositoryResult().apply {
                metric.stop()
                return this
            }
        }
        return RepositoryResult(response.getRequiredResult().data).apply { metric.stop() }
    }

    override suspend fun postGetTipPayments(
        startDate: Date,
        endDate: Date,
        ownerId: String
    ): RepositoryResult<List<LocalAPITipPayMovement>> {
        // Dates are sent as epoch milliseconds, the form localGetTipPayments takes.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getTipsPayment(
                startDate = startDate.time, endDate = endDate.time, ownerId = ownerId
            )
        }
        if (response.isError) {
            response.getRequiredError().apply {
                handlerErrorLog(
                    this, "posGetLastOpened"
                )
            }.mapErrorRepositoryResult().apply {
                return this
            }
        }
        return RepositoryResult(response.getRequiredResult().data)
    }

    @AddTrace(enabled = true, name = "updateCashierConciliation")
    override suspend fun updateCashierConciliation(cashierUuid: String): RepositoryResult<Any> {
        val metric = FirebasePerformance.startTrace("updateCashierConciliation")
        // Writes a conciliation row with only the uuid, timestamp and SYNC_REQUIRED set;
        // updateIgnore decides how it meets an existing row.
        cashierConciliationDao.updateIgnore(
            DBCashierConciliation(
                cashierUuid = cashierUuid,
                updatedAt = dateManager.getCurrentDate(),
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
            )
        )
        return RepositoryResult<Any>().apply { metric.stop() }
    }

    @AddTrace(enabled = true, name = "localGetTipReport")
    override suspend fun localGetTipReport(
        cashierSessionId: String,
        ownerId: String
    ): TipReport {
        // Unlike the overload with endDate, every order of the owner in the session is included.
        val metric = FirebasePerformance.startTrace("localGetTipReport")
        // apply on the exception stops the metric before the throw leaves the method.
        cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
            "Cashier session not found", "cashier.not_found"
        ).apply { metric.stop() }

        val allOrders =
            cashierReportRepository.getAllOrdersByOwnerId(sessionId = cashierSessionId, ownerId = ownerId)
        // The metric is stopped after the report is built, just before it is returned.
        return getTipReportInternal(posOrders = allOrders, cashierSessionId = cashierSessionId, ownerId = ownerId).apply { metric.stop() }
    }
}
