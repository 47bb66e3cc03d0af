package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.ClosingSummaryData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateTipPaymentData
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBTipReport
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.mappers.database.toDBCashierConciliation
import java.util.UUID

class CashierRepositoryImpl(
    private val orderDao: OrderDao,
    private val cashMovementDao: CashMovementDao,
    private val cashMovementViewDao: CashMovementViewDao,
    private val cashierSessionDao: CashierSessionDao,
    private val closingSummaryDao: ClosingSummaryDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val settingsRepository: SettingsRepository,
    private val loggerManager: LoggerManager,
    private val tipReportDao: TipReportDao,
    private val dateManager: DateManager,
    private val cashierConciliationDao: CashierConciliationDao,
    private val orderRetentionRepository: OrderRetentionRepository,
) : CashierRepository {

    @AddTrace(name = "localCloseCashier", enabled = true)
    override suspend fun localCloseCashier(
        cashierSessionId: String,
        user: DBUser,
        cashierAmountData: CashierAmountData
    ): DBCashierSession {
        val perf = FirebasePerformance.startTrace("localCloseCashier")
        // A missing session stops the close before any summary, order or movement is touched, and
        // the trace is stopped before the throw so it is not left running.
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
        if (cashierSession == null) {
            perf.stop()
            throw ServerException.NotFound("Cashier session not found", "cashier.not_found")
        }
        // Validate orders state before closing cashier
        localValidateCloseCashier(cashierSessionId, cashierAmountData.closeTypeName ?: "SHIFT_CLOSING")
        val closingSummary = cashierAmountData.summaryList.map {
            io.dradazo.parrot_pos.mappers.database.mapDBClosingSummary(
                cashierSessionId = cashierSession.id,
                item = it,
                createdAt = dateManager.currentDate,
                updatedAt = dateManager.currentDate,
            )
        }
        // Every summary row is stored as SYNC_REQUIRED so the closing breakdown is queued for
        // upload with the session.
        closingSummaryDao.insertAll(closingSummary.map { it.copy(syncStatus = DBSyncStatus.SYNC_REQUIRED) })

        val endDate = getLastFinishedSessionTime()
        // Orders without a cashier are attached to this session first, so the order count and the
        // cash movements read next include them.
        orderDao.updateMissingCashierIdOrders(cashierSessionId, dateManager.currentDate.time, endDate)
        val orderCount = orderDao.countOrdersByCashierId(cashierSessionId)
        // Only payment type names matched as CASH count toward sales and cancellations, because
        // card and other payments never enter the drawer.
        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(true, listOf("CASH"))
        val cashMovements = cashMovementViewDao.filterByCashier(listOf(cashierSessionId))

        // Sales and cancellations are filtered by cash payment type, while deposits and
        // withdrawals below are summed over every movement of that reason.
        val newPayment = filterAndSumCashMovements(cashMovements, cashPaymentTypes, DBMovementReason.NEW_PAYMENT)
        val cancelPayment = filterAndSumCashMovements(cashMovements, cashPaymentTypes, DBMovementReason.CANCEL_PAYMENT)
        val inputMoney = filterAndSum(cashMovements, DBMovementReason.DEPOSIT)
        val outputMoney = filterAndSum(cashMovements, DBMovementReason.WITHDRAWAL)

        // sum => opening cash + new sells - cancel sells + money inputs - money outputs
        val expectedAmount = cashierSession.startingAmount +
                inputMoney + newPayment - cancelPayment - outputMoney
        // The stored close type comes from the raw closeTypeName, which may be null, not from the
        // SHIFT_CLOSING default used for validation.
        val closeCashierType = validateClosingType(cashierSessionId, cashierAmountData.closeTypeName)
        val localCashierClosed    =  cashierSession.copy(
                closedById = user.id,
                closedByName = user.fullName,
                endDate = dateManager.currentDate,
                closingAmount = cashierAmountData.amount,
                expectedAmount = expectedAmount,
                closeType = closeCashierType,
                state = DBCashierSessionState.CLOSED,
                updatedAt = dateManager.currentDate,
                orderCount = orderCount,
                syncStatus = DBSyncStatus.SYNC_REQUIRED
            )
        // The closed session is written back under the same id with state CLOSED, so later calls
        // to localLastSessionOpen no longer return it.
        cashierSessionDao.insert(localCashierClosed)
        // The conciliation record mirrors the session and is refreshed after every session write.
        cashierConciliationDao.updateIgnore(localCashierClosed.toDBCashierConciliation())
        val localRetentionSettings = settingsRepository.localRetentionSettings()
        // Retention is calculated only after the session is stored as closed, using the locally
        // saved retention settings.
        orderRetentionRepository.posCalculateCashierRetention(cashierSessionId,localRetentionSettings)

        perf.stop()
        return localCashierClosed
    }

    @AddTrace(name = "localCreateClosingSummary", enabled = true)
    override suspend fun localCreateClosingSummary(
        cashierSessionId: String,
        closingSummaryData: ClosingSummaryData
    ) {
        // Summaries are only added here, and the session is left unchanged.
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
        // Movements always go to the latest open session and never to a caller-chosen one.
        val cashierSession = localLastSessionOpen()
        if (cashierSession == null) {
            // With no open session the caller chooses between an error and a null result; in both
            // cases nothing is written.
            if (raiseOpenCashierException) {
                perf.stop()
                throw ServerException.BadRequest("No cashier session open", "cashier.no_open")
            }
            perf.stop()
            return null
        }
        // The repeated-movement check compares only movement type and amount, so two legitimate
        // movements of equal value are also rejected while it is enabled.
        if (validateRepeatedMovement) {
            val repeatedMovement = findRepeatedMovement(
                createCashierMovementData.movementType, createCashierMovementData.amount
            )
            if (repeatedMovement) {
                loggerManager.parrotError(
                    eventType = "repeated_cash_movement",
                    category = "create_movement",
                    severity = "ERROR",
                    metadata = mapOf(
                        "cash_movement_type"   to createCashierMovementData.movementType,
                        "cash_movement_amount" to createCashierMovementData.amount,
                    ),
                )
                perf.stop()
                throw ServerException.BadRequest("Movement is Repeated", "movement.repeated")
            }
        }
        // valueOf throws IllegalArgumentException when a movement type, reason or provider string
        // does not match an enum constant. This happens before anything is inserted.
        val localDBMovement = DBCashMovement(
            id = UUID.randomUUID().toString(),
            cashierSessionId = cashierSession.id,
            direction = DBMovementType.valueOf(createCashierMovementData.movementType),
            movementReason = DBMovementReason.valueOf(createCashierMovementData.movementReason),
            provider = DBOrderProvider.valueOf(createCashierMovementData.provider),
            paymentTypeNameId = createCashierMovementData.paymentTypeNameId ?: "",
            amount = createCashierMovementData.amount,
            storeReasonId = createCashierMovementData.storeReasonId ?: "",
            comment = createCashierMovementData.comment ?: "",
            currencyCode = createCashierMovementData.currencyCode,
            userId = user.id,
            userName = user.fullName,
            tipTargetUuid = createCashierMovementData.tipTargetUuid ?: "",
            tipTargetName = createCashierMovementData.tipTargetName ?: "",
            createdAt = dateManager.currentDate,
            updatedAt = dateManager.currentDate,
            syncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        cashMovementDao.insert(localDBMovement)
        // storeReason is set after the insert, so it is present on the returned object but not in
        // the stored row.
        localDBMovement.storeReason = createCashierMovementData.storeReason
        // The session is saved again with a new updatedAt and SYNC_REQUIRED so the changed session
        // is synced along with the new movement.
        val localDBUpdatedSession = cashierSession.copy(
            updatedAt = dateManager.currentDate,
            syncStatus = DBSyncStatus.SYNC_REQUIRED,
        )
        cashierSessionDao.insert(localDBUpdatedSession)
        cashierConciliationDao.updateIgnore(localDBUpdatedSession.toDBCashierConciliation())
        perf.stop()
        return localDBMovement
    }

    @AddTrace(name = "localCreateTipPayment", enabled = true)
    override suspend fun localCreateTipPayment(createTipPaymentData: CreateTipPaymentData): DBTipReport {
        val perf = FirebasePerformance.startTrace("localCreateTipPayment")
        // A new tip report always starts with retentionsPaid false. Its timestamp comes from the
        // request rather than from dateManager.
        val localDBTipReport = DBTipReport(
            id = UUID.randomUUID().toString(),
            cashierSessionId = createTipPaymentData.cashierSessionId,
            ownerId = createTipPaymentData.ownerId,
            tipToPay = createTipPaymentData.tipToPay,
            totalRetentions = createTipPaymentData.totalRetentions,
            orderIds = createTipPaymentData.orderIds,
            retentionsPaid = false,
            createAt = createTipPaymentData.createAt,
        )
        tipReportDao.insert(localDBTipReport)
        perf.stop()
        return localDBTipReport
    }

}
