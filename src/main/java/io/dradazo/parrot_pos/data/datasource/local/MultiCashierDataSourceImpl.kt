/*
 * Keeps the device-side records of a multi-cashier till: one cash session spans the day and holds
 * several cashier sessions, each tied to a cash register, together with cash movements, closing
 * summaries and conciliation rows. Every method reads and writes only through the injected DAOs
 * and repositories, and each new or changed record is flagged SYNC_REQUIRED so that a separate
 * sync step can push it. The expected call order is: open the cash session, open cashiers inside
 * it, record movements against a cashier, close each cashier as a shift closing, then close the
 * cash session as a daily closing. The daily closing is refused while secondary cashiers stay
 * open. Two mutexes serialize the two opening paths, and every rejection is raised as a
 * ServerException built from the code and message constants in the companion.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.getBigDecimal
import io.dradazo.core.common.ext.isValidUuid
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegister
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashSession
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.cashier.DBCashRegisterWithOrders
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.cashier.DBCashSessionConciliation
import io.dradazo.parrot_pos.database.cashier.DBCashSessionState
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderPending
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderToClose
import io.dradazo.parrot_pos.database.models.DBPendingPaymentStatus
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashMovementWithRegister
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.toCashierClosingSummary
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPICashRegister
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPICashSession
import io.dradazo.parrot_pos.mappers.database.mapDBClosingSummary
import io.dradazo.parrot_pos.mappers.database.toDBCashierConciliation

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.sync.withLock

import timber.log.Timber

/**
 * Besides its injected collaborators, the class holds no state except the two mutexes. Every
 * "latest" lookup takes the first element of the list that the DAO returns.
 */
class MultiCashierDataSourceImpl(
    private val posConfigManager: POSConfigManager,
    private val settingsRepository: SettingsRepository,
    private val cashSessionDao: CashSessionDao,
    private val cashierSessionDao: CashierSessionDao,
    private val cashRegisterDao: CashRegisterDao,
    private val cashierConciliationDao: CashierConciliationDao,
    private val cashMovementDao: CashMovementDao,
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val cashMovementViewDao: CashMovementViewDao,
    private val closingSummaryDao: ClosingSummaryDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val cashSessionConciliationDao: CashSessionConciliationDao,
    private val resource: ResourceConverter,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val dateManager: DateManager,
    private val loggerManager: LoggerManager
) : MultiCashierDataSource {

    // Mutex para serializar aperturas de caja por cajero
    private val openCashierMutex = kotlinx.coroutines.sync.Mutex()

    // Mutex para serializar aperturas de sesión de caja
    private val openCashSessionMutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Returns an empty list when no cash session has been created yet. Otherwise it returns every
     * cashier session of the latest cash session, whether open or closed.
     */
    override suspend fun getCashierSessionsFromLatestCashSession(): List<DBCashierSession> {
        val cashSession = cashSessionDao.getLatestSession().firstOrNull() ?: return emptyList()

        return cashierSessionDao.getCashierSessionsByCashSession(cashSession.id)
    }


    override suspend fun getSecondaryOpenCashiersBySession(cashSessionId: String): List<DBCashierSession> {
        return cashierSessionDao.getSecondaryOpenCashiersBySession(cashSessionId);
    }

    /**
     * Daily closing. It rejects the call when the latest cash session is already closed or when
     * any secondary cashier is still open. It then writes one synthetic closed cashier session
     * that rolls up every shift summary, marks the cash session closed and queues its
     * conciliation. The closed-state check looks at the latest session, not at the row that
     * cashSessionId names.
     */
    override suspend fun localCloseCashSession(dbUser: DBUser, cashSessionId: String) {
        val latestSession = cashSessionDao.getLatestSession().firstOrNull()

        if (latestSession != null && latestSession.state == DBCashSessionState.CLOSED) {
            throw ServerException.BadRequest(
                MESSAGE_CASH_ALREADY_CLOSED,
                CODE_CASH_ALREADY_CLOSED
            )
        }
        // Any open secondary cashier blocks the daily closing, so each shift must be closed first
        // through localCloseCashierSession.
        val secondaryOpenCashiers =
            cashierSessionDao.getSecondaryOpenCashiersBySession(cashSessionId)

        if (secondaryOpenCashiers.isNotEmpty()) {
            // With exactly one open secondary cashier, the message is that cashier's register
            // name, so the client can show which register is still open. With two or more, the
            // generic message and the plural code are used.
            val (message, code) = if (secondaryOpenCashiers.size == 1) {
                Pair(
                    secondaryOpenCashiers.first().cashRegisterName,
                    CODE_SECONDARY_CASHIER_OPEN
                )
            } else {
                Pair(MESSAGE_CASHIER_ALREADY_OPEN, CODE_SECONDARY_CASHIERS_OPEN)
            }
            throw ServerException.BadRequest(
                message,
                code
            )
        }

        // This includes closed shift sessions, which is where the closing summaries written by
        // localCloseCashierSession live.
        val cashierSessions = cashierSessionDao.getCashierSessionsByCashSession(cashSessionId)


        // Continues the same counter that localOpenCashier uses. For example, a latest number of 7
        // gives 8, and no sessions at all gives 1.
        val sessionNumber = (cashierSessionDao.getLatestSessionNumber() ?: 0) + 1

        val cashierIds = cashierSessions.map { it.id }
        // Counts orders across every cashier session of this cash session, so the daily record
        // carries the total for the whole day.
        val cashierOrdersCount = orderDao.countOrdersByCashierIds(cashierIds)

        // Reads the summaries that earlier shift closings stored. These supply both the reported
        // totals and the expected totals below.
        val closingSummaries = closingSummaryDao.filterByCashierSessionIds(cashierIds)

        // When no main cashier exists, the register name and id fall back to empty strings instead
        // of failing.
        val mainCashier = cashierSessions.firstOrNull { it.isMain }
        val mainRegisterName = mainCashier?.cashRegisterName ?: ""
        val mainRegisterId = mainCashier?.cashRegisterId ?: ""

        // The daily record starts from 0 and sums the shift figures. For example, two shift
        // summaries reporting 500 and 300 give a finishingAmount of 800. closingType DAILY_CLOSING
        // separates it from shift records, which use SHIFT_CLOSING.
        val mainCashierSession =
            DBCashierSession(
                id = UUID.randomUUID().toString(),
                sessionNumber = sessionNumber,
                finishedById = dbUser.id,
                finishedByName = dbUser.getFullName(),
                finishedAt = dateManager.getCurrentDate(),
                createdAt = dateManager.getCurrentDate(),
                startingAmount = 0,
                finishingAmount = closingSummaries.sumOf { it.reportedAmount },
                expectedAmount = closingSummaries.sumOf { it.expectedAmount },
                closingType = "DAILY_CLOSING",
                state = DBCashierSessionState.CLOSED,
                startedById = dbUser.id,
                startedByName = dbUser.getFullName(),
                startedAt = dateManager.getCurrentDate(),
                updatedAt = dateManager.getCurrentDate(),
                ordersCount = cashierOrdersCount,
                cashSessionId = cashSessionId,
                cashRegisterName = mainRegisterName,
                cashRegisterId = mainRegisterId,
                isMain = true,
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )


        // Each shift summary is mapped again under the new daily session id, so the daily record
        // gets its own set of summaries.
        val closingSummariesDb =
            closingSummaries.map {
                mapDBClosingSummary(
                    cashierSessionId = mainCashierSession.id,
                    input = it,
                    createdAt = dateManager.getCurrentDate(),
                    updatedAt = dateManager.getCurrentDate()
                )
            }

        // The session row is written before its conciliation row and its summaries, which are
        // derived from it or point to its id.
        cashierSessionDao.insert(mainCashierSession)
        cashierConciliationDao.insert(mainCashierSession.toDBCashierConciliation())
        closingSummaryDao.insertAll(closingSummariesDb)

        // Only after the roll-up is stored is the cash session marked CLOSED. From then on,
        // localValidateOpenCashSession and a repeated call here both reject.
        cashSessionDao.updateState(
            state = DBCashSessionState.CLOSED,
            closedById = dbUser.id,
            closedByName = dbUser.getFullName(),
            closedAt = dateManager.getCurrentDate(),
            updatedAt = dateManager.getCurrentDate(),
            id = cashSessionId
        )

        // Queues the closed cash session for conciliation sync.
        cashSessionConciliationDao.insert(
            DBCashSessionConciliation(
                cashSessionId = cashSessionId,
                updatedAt = dateManager.getCurrentDate(),
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )
        )
    }


    /**
     * Closes a specific cashier session
     * Creates summarized data of the closed cashier "locally" to then sync it to the server
     */
    override suspend fun localCloseCashierSession(
        cashierSessionId: String,
        user: DBUser,
        cashierAmountData: CashierAmountData
    ): DBCashierSession {

        // Passing true makes a missing session raise NotFound and an already closed session raise
        // BadRequest.
        var cashierSession: DBCashierSession = getCashierSession(cashierSessionId, true)

        // Throws when blocking orders exist. Otherwise it returns the unpaid or accepted orders
        // that may be carried past this shift.
        val ordersPending = validateCloseCashier(cashierSession)

        // The summaries reported by the client are stored under this cashier and forced to
        // SYNC_REQUIRED regardless of what the mapper set.
        val closingSummaries =
            cashierAmountData.summaryList.map {
                mapDBClosingSummary(
                    cashierSessionId = cashierSession.id,
                    input = it,
                    createdAt = dateManager.getCurrentDate(),
                    updatedAt = dateManager.getCurrentDate()
                )
            }.map {
                it.copy(dbSyncStatus = DBSyncStatus.SYNC_REQUIRED)
            }

        closingSummaryDao.insertAll(closingSummaries)

        // The carried-over orders are detached from this cashier. localOpenCashier later attaches
        // orders that have no cashier session to the next cashier on the register.
        orderDao.removeCashierSessionFromOrders(ordersPending.map { it.id }, dateManager.getCurrentDate())

        // The count is taken after detaching, so carried-over orders do not count toward this
        // shift.
        val countedOrders = orderDao.countOrdersByCashierId(cashierSessionId)
        // Only enabled payment type names of the CASH and FOREIGN_CURRENCY types count as money in
        // the drawer.
        val cashPaymentTypes = paymentTypeNameDao.filterByPaymentTypes(true, listOf(DBOrderPaymentType.CASH.name, DBOrderPaymentType.FOREIGN_CURRENCY.name))
        val movementCashierSession = cashMovementViewDao.filterByCashier(listOf(cashierSessionId))
        val totalCashNewPayment = movementCashierSession.filterAndSumCashMovements(cashPaymentTypes, DBMovementReason.NEW_PAYMENT)
        val totalCashCancelPayment = movementCashierSession.filterAndSumCashMovements(cashPaymentTypes, DBMovementReason.CANCEL_PAYMENT)
        val totalDeposit = movementCashierSession.filterAndSum(DBMovementReason.DEPOSIT)
        val totalWithdrawal = movementCashierSession.filterAndSum(DBMovementReason.WITHDRAWAL)
        // Expected drawer money is starting amount + deposits + cash payments − cancelled cash
        // payments − withdrawals. For example, 1000 + 200 + 3500 − 500 − 300 = 3900.
        val totalAmount = cashierSession.startingAmount + totalDeposit + totalCashNewPayment - totalCashCancelPayment - totalWithdrawal

        // finishingAmount keeps what the cashier reported and expectedAmount keeps the computed
        // figure, so the two can be compared during conciliation.
        cashierSession =
            cashierSession.copy(
                finishedById = user.id,
                finishedByName = user.getFullName(),
                finishedAt = dateManager.getCurrentDate(),
                finishingAmount = cashierAmountData.amount,
                expectedAmount = totalAmount,
                closingType = "SHIFT_CLOSING",
                state = DBCashierSessionState.CLOSED,
                updatedAt = dateManager.getCurrentDate(),
                ordersCount = countedOrders.toLong(),
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )

        // The session is written again with the same id, now in the CLOSED state.
        cashierSessionDao.insert(cashierSession)
        cashierConciliationDao.insert(cashierSession.toDBCashierConciliation())

        // Order retention is calculated only after the closed session has been stored.
        val retentionSettings = settingsRepository.localRetentionSettings()
        orderRetentionRepository.posCalculateCashierRetention(cashierSessionId, retentionSettings)

        return cashierSession
    }

    /**
     * Records one cash movement against a cashier session. When raiseOpenCashierException is
     * false, a closed session also accepts the movement. It then touches the session so that both
     * the session and its conciliation are queued for sync.
     */
    override suspend fun localCreateMovement(
        user: DBUser,
        createCashierMovementData: CreateCashierMovementData,
        raiseOpenCashierException: Boolean,
        validateRepeatedMovement: Boolean
    ): DBCashMovementWithRegister {
        val cashierSession =
            getCashierSession(createCashierMovementData.cashierSessionId, raiseOpenCashierException)


        // A movement counts as a duplicate when one with the same type name and amount exists
        // within THRESHOLD_REPEATED_MS of now. The duplicate is logged before the BadRequest is
        // thrown.
        if (validateRepeatedMovement && findRepeatedMovement(createCashierMovementData.movementType, createCashierMovementData.amount)) {
            loggerManager.parrotError("repeated_cash_movement", "create_movement", "ERROR", mapOf("cash_movement_type" to createCashierMovementData.movementType, "cash_movement_amount" to createCashierMovementData.amount))
            throw ServerException.BadRequest(
                MESSAGE_REPEATED_MOVEMENT,
                CODE_REPEATED_MOVEMENT
            )
        }

        // The valueOf calls throw IllegalArgumentException for type, reason or provider strings
        // that match no enum constant. Absent optional text fields are stored as empty strings.
        val cashMovement =
            DBCashMovement(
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
                cashierName = user.getFullName(),
                tipTargetUuid = createCashierMovementData.tipTargetUuid ?: "",
                tipTargetName = createCashierMovementData.tipTargetName ?: "",
                createdAt = dateManager.getCurrentDate(),
                updatedAt = dateManager.getCurrentDate(),
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )

        // Only updatedAt and the sync flag change on the session. This is enough to mark it for
        // sync after a new movement.
        cashMovementDao.insert(cashMovement)
        val updatedSession = cashierSession.copy(
            updatedAt = dateManager.getCurrentDate(),
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
        )
        cashierSessionDao.insert(updatedSession)
        cashierConciliationDao.updateIgnore(updatedSession.toDBCashierConciliation())
        // Reads the movement back joined with its register. If the joined read finds nothing, it
        // falls back to the bare movement, so the caller always gets a result.
        val movementWithCashRegister =
            cashMovementDao.getMovementWithCashRegister(cashMovement.id)
                ?: DBCashMovementWithRegister(cashMovement = cashMovement)

        // Se asigna el storeReason recibido en la petición
        movementWithCashRegister.cashMovement.storeReason = createCashierMovementData.storeReason

        return movementWithCashRegister
    }

    /**
     * Moves orders that have no cashier from a register to the register this device is configured
     * with, and returns that configured id. An empty cashRegisterId means the main register.
     */
    override suspend fun localDeleteCashRegister(cashRegisterId: String): String {
        val newCashRegisterId = posConfigManager.cashRegisterId
        val cashierRegisterId = cashRegisterId.ifEmpty { cashRegisterDao.getMainCashRegister()?.id ?: "" }

        val lastCashierSession = cashierSessionDao.getLatestCashierSessionByCashRegister(cashierRegisterId).firstOrNull()
        val latestClosedCashierSession = cashierSessionDao.getLatestCashierSessionByCashRegister(newCashRegisterId).firstOrNull()
        // Orders are attached to the target register's latest session only when that session is
        // OPEN. Otherwise an empty session id is passed.
        val cashierSessionOpenId = if (latestClosedCashierSession?.state == DBCashierSessionState.OPEN) latestClosedCashierSession.id else ""
        // When the source register has no session, or its session has no finish time, the cut-off
        // time passed is 0.
        orderDao.updateCashRegisterIdToOrdersWithoutCashier(
            newCashRegisterId, cashierSessionOpenId, lastCashierSession?.cashRegisterId ?: "", lastCashierSession?.finishedAt?.time ?: 0, updatedAt = dateManager.getCurrentDate()
        )
        return newCashRegisterId
    }

    /**
     * An empty id selects the main register. first() throws NoSuchElementException when no
     * register matches.
     */
    override suspend fun localGetCashRegisterById(cashRegisterId: String): LocalAPICashRegister {
        val cashRegisterList = cashRegisterDao.getAll()
        val id = if (cashRegisterId.isEmpty()) {
            cashRegisterList.first { it.isMain }
        } else cashRegisterList.first { it.id == cashRegisterId }

        return id.toLocalAPICashRegister()
    }

    override suspend fun localGetCashRegisters(): List<DBCashRegister> {
        return cashRegisterDao.getAll()
    }

    /**
     * The main register comes first, and the others follow in ascending id order.
     */
    override suspend fun localGetCashRegistersWithOpenOrders(cashSessionCreatedAt: Date): List<DBCashRegisterWithOrders> {
        val cashRegisters = cashRegisterDao.getCashRegistersWithOpenOrders()

        return cashRegisters.sortedWith(
            compareByDescending<DBCashRegisterWithOrders> {
                it.isMain
            }.thenBy { it.id }
        )
    }

    /**
     * Gets the closing summary of an open cashier session
     * grouped by payment type
     */
    override suspend fun localGetCashierClosingSummaries(cashierSessionId: String): List<LocalAPICashierClosingSummary> {
        // Fails unless the cashier session exists and is open. The session's startingAmount feeds
        // the cash row below.
        val cashier = getCashierSession(cashierSessionId, true)

        // Fetch movements and payments upfront
        val movements = cashMovementViewDao.filterByCashier(listOf(cashierSessionId))
        val orderIds = orderDao.filterByCashierSessionId(cashierSessionId).map { it.id }
        // Order ids are queried in batches through chunkedIds and the results are combined. Only
        // CHARGED payments are read.
        val allPayments = orderIds.chunkedIds { orderPaymentDao.searchOrderPayments(it, DBOrderPaymentState.CHARGED) }

        // Index tips by payment type name ID, excluding cash and foreign currency payments
        val tipsByPaymentTypeNameId = allPayments
            .filter { it.paymentType != DBOrderPaymentType.CASH && it.paymentType != DBOrderPaymentType.FOREIGN_CURRENCY }
            .groupBy { it.paymentTypeNameId }
            .mapValues { entry -> entry.value.sumOf { it.tip } }

        // summaries is the result. summariesByPaymentType collects the raw per-type rows that the
        // sections below filter and merge.
        val summaries = mutableListOf<LocalAPICashierClosingSummary>()
        val summariesByPaymentType = mutableListOf<LocalAPICashierClosingSummary>()
        // The "for pay" payment types collapse into one row. The isNotEmpty guard is needed
        // because reduce throws on an empty list.
        val paymentTypeNames = paymentTypeNameDao.filterForPay()
        if (paymentTypeNames.isNotEmpty()) {
            // Expected amounts and counts are summed. For example, rows of 100 (1 payment) and 250
            // (2 payments) give a "PAY" row of 350 with count 3, labelled from the pay_amount
            // string resource.
            val summary = paymentTypeNames
                .map { it.toCashierClosingSummary(movements) }
                .reduce { acc, sum ->
                    acc.copy(
                        expectedAmount = acc.expectedAmount + sum.expectedAmount,
                        count = acc.count + sum.count
                    )
                }.copy(
                    paymentType = "PAY",
                    paymentTypeName = resource.convertString(R.string.pay_amount)
                )

            summariesByPaymentType.add(summary)
        }

        // Adds one row per payment type that is enabled for the report, computed from the same
        // movements.
        paymentTypeNameDao.filterByEnabledForReport(true, true)
            .forEach { summary -> summariesByPaymentType.add(summary.toCashierClosingSummary(movements)) }

        // Everything except cash and foreign currency lands here, including the "PAY" row, whose
        // paymentType is "PAY". That row is added first, so it sits at index 0 of summaries.
        val paymentsNormal =
            summariesByPaymentType.filter { it.paymentType != DBOrderPaymentType.CASH.name && it.paymentType != DBOrderPaymentType.FOREIGN_CURRENCY.name }
        if (paymentsNormal.isNotEmpty()) {
            paymentsNormal
                .groupBy { it.paymentTypeName }
                .forEach { (_, groupSummaries) ->
                    val summary = groupSummaries.first()
                    // Charged tips are added only when the type's amount includes tips. They are
                    // looked up by the first row's paymentTypeId. For example, card rows of 1000
                    // with 150 in tips give 1150.
                    val expectedAmount =
                        if (summary.amountIncludesTip) {
                            (tipsByPaymentTypeNameId[summary.paymentTypeId].orZero()) +
                                    groupSummaries.sumOf { it.expectedAmount }
                        } else {
                            groupSummaries.sumOf { it.expectedAmount }
                        }
                    val currentSummary =
                        LocalAPICashierClosingSummary(
                            paymentTypeId = summary.paymentTypeId,
                            paymentType = summary.paymentType,
                            paymentTypeName = summary.paymentTypeName,
                            expectedAmount = expectedAmount,
                            count = groupSummaries.sumOf { it.count },
                            sortingPosition = summary.sortingPosition,
                            currencyCode = summary.currencyCode,
                            exchangeRate = summary.exchangeRate,
                            amountIncludesTip = summary.amountIncludesTip
                        )
                    summaries.add(currentSummary)
                }
        }

        // All cash rows merge into a single row whose expected amount is the physical drawer
        // total, not just the sum of the payments.
        val cashPayments = summariesByPaymentType.filter { it.paymentType == DBOrderPaymentType.CASH.name }
        if (cashPayments.isNotEmpty()) {
            val totalDeposit = movements.filterAndSum(DBMovementReason.DEPOSIT)
            val totalWithdrawal = movements.filterAndSum(DBMovementReason.WITHDRAWAL)
            val expectedAmount =
                cashPayments.sumOf { it.expectedAmount }
            // For example, a start of 500, deposits of 200, cash payments of 1800 and withdrawals
            // of 100 give 2400.
            val amount = cashier.startingAmount + totalDeposit + expectedAmount - totalWithdrawal
            val sum =
                LocalAPICashierClosingSummary(
                    paymentTypeId = cashPayments.first().paymentTypeId,
                    paymentType = cashPayments.first().paymentType,
                    paymentTypeName = cashPayments.first().paymentTypeName,
                    expectedAmount = amount,
                    count = cashPayments.sumOf { it.count },
                    sortingPosition = cashPayments.first().sortingPosition,
                    currencyCode = cashPayments.first().currencyCode,
                    exchangeRate = cashPayments.first().exchangeRate
                )

            // Cash goes first, or right after the "pay" summary when there is one
            summaries.add(if (paymentTypeNames.isEmpty()) 0 else 1, sum)
        }

        // Each foreign currency is grouped by name. Its summed local amount is converted with the
        // first row's exchange rate.
        val foreignCurrencies = summariesByPaymentType.filter { it.paymentType.isForeignCurrency }
        if (foreignCurrencies.isNotEmpty()) {
            foreignCurrencies
                .groupBy { it.paymentTypeName }
                .forEach { (_, groupSummaries) ->
                    val summary = groupSummaries.first()
                    val exchangeRate = summary.exchangeRate
                    val expectedOriginAmount = groupSummaries.sumOf { it.expectedAmount }
                    // expectedAmount keeps the conversion rounded to an Int, and
                    // expectedAmountForeignCurrency keeps the exact BigDecimal.
                    val amount =
                        exchangeRateCalculator.convertToForeignCurrency(expectedOriginAmount.getBigDecimal(), exchangeRate)
                    val currentSummary =
                        LocalAPICashierClosingSummary(
                            paymentTypeId = summary.paymentTypeId,
                            paymentType = summary.paymentType,
                            paymentTypeName = summary.paymentTypeName,
                            expectedAmount = amount.roundToInt(),
                            count = groupSummaries.sumOf { it.count },
                            sortingPosition = summary.sortingPosition,
                            currencyCode = summary.currencyCode,
                            exchangeRate = exchangeRate,
                            expectedAmountForeignCurrency = amount
                        )
                    summaries.add(currentSummary)
                }
        }


        summariesByPaymentType.clear()

        return summaries
    }

    /**
     * Gets the cashier session by ID
     * @param cashierSessionId ID of the session to search for
     * @param validateOpen If true, validates that the session is open, if not, it will throw an exception
     * @return DBCashierSession with the session
     */
    override suspend fun localGetCashierSession(cashierSessionId: String, validateOpen: Boolean): DBCashierSession {
        // Same lookup and open check as the private helper, exposed through the interface.
        return getCashierSession(cashierSessionId, validateOpen)
    }

    /**
     * A main cashier gets the latest main session plus every open secondary one. Any other caller
     * gets only the latest session for its own register. Each element of the latest-session list
     * is mapped with that same cashier list, and the result is empty when no cash session exists.
     */
    override suspend fun localGetLatestCashSession(
        isMainCashier: Boolean,
        cashRegisterId: String
    ): List<LocalAPICashSession> {
        val cashSessionLastest = cashSessionDao.getLatestSession()
        val cashSession = cashSessionLastest.firstOrNull()
        val cashierSessions =
            if (cashSession == null) emptyList()
            else if (isMainCashier) cashierSessionDao.getLatestMainByCashSession(cashSession.id) + cashierSessionDao.getSecondaryOpenCashiersBySession(cashSession.id)
            else cashierSessionDao.getLatestCashierByCashSessionAndCashRegister(cashSession.id, cashRegisterId) ?: emptyList()

        return cashSessionLastest
            .map {
                it.toLocalAPICashSession(cashierSessions)
            }
    }

    override suspend fun localGetLatestCashierSession(
        cashRegisterId: String,
        validateOpen: Boolean
    ): DBCashierSession {

        // An empty id means the main register. If there is no main register either, an empty id is
        // queried, and the NotFound below follows when nothing matches.
        val newCashRegisterId = cashRegisterId.ifEmpty { cashRegisterDao.getMainCashRegister()?.id ?: "" }

        val cashierSession =
            cashierSessionDao.getLatestCashierSessionByCashRegister(newCashRegisterId)
                .firstOrNull()
                ?: throw ServerException.NotFound(
                    MESSAGE_CASHIER_NOT_FOUND,
                    CODE_CASHIER_NOT_FOUND
                )

        // Only CLOSED is rejected, so any other state passes the check.
        if (validateOpen && cashierSession.state == DBCashierSessionState.CLOSED) {
            throw ServerException.BadRequest(
                MESSAGE_CASHIER_NO_OPEN,
                CODE_CASHIER_NO_OPEN
            )
        }
        return cashierSession
    }

    /**
     * A missing session raises NotFound, so callers receive either a session or that exception.
     */
    override suspend fun localGetLatestOpenCashierSession(): DBCashierSession? {
        return cashierSessionDao.getLatestOpenCashierSession()
            ?: throw ServerException.NotFound(
                MESSAGE_CASHIER_NOT_FOUND,
                CODE_CASHIER_NOT_FOUND
            )
    }

    override suspend fun localGetPendingOrdersCount(cashierSessionId: String, cashRegisterId: String): Int {
        return orderDao.getPendingOrdersToCloseCashierCount(cashierSessionId, cashRegisterId)
    }

    override suspend fun localGetPendingOrdersToCloseCashier(cashierSessionId: String, cashRegisterId: String): List<DBOrderPending> {
        return orderDao.getPendingOrdersToCloseCashier(cashierSessionId, cashRegisterId)
    }

    /**
     * Counts new and open orders that have no cashier and were placed on the register since its
     * last session finished. The time is 0 when there is no session or no finish time.
     */
    override suspend fun localGetUnassignedSessionOrders(cashRegisterId: String): CashierUnassignedOrders {
        val cashRegisterIdFinal = cashRegisterId.ifEmpty { cashRegisterDao.getMainCashRegister()?.id ?: "" }
        val lastCashierSession = cashierSessionDao.getLatestCashierSessionByCashRegister(cashRegisterIdFinal).firstOrNull()

        val newOrdersCount = orderDao.countMissingCashierNewOrders(lastCashierSession?.cashRegisterId ?: "", lastCashierSession?.finishedAt?.time ?: 0)
        val openedOrdersCount = orderDao.countMissingCashierOpenOrders(lastCashierSession?.cashRegisterId ?: "", lastCashierSession?.finishedAt?.time ?: 0)

        return CashierUnassignedOrders(newOrdersCount, openedOrdersCount)
    }

    /**
     * Opens a new cash session on this device
     * this session will manage all the cashiers that are open
     *
     * Includes idempotency in case of retries where the client sends the same cashSessionId
     */
    override suspend fun localOpenCashSession(dbUser: DBUser, cashSessionId: String): DBCashSession {
        return openCashSessionMutex.withLock {
            if (cashSessionId.isNotBlank() && !cashSessionId.isValidUuid()) {
                throw ServerException.BadRequest(
                    MESSAGE_INVALID_CASH_SESSION_ID,
                    CODE_INVALID_CASH_SESSION_ID
                )
            }

            val idempotentKey = cashSessionId.ifBlank { null }

            // 1) Try idempotent retry by provided primary key
            if (idempotentKey != null) {
                // A retry with a known id returns the stored session before the open check runs. A
                // repeated request after a success therefore gets the same session instead of
                // CODE_CASH_ALREADY_OPEN.
                cashSessionDao.getById(idempotentKey)?.let {
                    Timber.tag("MultiCashier")
                        .i("Idempotent CashSession -> id:${it.id} Number:${it.sessionNumber}")
                    return@withLock it
                }
            }

            // Only the latest session is checked. If it is OPEN, a new one cannot be started.
            val latestSession = cashSessionDao.getLatestSession().firstOrNull()
            if (latestSession != null && latestSession.state == DBCashSessionState.OPEN) {
                throw ServerException.BadRequest(
                    MESSAGE_CASH_ALREADY_OPEN,
                    CODE_CASH_ALREADY_OPEN
                )
            }

            // Cash session numbers are BigDecimal. For example, 41 becomes 42, and an empty table
            // starts at 1.
            val sessionNumber = cashSessionDao.getLatestSessionNumber() ?: BigDecimal.ZERO

            val generatedCashSessionId = cashSessionId.ifBlank { UUID.randomUUID().toString() }
            val cashSession = createCashSession(
                sessionNumber = sessionNumber.add(BigDecimal.ONE),
                startedById = dbUser.id,
                statedByName = dbUser.getFullName(),
                id = generatedCashSessionId
            )
            Timber.tag("MultiCashier")
                .i("Create CashSession -> id:${cashSession.id} Number:${cashSession.sessionNumber}")
            cashSessionDao.insert(cashSession)
            cashSession
        }
    }

    /**
     * Opens a new cashier session, then looks for the latest
     * cashier session of the cash register to reassign the orders
     * without a cashier session to the cashier that was just opened
     *
     * Includes idempotency and serialization with Mutex
     */
    override suspend fun localOpenCashier(
        user: DBUser,
        cashierAmountData: CreateCashierData
    ): DBCashierSession {
        // Serializes cashier openings so that the open-session check and the insert cannot
        // interleave between two callers. A non-blank id must be a UUID, and a blank id gets a
        // generated one.
        return openCashierMutex.withLock {

            if (cashierAmountData.id.isNotBlank() && !cashierAmountData.id.isValidUuid()) {
                throw ServerException.BadRequest(
                    MESSAGE_INVALID_CASHIER_ID,
                    CODE_INVALID_CASHIER_ID
                )
            }


            // 1) Idempotent retry: se busca por PK incluyendo cerrados
            if (cashierAmountData.id.isNotBlank()) {
                // A retry with an id that is already stored returns that row unchanged, even when
                // it has since been closed.
                cashierSessionDao.getById(cashierAmountData.id)?.let { return@withLock it }
            }

            // An empty register id means the main register, or an empty string when no main
            // register exists.
            val cashRegisterIdFinal = cashierAmountData.cashRegisterId.ifEmpty { cashRegisterDao.getMainCashRegister()?.id ?: "" }
            // 2) Si ya hay una sesión OPEN, no permitir apertura
            val existingOpen = localLastSessionOpen(cashierAmountData.cashSessionId, cashRegisterIdFinal)
            // Only one open cashier per cash session and register is allowed.
            if (existingOpen != null) {
                throw ServerException.BadRequest(
                    MESSAGE_CASHIER_ALREADY_OPEN,
                    CODE_CASHIER_ALREADY_OPEN
                )
            }

            // Read before the insert below, so this is the previous session of the register and
            // not the one being created.
            val lastCashierSession = cashierSessionDao.getLatestCashierSessionByCashRegister(cashRegisterIdFinal).firstOrNull()
            // Shares its counter with the daily record written by localCloseCashSession. For
            // example, 12 gives 13, and null gives 1.
            val sessionNumber = cashierSessionDao.getLatestSessionNumber()

            val cashierSession =
                DBCashierSession(
                    id = cashierAmountData.id.ifBlank { UUID.randomUUID().toString() },
                    sessionNumber = sessionNumber?.plus(1) ?: 1,
                    finishedById = null,
                    finishedByName = null,
                    finishedAt = null,
                    createdAt = dateManager.getCurrentDate(),
                    startingAmount = cashierAmountData.amount,
                    finishingAmount = 0,
                    expectedAmount = 0,
                    closingType = null,
                    state = DBCashierSessionState.OPEN,
                    updatedAt = dateManager.getCurrentDate(),
                    startedAt = dateManager.getCurrentDate(),
                    startedById = user.id,
                    startedByName = user.getFullName(),
                    ordersCount = 0,
                    cashRegisterName = cashierAmountData.cashRegisterName,
                    cashRegisterId = cashRegisterIdFinal,
                    cashSessionId = cashierAmountData.cashSessionId,
                    isMain = cashierAmountData.isMain,
                    dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
                )

            // The new session must exist before orders are pointed at its id.
            cashierSessionDao.insert(cashierSession)

            // Reasignar órdenes huérfanas sólo después de crear la sesión correctamente
            if (lastCashierSession != null) {
                // Orders on this register that have no cashier since the previous session finished
                // are attached to the new cashier. A register with no prior session skips this
                // step, and a missing finish time is passed as 0.
                orderDao.updateCashierSessionIdToOrdersWithoutCashier(
                    cashierId = cashierSession.id,
                    cashRegisterId = cashierSession.cashRegisterId,
                    lastCashierSessionClosedAt = (lastCashierSession?.finishedAt?.time ?: 0)
                )
            }

            cashierSession
        }
    }

    /**
     * Each order total is reduced by the charged payment total of the first matching payment row.
     * For example, 300 − 120 = 180, and an order without charged payments keeps its total.
     */
    override suspend fun localOrdersToForceClose(): List<DBOrderToClose> {
        val paymentsCharged = orderPaymentDao.getOrdersWithPaymentCharged()
        return orderDao.getOrdersToForceClose().map {
            val paymentCharge = paymentsCharged.firstOrNull { paymentCharged -> paymentCharged.orderId == it.id }
            val total = it.total - paymentCharge?.total.orZero()

            it.copy(total = total)
        }
    }


    /**
     * Touches the conciliation row of the cashier session so it is queued for sync again.
     */
    override suspend fun localUpdateCashierConciliation(cashierSessionId: String) {
        cashierConciliationDao.updateIgnore(
            DBCashierConciliation(
                cashierUuid = cashierSessionId,
                updatedAt = dateManager.getCurrentDate(),
                dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
            )
        )
    }


    /**
     * Search for the open cash session
     * @param validateOpenCashier If true, validates that the cashier session is open, if not, it will throw an exception
     */
    override suspend fun localValidateOpenCashSession(cashRegisterId: String, validateOpenCashier: Boolean) {
        val cashSession = cashSessionDao.getLatestSession().firstOrNull()
            ?: throw ServerException.BadRequest(
                MESSAGE_CASH_SESSION_NO_OPEN,
                CODE_CASH_SESSION_NO_OPEN
            )

        if (cashSession.state == DBCashSessionState.CLOSED) {
            throw ServerException.BadRequest(
                MESSAGE_CASH_SESSION_NO_OPEN,
                CODE_CASH_SESSION_NO_OPEN
            )
        }

        if (validateOpenCashier) {
            // An empty register id checks the main cashier of the session. Otherwise the latest
            // cashier of the given register in that session is checked.
            val cashierSession = if (cashRegisterId.isEmpty()) {
                cashierSessionDao.getLatestMainByCashSession(cashSession.id)
            } else {
                cashierSessionDao.getLatestCashierByCashSessionAndCashRegister(cashSession.id, cashRegisterId)
            }.firstOrNull()

            if (cashierSession == null) {
                throw ServerException.BadRequest(
                    MESSAGE_CASHIER_NO_OPEN,
                    CODE_CASHIER_NO_OPEN
                )
            }

            if (cashierSession.state == DBCashierSessionState.CLOSED) {
                throw ServerException.BadRequest(
                    MESSAGE_CASHIER_NO_OPEN,
                    CODE_CASHIER_NO_OPEN
                )
            }
        }
    }

    /**
     * Builds an OPEN cash session with no finish data, flagged for sync. The default id and
     * createdAt are evaluated on each call.
     */
    private fun createCashSession(
        sessionNumber: BigDecimal,
        startedById: String,
        statedByName: String,
        id: String = UUID.randomUUID().toString(),
        createdAt: Date = dateManager.getCurrentDate()
    ) = DBCashSession(
        id = id,
        sessionNumber = sessionNumber,
        startedById = startedById,
        startedByName = statedByName,
        finishedById = null,
        finishedByName = null,
        state = DBCashSessionState.OPEN,
        finishedAt = null,
        createdAt = createdAt,
        updatedAt = dateManager.getCurrentDate(),
        dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
    )

    /*
    * Filter movements by reason and sum the counts
    * */
    private fun List<DBCashMovementView>.filterAndSum(
        movementReason: DBMovementReason
    ): Int = this@filterAndSum.filter { it.movementReason == movementReason }.sumOf { it.amount }

    /*
    * Filter cash movements by payment type and reason and sum the counts
    * */
    private fun List<DBCashMovementView>.filterAndSumCashMovements(
        paymentTypeNames: List<DBPaymentTypeName>,
        movementReason: DBMovementReason
    ): Int {
        // Movements match when their payment type name id is one of the given rows' ids and their
        // reason matches. Their amounts are summed, and the result is 0 when nothing matches.
        val cashPaymentTypes = paymentTypeNames.map { it.id }
        return this
            .filter { it.movementReason == movementReason && cashPaymentTypes.contains(it.paymentTypeNameId) }
            .sumOf { it.amount }
    }

    /**
     * Find if the movement is repeated
     * Search for movements by date, then compare type and amount
     * @param movementType type of the movement
     * @param amount amount of the movement
     * @return boolean true if the movement is repeated, false otherwise
     */
    private fun findRepeatedMovement(movementType: String, amount: Int): Boolean {
        // The window is now ± THRESHOLD_REPEATED_MS. For example, a current time of 10000 ms
        // searches 8000–12000. Because the query takes only the time range, movements from any
        // cashier session are compared.
        val dateTime = dateManager.getCurrentDate()
        val dateTimeBefore = dateTime.time - THRESHOLD_REPEATED_MS
        val dateTimeAfter = dateTime.time + THRESHOLD_REPEATED_MS
        val actualDatesMovements = cashMovementDao.filterInRange(dateTimeBefore, dateTimeAfter)
        return actualDatesMovements.any { it.amount == amount && it.movementType.name == movementType  }
    }

    /**
     * Gets the cashier session by ID
     * @param cashierSessionId ID of the session to search for
     * @param validateOpen If true, validates that the session is open, if not, it will throw an exception
     * @return DBCashierSession with the session
     */
    private fun getCashierSession(cashierSessionId: String, validateOpen: Boolean = false): DBCashierSession {
        // Raises NotFound for an unknown id. The open check runs only when validateOpen is true,
        // and it rejects only the CLOSED state.
        val cashierSessionGot = cashierSessionDao.getById(cashierSessionId)
            ?: throw ServerException.NotFound(
                MESSAGE_CASHIER_NOT_FOUND,
                CODE_CASHIER_NOT_FOUND
            )

        if (validateOpen && cashierSessionGot.state == DBCashierSessionState.CLOSED) {
            throw ServerException.BadRequest(
                MESSAGE_CASHIER_NO_OPEN,
                CODE_CASHIER_NO_OPEN
            )
        }
        return cashierSessionGot
    }

    /**
     * Finds the latest cashier session of the cash session and cash register
     * and returns it only if it is open
     * @param cashSessionId ID of the multicashier cash session
     * @param cashRegisterId ID of the cash register
     * @return DBCashierSession with the open session or null if not found open
     */
    private fun localLastSessionOpen(cashSessionId: String, cashRegisterId: String): DBCashierSession? {
        // Returns null both when the register has no cashier in this cash session and when its
        // latest one is not OPEN.
        val session = cashierSessionDao.getLatestCashierByCashSessionAndCashRegister(cashSessionId, cashRegisterId)
            .firstOrNull() ?: return null
        if (session.state == DBCashierSessionState.OPEN) {
            return session
        }
        return null
    }

    /**
     * Validates that the cashier can be closed, if there are orders that block the closing, it will throw an exception
     * @param cashierSession Cashier session to validate
     * @return open orders of the cashier session
     */
    private suspend fun validateCloseCashier(cashierSession: DBCashierSession): List<DBOrderPending> {
        // Orders with partial or exceeding payments, or with edited payments on closed orders,
        // always block the closing. Unpaid or accepted orders block it only when the setting
        // forbids closing with open orders.
        val closingWithOpenOrders = settingsRepository.localCashierSettings().closingWithOpenOrders
        val pendingOrders = orderDao.getPendingOrdersToCloseCashier(cashierSession.id, cashierSession.cashRegisterId)

        val messages = mutableListOf<String>()

        if (pendingOrders.any { it.paymentStatus == DBPendingPaymentStatus.PARTIAL_PAYMENT }) {
            messages.add(CODE_CASHIER_CANNOT_CLOSE_ORDERS_PARTIAL_PAYMENT)
        }

        if (pendingOrders.any { it.paymentStatus == DBPendingPaymentStatus.EXCEEDING_PAYMENT }) {
            messages.add(CODE_CASHIER_CANNOT_CLOSE_ORDERS_EXCEEDING_PAYMENT)
        }

        if (pendingOrders.any { it.paymentStatus == DBPendingPaymentStatus.CLOSED_ORDER_WITH_PAYMENT_EDIT }) {
            messages.add(CODE_CASHIER_CANNOT_CLOSE_ORDERS_WITH_PAYMENT_EDIT)
        }

        if (!closingWithOpenOrders && pendingOrders.any { it.paymentStatus == DBPendingPaymentStatus.NOT_PAYMENT || it.paymentStatus == DBPendingPaymentStatus.ACCEPTED_PAYMENT }) {
            messages.add(CODE_CASHIER_CANNOT_CLOSE_ORDERS_OPEN)
        }


        // All blocking reasons are reported together, joined with ", ", for example
        // "orders_partial_payment, orders_open", under the single code CODE_CASHIER_CANNOT_CLOSE.
        if (messages.isNotEmpty()) {
            throw ServerException.BadRequest(
                messages.joinToString(),
                CODE_CASHIER_CANNOT_CLOSE
            )
        }

        // These are the orders that were allowed to stay open. localCloseCashierSession detaches
        // them from the cashier being closed.
        return pendingOrders.filter { it.paymentStatus == DBPendingPaymentStatus.NOT_PAYMENT || it.paymentStatus == DBPendingPaymentStatus.ACCEPTED_PAYMENT }
    }

    /**
     * Attaches orphaned integration orders to the latest session. runCatching keeps any failure
     * from reaching the caller: a failure is only logged, and success is logged only when at least
     * one order was reclaimed.
     */
    override suspend fun reclaimOrphanIntegrationOrders() {
        val result = runCatching {
            orderDao.assignOrphanIntegrationOrdersToLatestSession()
        }
        result.onSuccess { count ->
            if (count > 0) {
                loggerManager.parrotInfo(
                    "multiCashier",
                    "reclaimOrphanIntegrationOrders",
                    "SUCCESS",
                    mapOf("reclaimedCount" to count),
                    "multiCashier"
                )
            }
        }
        result.onFailure { e ->
            loggerManager.parrotError(
                message = "multiCashier",
                method = "reclaimOrphanIntegrationOrders",
                state = "ERROR",
                customAttributes = mapOf("message_error" to (e.message ?: ""))
            )
        }
    }

    /**
     * Each code string is returned to clients together with its message. For the secondary-cashier
     * codes, the message is a register name or MESSAGE_CASHIER_ALREADY_OPEN.
     */
    companion object {
        private const val CODE_CASHIER_ALREADY_OPEN = "cashier.already_open"
        private const val MESSAGE_CASHIER_ALREADY_OPEN = "Cashier session already open"
        private const val CODE_CASHIER_NOT_FOUND = "cashier.not_found"
        private const val MESSAGE_CASHIER_NOT_FOUND = "Cashier session not found"
        private const val CODE_CASHIER_NO_OPEN = "cashier.no_open"
        private const val MESSAGE_CASHIER_NO_OPEN = "No cashier session open"
        private const val CODE_CASH_SESSION_NO_OPEN = "session.no_open"
        private const val MESSAGE_CASH_SESSION_NO_OPEN = "No cash session open"
        private const val CODE_CASH_ALREADY_OPEN = "cash.already_open"
        private const val MESSAGE_CASH_ALREADY_OPEN = "Cash session already open"
        private const val CODE_CASH_ALREADY_CLOSED = "cash.already_closed"
        private const val MESSAGE_CASH_ALREADY_CLOSED = "Cash session already closed"
        private const val CODE_REPEATED_MOVEMENT = "movement.repeated"
        private const val MESSAGE_REPEATED_MOVEMENT = "Movement is Repeated"
        private const val CODE_CASHIER_CANNOT_CLOSE = "cashier.cannot_close"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_OPEN = "orders_open"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_PARTIAL_PAYMENT = "orders_partial_payment"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_EXCEEDING_PAYMENT = "orders_exceeding_payment"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_WITH_PAYMENT_EDIT = "orders_with_payment_edit"
        private const val CODE_INVALID_CASHIER_ID = "cashier.invalid_id"
        private const val MESSAGE_INVALID_CASHIER_ID = "Cashier id must be a valid UUID"
        private const val CODE_INVALID_CASH_SESSION_ID = "cash_session.invalid_id"
        private const val MESSAGE_INVALID_CASH_SESSION_ID = "Cash session id must be a valid UUID"
        private const val CODE_SECONDARY_CASHIER_OPEN = "secondary_cashier.open"
        private const val CODE_SECONDARY_CASHIERS_OPEN = "secondary_cashiers.open"

        /**
         * Half-width, in milliseconds, of the window that findRepeatedMovement searches around the
         * current time.
         */
        private const val THRESHOLD_REPEATED_MS = 2000
    }
}
