package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPending
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBOrderToClose
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.parrot_pos.domain.ForceCloseCashierInfo
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapLocalForceCloseCashierInfo

class CashierRepositoryImpl(
    private val orderDao: OrderDao,
    private val cashierSessionDao: CashierSessionDao,
    private val networkInteractor: NetworkInteractor,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
    private val transferItemDao: TransferItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val featureConfig: FeatureConfig,
    private val parrotLocalApi: ParrotLocalApiService,
    private val cashierReportRepository: CashierReportRepository
) : CashierRepository {
    private fun getTipReportInternal(
        posOrders: List<DBOrder>,
        cashierSessionId: String,
        ownerId: String
    ): TipReport {
        // The report starts at the first order's creation time, which assumes the list is in
        // creation order. With no orders, both ends of the range are the current date.
        val dateFrom = posOrders.firstOrNull()?.createdAt ?: dateManager.getCurrentDate()
        val dateTo = dateManager.getCurrentDate()

        // Create cashier report
        val finishedOrders = posOrders.filter { it.state == DBOrderState.FINISHED }
        // Integer average of finished order totals, e.g. totals 100, 150 and 200 give 150. It is
        // zero when nothing finished, which avoids dividing by zero.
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
                it.state == DBOrderPaymentState.CHARGED
            }
        )
        val totalTips = totalTipsByPaymentType.sumOf { it.total }
        val transfers = transferItemDao.getTransfersByOwner(cashierSessionId, ownerId)
        val totalTransfers = transfers.sumOf { it.total }
        val totalItems = transfers.sumOf { it.productCounter }
        // An order with a null customersCount counts as one person, so every finished order adds
        // at least one to the divisor.
        val avgTotalPersons = finishedOrders.sumOf { it.customersCount ?: 1 }
        // The guard avoids dividing by zero when there are no finished orders. Integer division
        // truncates, e.g. 1000 in tips over 3 persons gives 333.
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

    override suspend fun getCashierSessionForDailyClosing(cashierId: String): List<DBCashierSession> {
        val lastCashier = cashierSessionDao.getLastCashierSessionByClosingType(
            cashierId,
            "DAILY_CLOSING"
        )
        // With no previous daily closing, the range starts at epoch 0, so every closed session up
        // to now is included.
        val fromDate = lastCashier?.createdAt?.time ?: 0L
        val toDate = dateManager.getCurrentDate().time
        return cashierSessionDao.getClosedSessionsByCreatedAtRange(fromDate, toDate)
    }

    /**
     * Only timeouts are logged here. Other network error types are passed on to the caller without
     * a log entry.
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
        val result = networkInteractor.safeApiCall { parrotLocalApi.getForceCloseCashierInfo() }

        // Errors are mapped to a RepositoryResult error rather than thrown, so callers must check
        // the result.
        if (result.isError) {
            handlerErrorLog(result.requiredError, "getForceCloseCashierInfo")

            return result.requiredError
                .mapErrorRepositoryResult()
        }

        return RepositoryResult(result.requiredResult.data.mapLocalForceCloseCashierInfo())
    }

    @AddTrace(name = "getOrdersToForceClose")
    override suspend fun getOrdersToForceClose(): List<DBOrderToClose> {
        val orderPayments = orderPaymentDao.getOrdersWithPaymentCharged()

        // The copy carries the outstanding balance in its total field, not the order's full
        // amount.
        return orderDao.getOrdersToForceClose().map { order ->
            val total = order.total
            // Only the first charged payment per order is subtracted. For example, an order of 500
            // with a charged payment of 200 is returned with total 300. With no payment, orZero
            // leaves the total unchanged.
            val totalPaid = orderPayments.firstOrNull {
                it.orderId == order.id
            }?.total.orZero()
            order.copy(
                total = total - totalPaid
            )
        }
    }


    override suspend fun localCanForceMultiCashier(): Boolean {
        val latestCashier = cashierSessionDao.getLatestCashier()

        // A new cashier may be forced only when there is no session yet, or when the latest one is
        // CLOSED with a DAILY_CLOSING type.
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
        return cashMovement.movementType == movementType && cashMovement.paymentTypeNameId == paymentTypeNameId
    }

    /**
     * Only the most recently created session is checked. An older open session behind a newer
     * non-open one yields null.
     */
    private fun localLastSessionOpen(): DBCashierSession? {
        val lastSession = cashierSessionDao.getLastCreatedAt() ?: return null
        return if (lastSession.state != DBCashierSessionState.OPEN) null else lastSession
    }

    private fun DBPaymentTypeName.toCashierClosingSummary(
        cashMovements: List<DBCashMovementView>
    ): LocalAPICashierClosingSummary {
        // Movements match on both payment type name id and direction. Those of other payment types
        // or other kinds are ignored.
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

        // Amount and count are net values, in minus out, so both can be negative. For example, 3
        // ins totaling 900 and 1 out of 200 give 700 and 2.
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
        // The check applies only while this feature flag is on. Otherwise any closing type,
        // including WAITING_CLOSING, passes through unchanged.
        if (featureConfig.deprecateFeatureConfig.validateClosingType) {
            return closingType.takeIf { it != "WAITING_CLOSING" } ?: run {
                // The rejected type is logged with the session id before it is replaced, so the
                // override is traceable.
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
        // Pending orders are those after the last cashier creation time given by
        // getLastCreatedAtCashierForPendingOrders. The count below uses the same cutoff so both
        // stay consistent.
        return orderDao.getPendingOrdersToCloseCashier(getLastCreatedAtCashierForPendingOrders())
    }

    @AddTrace(name = "getPendingOrdersCount")
    override suspend fun getPendingOrdersCount(): Int {
        val count =
            orderDao.getPendingOrdersToCloseCashierCount(getLastCreatedAtCashierForPendingOrders())

        return count
    }

}
