package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.mappers.database.toDBCashierConciliation
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import java.util.UUID

class CashierRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val cashierSessionDao: CashierSessionDao,
    private val settingsRepository: SettingsRepository,
    private val dateManager: DateManager,
    private val cashierConciliationDao: CashierConciliationDao,
) : CashierRepository {

    /**
     * @return a RepositoryResult. If success contains the data returned by the API. Otherwise, contains a NetworkError
     */
    override suspend fun posCanForceMultiCashier(): RepositoryResult<Boolean> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.canForceMultiCashier()
        }
        if (result.isError()) {
            // The log label names a different operation than this method.
            handlerErrorLog(result.requiredError, "getForceCloseCashierInfo")
            return result.requiredError.mapErrorRepositoryResult()
        }
        // requiredResult is read only after the error branch has returned, so it is present here.
        return RepositoryResult(result.requiredResult.data)
    }

    @AddTrace(name = "localModifyStartingAmount", enabled = true)
    override suspend fun localModifyStartingAmount(
        cashierSessionId: String,
        cashierAmountData: CashierAmountData
    ): DBCashierSession {
        val trace = FirebasePerformance.startTrace("localModifyStartingAmount")
        val cashierSession =
            cashierSessionDao.getById(cashierSessionId) ?: throw ServerException.NotFound(
                "Cashier session not found", "cashier.not_found",
            ).also {
                // The manual trace is stopped before each throw so a failed call does not leave it
                // running.
                trace?.stop()
            }
        val updatedSession = cashierSession.copy(
            startingAmount = cashierAmountData.amount,
            updatedAt = dateManager.getCurrentDate(),
            syncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        // insert is used to overwrite the existing row with the same id; marking SYNC_REQUIRED
        // queues the change for upload.
        cashierSessionDao.insert(updatedSession)
        trace?.stop()
        return updatedSession
    }

    @AddTrace(name = "localOpenCashier", enabled = true)
    override suspend fun localOpenCashier(
        user: DBUser,
        cashierAmountData: CashierAmountData
    ): DBCashierSession {
        val trace = FirebasePerformance.startTrace("localOpenCashier")
        // Check if a cashier session is already open
        if (localLastSessionOpen() != null) {
            throw ServerException.BadRequest(
                "Cashier session already open", "cashier.already_open",
            ).also {
                trace?.stop()
            }
        }
        // Session numbers continue from the highest stored number; the first session ever gets 1.
        val lastSessionNumber = cashierSessionDao.getLatestSessionNumber()?.plus(1) ?: 1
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
        // The session row and its conciliation row are written as two separate inserts; a failure
        // between them leaves a session without a conciliation record.
        cashierSessionDao.insert(newCashierSession)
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
        // Only state, updatedAt and syncStatus change; amounts and closing fields from the earlier
        // close are kept as they were.
        val updatedSession = cashierSession.copy(
            state = DBCashierSessionState.OPEN,
            updatedAt = dateManager.getCurrentDate(),
            syncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        cashierSessionDao.insert(updatedSession)
        cashierConciliationDao.insert(updatedSession.toDBCashierConciliation())
        trace?.stop()
        return updatedSession
    }

    override suspend fun localUnassignedCashierOrdersCount(): CashierUnassignedOrders {
        // Both counts only consider orders relative to the end time of the last finished session.
        val lastFinishedCashierSessionTime =  getLastFinishedSessionTime()
        return CashierUnassignedOrders(
            notClosed = orderDao.countMissingCashierNewOrders(lastFinishedCashierSessionTime),
            open = orderDao.countMissingCashierOpenOrders(lastFinishedCashierSessionTime),
        )
    }

    @AddTrace(name = "localValidateCloseCashier", enabled = true)
    override suspend fun localValidateCloseCashier(
        cashierSessionId: String,
        closeType: String
    ): List<DBOrderLogicWithTotal> {
        val trace = FirebasePerformance.startTrace("localValidateCloseCashier")
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
            ?: throw ServerException.NotFound(
                "Cashier session not found", "cashier.not_found",
            ).also {
                trace?.stop()
            }
        val cashierSettings = settingsRepository.localCashierSettings()
        val allowOpenOrdersOnClose = cashierSettings.closingWithOpenOrders
        // valueOf throws IllegalArgumentException for a closeType that names no DBClosingType
        // constant, and that happens after the trace was started, so the trace is not stopped on
        // that path.
        val isDailyClosing = DBClosingType.valueOf(closeType) == DBClosingType.DAILY_CLOSING

        // Each condition below blocks closing on its own; only the "orders_open" condition is
        // waived by settings, and only for a non-daily close.
        val undeliveredPaymentsOrdersExits =
            orderDao.countUnassignedOpenOrders() > 0
        val paidOrdersExist =
            orderDao.countUnassignedPaidOrders() > 0
        val ordersWithPaymentEditExist =
            orderDao.countPendingOrders(getLastCreatedAtCashierForPendingOrders()) > 0
        // Classify open orders that already have charged payments as partially paid or overpaid
        var exceedingPayment = 0
        var partialPayment = 0
        orderDao.getUnassignedOpenOrdersByProvider(
            provider = DBOrderProvider.PARROT,
            paymentStates = OrderDao.getNotPaidStates(),
        ).forEach {
            // Only CHARGED payments count toward the order; payments in any other state are
            // ignored when deciding partial or exceeding payment.
            val payments = orderPaymentDao.filterByOrder(it.id).filter { op ->
                op.state == DBOrderPaymentState.CHARGED
            }
            val totalPayments = payments.sumOf { op ->
                op.amount
            }
            // Orders with no charged payment are counted by neither bucket. A total equal to the
            // order total counts as partial, not exceeding: e.g. total 100 with charges 60+40
            // gives partialPayment, 60+50 gives exceedingPayment.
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
                if (!allowOpenOrdersOnClose || isDailyClosing) {
                    if (undeliveredPaymentsOrdersExits) {
                        errorOrders.add("orders_open")
                    }
                }
            }
            // The list can still be empty here when the only blocking condition is open orders
            // that the settings allow on a non-daily close; in that case closing proceeds and
            // those open orders are returned.
            if (errorOrders.isNotEmpty()) {
                // All blocking reasons are joined into one message, e.g. "orders_partial_payment,
                // orders_paid", under the single code "cashier.cannot_close".
                throw ServerException.BadRequest(
                    errorOrders.joinToString(),
                    "cashier.cannot_close",
                ).also {
                    trace?.stop()
                }
            }
        }
        // The returned list is the unassigned open orders that were allowed to remain; it is empty
        // whenever open orders would have blocked the close.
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
}
