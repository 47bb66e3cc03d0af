package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.getBigDecimal
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.LocalForceCloseCashierInfo
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.CashierRepository

class CashierRepositoryImpl(
    private val orderDao: OrderDao,
    private val cashMovementDao: CashMovementDao,
    private val cashMovementViewDao: CashMovementViewDao,
    private val cashierSessionDao: CashierSessionDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val cashierReportRepository: CashierReportRepository,
    private val resource: ResourceConverter,
    private val dateManager: DateManager,
    private val featureConfig: FeatureConfig,
    private val exchangeRateCalculator: ExchangeRateCalculator,
) : CashierRepository {

    @AddTrace(name = "localGetClosingSummaryCashier", enabled = true)
    override suspend fun localGetClosingSummaryCashier(
        cashierSessionId: String,
    ): List<LocalAPICashierClosingSummary> {
        val trace = FirebasePerformance.startTrace("localGetClosingSummaryCashier")

        // Verify the cashier session exists
        val cashierSession = cashierSessionDao.getById(cashierSessionId) ?: run {
            // The manual trace is stopped before throwing so it is not left running on the
            // not-found path.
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
        // Payments are fetched per chunk of order ids and the chunk results are combined before
        // filtering. An empty id list yields no tips, so every tip lookup falls back to zero.
        val cashierOrderIds = cashierOrders.map { it.id }

        /** Fetch the payments with tip of the order ids in chunks and sum the non cash tips by payment type **/
        val orderPayments = cashierOrderIds.chunkedIds { chunkedIds ->
            localPaymentsWithTip(orderIds = chunkedIds)
        }.filter {
            // Cash and foreign currency tips are left out because those types are totalled through
            // the cash and foreign currency branches, not the tip-adjusted branch.
            it.paymentType != DBOrderPaymentType.CASH &&
                it.paymentType != DBOrderPaymentType.FOREIGN_CURRENCY
        }.groupBy { payment ->
            payment.paymentTypeNameId
        }.mapValues { entry -> entry.value.sumOf { it.tip } }

        lateinit var result: LocalAPICashierClosingSummary
        val results = arrayListOf<LocalAPICashierClosingSummary>()

        val mutableResults = arrayListOf<LocalAPICashierClosingSummary>()

        val paymentTypeNames = paymentTypeNameDao.filterForPay()

        // The PAY summary totals count and expected amount over every pay type. reduce throws on
        // an empty list, so the takeIf guard is needed, and no PAY row is produced when there are
        // no pay types.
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

        // These rows are appended after PAY, so PAY stays first in mutableResults. Because groupBy
        // keeps first-seen order, PAY is also the first non-cash result, which the cash insertion
        // index depends on.
        paymentTypeNameDao.filterByEnabledForReport(true, true).forEach { paymentTypeName ->
            mutableResults.add(paymentTypeName.toCashierClosingSummary(cashMovements))
        }

        // Results non CASH types
        mutableResults.filter {
            // PAY passes this filter because its type is "PAY", so it is grouped here with the
            // other non-cash types.
            it.paymentType != DBOrderPaymentType.CASH.name &&
                it.paymentType != DBOrderPaymentType.FOREIGN_CURRENCY.name
        }.takeIf { it.isNotEmpty() }?.groupBy { it.paymentTypeName }
            ?.map { entry ->
                val values = entry.value
                // Extract common info
                val sample = values.first()
                // Tips are added only for payment types whose recorded amount includes the tip.
                // The tip map is keyed by payment type name id and read here by the sample's
                // paymentTypeId; a missing entry adds zero.
                val expectedAmount = if (sample.amountIncludesTip) {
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
                val withdrawalAmount = filterAndSum(cashMovements, DBMovementReason.WITHDRAWAL)

                // Cash expected in the drawer, e.g. 1000 starting + 200 deposits + 500 cash sales
                // − 100 withdrawals = 1600.
                val expectedAmount = cashierSession.startingAmount +
                    depositAmount +
                    types.sumOf { it.expectedAmount } -
                    withdrawalAmount

                // Identity fields come from the first cash row, while count and expected amount
                // cover all cash rows.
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
                // All rows in a group share one payment type name, so the first row's exchange
                // rate is used for the whole group.
                val exchangeRate = sample.exchangeRate
                // Calculate total expected as BigDecimal
                val expected = values.sumOf { it.expectedAmount }.getBigDecimal()
                // The amounts are summed in the base currency before conversion. The rounded value
                // becomes expectedAmount, and the unrounded value is kept in
                // convertedExpectedAmount.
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
                    convertedExpectedAmount = convertedExpected,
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
            LocalForceCloseCashierInfo(
                mustForceClose = canCloseAll,
                lastSessionCloseToday = lastCashierSessionCloseToday,
            )
        } else {
            // When the feature is off or no session is open, a force close is never required and
            // the current date is reported.
            LocalForceCloseCashierInfo(
                false,
                dateManager.currentDate,
            )
        }
        trace.stop()
        return result
    }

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
        // The session is only checked for existence; its data is not used afterwards.
        cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
            "Cashier session not found",
            "cashier.not_found",
        )

        val posOrders = cashierReportRepository.getAllOrdersByOwnerId(
            cashierSessionId = cashierSessionId,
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
        val cs = localLastSessionOpen()
        t.stop()
        return cs
    }

    @AddTrace(name = "localLastClosedCashierSession", enabled = true)
    override suspend fun localLastClosedCashierSession(): DBCashierSession? {
        val t = FirebasePerformance.startTrace("localLastClosedCashierSession")
        // Only the most recently finished session is checked. If that session is not CLOSED, the
        // result is null rather than an earlier closed session.
        val result = cashierSessionDao.getLastFinishedAt()?.takeIf {
            it.state == DBCashierSessionState.CLOSED
        }
        t.stop()
        return result
    }

}
