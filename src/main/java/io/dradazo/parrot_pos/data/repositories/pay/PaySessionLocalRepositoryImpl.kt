/*
 * Keeps local records of card-terminal pay sessions and turns terminal transactions into order
 * payments, reporting each step to logs and to rejection metrics. A session starts as a SENT row
 * from localNotifyStartPayment or localCreateSession. The status methods then overwrite its status
 * through PaySessionDao and return an edited copy of the row they read. localCreatedOrderPayment
 * books a payment through createPayment and links the payment id to the session. The localNotify*
 * methods find the session and the network device for its terminalId, call that device through
 * NetworkInteractor.safeApiCall, and turn any network error into a ServerException; most lookup
 * misses are logged, counted and thrown the same way.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.core.common.ext.currencyInt
import io.dradazo.core.common.ext.deltaBefore
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPIOrderPayment
import io.dradazo.local_comm.domain.entities.PaySession
import io.dradazo.local_comm.domain.entities.QuickPaymentsCached
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.local_comm.domain.requests.pay_session.CreatePaymentOrderFromPayRequest
import io.dradazo.local_comm.services.PayLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.PaySessionDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderType
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPaySession
import io.dradazo.parrot_pos.database.models.DBPaySessionStatus
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.mappers.toPaySession
import io.dradazo.parrot_pos.domain.pay.PayTerminalError
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionLocalRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrderPayment
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.memberProperties

/**
 * Holds no mutable state of its own, since every constructor property is a val. Session state
 * lives only in PaySessionDao rows, and each status method reads the row before writing, so the
 * PaySession it returns carries the values this call wrote rather than a fresh reread.
 */
class PaySessionLocalRepositoryImpl(
    private val orderLocalRepository: OrderLocalRepository,
    private val networkDeviceRepository: NetworkDeviceRepository,
    internal val payLocalApiService: PayLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val userDao: UserDao,
    private val paySessionDao: PaySessionDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    private val dateManager: DateManager,
    private val quickPaymentsLogger: ScopedLogger<QuickPaymentsLogger.Method>,
) : PaySessionLocalRepository {

    /**
     * Writes one info entry under LOG_TAG for the lookup and notify paths. sessionId, orderId,
     * posId and terminalId are always keys, even when null, and callers pass an empty string where
     * no order or session is known yet. paymentId and error are added only when they are non-null.
     */
    private fun createNotifyLog(
        method: String,
        state: String,
        orderId: String?,
        sessionId: String?,
        posId: String? = null,
        terminalId: String? = null,
        paymentId: String? = null,
        error: String? = null,
    ) {
        loggerManager.parrotInfo(
            message = LOG_TAG,
            method = method,
            state = state,
            customAttributes = mutableMapOf(
                "sessionId" to sessionId,
                "orderId" to orderId,
                "posId" to posId,
                "terminalId" to terminalId,
            ).apply {
                paymentId?.let { this["paymentId"] = paymentId }
                error?.let { this["error"] = error }
            }
        )

    }

    /**
     * Logs a stage of createPayment. userId, ownerId, data and transactionId are always keys,
     * while sessionId is added only when non-null, so payments made through localCreatePayment log
     * without it; data defaults to an empty map.
     */
    private fun createOrderPaymentLog(
        method: String,
        methodState: String,
        transactionId: String?,
        userId: String?,
        ownerId: String?,
        sessionId: String? = null,
        data: Map<String, Any?> = mapOf()
    ) {
        loggerManager.parrotInfo(
            message = LOG_TAG,
            method = method,
            state = methodState,
            customAttributes = mutableMapOf<String, Any?>(
                "userId" to userId,
                "ownerId" to ownerId
            ).apply {
                sessionId?.let { this.put("sessionId", it) }
                this["data"] = data
                this["transactionId"] = transactionId
            }
        )
    }

    /**
     * Turns a terminal transaction into a local order payment. It resolves the user, maps the
     * transaction status and payment type, adds the payment through OrderLocalRepository, may
     * close the order, and returns the first payment mapped for the local API. Each rejection
     * before the add is logged or counted and thrown as a ServerException, so nothing is written
     * for it.
     */
    private suspend fun createPayment(
        method: String,
        data: CreatePaymentOrderFromPayRequest,
        sessionId: String?
    ): LocalAPIOrderPayment {
        // The owner lookup picks the user record the payment is booked under; a null result takes
        // the non-dine-in branch.
        val originalOwner = orderLocalRepository.findOwnerIdByOrderId(data.orderId)
        val user = if (originalOwner?.orderType == DBOrderType.DINE_IN) {
            // For dine-in orders the stored owner is used, and the request's userId is used only
            // when that owner id is null. There is no POS-user fallback here, so an unknown owner
            // id ends in USER_NOT_FOUND.
            userDao.getById(originalOwner.ownerId ?: data.userId)
        } else {
            // Other orders try the request's userId first and then the configured POS user.
            userDao.getById(data.userId) ?: userDao.getById(posConfigManager.user.id)
        } ?: run {
            // Reached when either branch finds no user.
            createOrderPaymentLog(
                method,
                "USER_NOT_FOUND",
                data.processorId,
                data.userId,
                originalOwner?.ownerId,
                sessionId
            )
            trackRejection(method, "pay.UserNotFound")
            throw ServerException.NotFound(message = "User not found", code = "pay.UserNotFound")
        }

        // APPROVED gives CHARGED, CANCELED gives REFUNDED, and ABORTED or FAILED both give VOIDED.
        // CREATED is rejected with its own code, and any other string is rejected as invalid.
        // Matching is exact, so a lowercase approved is rejected too.
        val status = when (data.transactionStatus) {
            "CREATED" -> {
                trackRejection(method, "pay.transactionInCreatedStatus")
                throw ServerException.BadRequest(
                    message = "Transaction in CREATED status",
                    code = "pay.transactionInCreatedStatus"
                )
            }

            "APPROVED" -> OrderPaymentState.CHARGED
            "CANCELED" -> OrderPaymentState.REFUNDED
            "ABORTED" -> OrderPaymentState.VOIDED
            "FAILED" -> OrderPaymentState.VOIDED
            else -> {
                trackRejection(method, "pay.transactionInvalidStatus")
                throw ServerException.BadRequest(
                    message = "Invalid status for transaction ${data.transactionStatus}",
                    code = "pay.transactionInvalidStatus"
                )
            }
        }

        // The requested card type is matched first. Any non-card type maps to THIRD_PARTY. If no
        // match exists, the first non-cash type is used. If every type is cash, a ServerException
        // is thrown.
        val typeData = paymentTypeNameDao.filterForPay().let { types ->
            when (data.transactionPaymentType) {
                "CREDIT_CARD" -> {
                    types.firstOrNull {
                        it.paymentType == DBOrderPaymentType.CREDIT_CARD
                    }
                }

                "DEBIT_CARD" -> {
                    types.firstOrNull {
                        it.paymentType == DBOrderPaymentType.DEBIT_CARD
                    }
                }

                else -> types.firstOrNull {
                    it.paymentType == DBOrderPaymentType.THIRD_PARTY
                }
            } ?: types.firstOrNull {
                it.paymentType != DBOrderPaymentType.CASH
            } ?: run {
                trackRejection(method, "pay.paymentTypeNotFound")
                throw ServerException.NotFound(
                    message = "Payment type not found",
                    code = "pay.paymentTypeNotFound"
                )
            }
        }

        // Tip and one further argument are passed by position, so this call depends on the
        // parameter order of CreateOrderPaymentData. The state is sent as the enum name, for
        // example CHARGED.
        val paymentData = CreateOrderPaymentData(
            state = status.name,
            source = CreateOrderPaymentSource.PAY,
            paymentType = typeData.paymentType.name,
            paymentTypeName = typeData.name,
            paymentTypeNameId = typeData.id,
            amount = data.amount.currencyInt,
            data.tip.currencyInt,
            currencyCode = data.currency,
            null,
            referenceId = data.transactionId,
            parrotPaymentTransactionUuid = data.processorId
        )

        // Kept as a suspend lambda so the add runs inside the try below and only after the START
        // log.
        val executeLocalAdd = suspend {
            val payment = orderLocalRepository.localAddOrderPayments(
                user = user,
                orderId = data.orderId,
                orderPaymentData = listOf(paymentData)
            )
            payment
        }

        // Request properties by name, logged with the payment
        val extras: Map<String, Any?> = try {
            // Reflects over every member property of the request. An Exception here leaves an
            // empty map, so the payment goes ahead without extras.
            CreatePaymentOrderFromPayRequest::class.memberProperties.associate { it.name to it.get(data) }
        } catch (_: Exception) {
            emptyMap()
        }

        // Only a ServerException gets a FAILED log before being rethrown; any other exception
        // propagates without one.
        val payment = try {
            createOrderPaymentLog(
                method,
                "START",
                data.processorId,
                data.userId,
                originalOwner?.ownerId,
                sessionId,
                extras
            )
            executeLocalAdd()
        } catch (e: ServerException) {
            createOrderPaymentLog(
                method,
                "FAILED",
                data.processorId,
                data.userId,
                originalOwner?.ownerId,
                sessionId,
                extras
            )
            throw e
        }
        // SUCCESS is logged before the optional close, so a failing close still leaves a SUCCESS
        // entry behind.
        createOrderPaymentLog(
            method,
            "SUCCESS",
            data.processorId,
            data.userId,
            originalOwner?.ownerId,
            sessionId,
            extras
        )

        // Runs only after the payment row exists, so localCloseIfPaid sees the new payment; null
        // is passed as its second argument.
        if (data.shouldCloseOrder) {
            orderLocalRepository.localCloseIfPaid(user, null, data.orderId)
        }

        // Only one payment entry was sent, so the first element is the payment just added; an
        // empty list would make first() throw NoSuchElementException.
        return mapLocalAPIOrderPayment(payment.first())
    }

    /**
     * Logs a session state change with the previous and new states. transactionId, paymentId and
     * error are added only when non-null, and refreshes pass the same status for both states.
     */
    private fun createStatusLog(
        method: String,
        state: String,
        orderId: String?,
        sessionId: String?,
        previousStatus: String?,
        newState: String?,
        transactionId: String? = null,
        paymentId: String? = null,
        error: String? = null,
    ) {
        loggerManager.parrotInfo(
            message = LOG_TAG,
            method = method,
            state = state,
            customAttributes = mutableMapOf(
                "orderId" to orderId,
                "sessionId" to sessionId,
                "previousState" to previousStatus,
                "newState" to newState,
            ).apply {
                transactionId?.let { this["transactionId"] = transactionId }
                paymentId?.let { this["paymentId"] = paymentId }
                error?.let { this["error"] = error }
            }
        )

    }

    /**
     * Applies deltaBefore to the current date with the one-hour DEVICES_RECENT_LIMIT_MILLIS to get
     * the cutoff passed to localGetRecentPayQuickServiceDevices.
     */
    private fun devicesRecentLimit() = dateManager.currentDate.deltaBefore(
        DEVICES_RECENT_LIMIT_MILLIS
    )

    /**
     * Returns Nothing, so each caller's error branch ends here. It records a NotifyDevice
     * rejection metric and throws BadRequest with the network error code in brackets in its
     * message.
     */
    private fun throwDeviceError(
        error: NetworkError,
        method: String
    ): Nothing {
        quickPaymentsLogger.metric(
            method = QuickPaymentsLogger.Method.NotifyDevice(method, "pay.deviceNetworkError"),
            STATUS_REJECTED
        )
        throw ServerException.BadRequest(
            "Cannot communicate with device [${error.errorCode}]",
            code = "pay.deviceNetworkError"
        )
    }

    /**
     * Counts a rejected operation under NotifyOperation with the error code; callers pair it with
     * the ServerException they throw next.
     */
    private fun trackRejection(method: String, code: String) {
        quickPaymentsLogger.metric(
            method = QuickPaymentsLogger.Method.NotifyOperation(operation = method, errorCode = code),
            STATUS_REJECTED
        )
    }

    /**
     * Validates the session first, so a missing id throws before any DAO write. It then writes the
     * new status with the current time, logs the previous and new status names, and returns a copy
     * of the row read before the write rather than reading it again.
     */
    private fun updateStatusAndCopy(method: String, sessionId: String, status: DBPaySessionStatus): PaySession {
        val session = validateSession(method, sessionId)
        val previousStatus = session.status.name
        val now = dateManager.currentDate
        paySessionDao.updateStatus(
            sessionId = session.id,
            status = status,
            now = now.time
        )
        val newSession = session.copy(
            status = status,
            updatedAt = now
        ).toPaySession()
        createStatusLog(
            method,
            "UPDATE_STATUS",
            session.orderId,
            sessionId,
            previousStatus,
            status.name
        )
        return newSession
    }

    /**
     * Finds the network device registered for a terminal. A miss is logged with an empty orderId,
     * counted and thrown as NotFound.
     */
    private suspend fun validateDevice(
        method: String,
        sessionId: String,
        terminalId: String
    ): DBPayNetworkDevice {
        return networkDeviceRepository.localGetPayDeviceByTerminalId(terminalId)
            ?: run {
                createNotifyLog(method, "DEVICE_NOT_FOUND", "", sessionId, terminalId = terminalId)
                trackRejection(method, "pay.deviceNotFound")
                throw ServerException.NotFound(
                    message = "Device not found",
                    code = "pay.deviceNotFound"
                )
            }
    }

    /**
     * Shared guard for the status and notify methods. It throws NotFound before the caller reaches
     * any DAO write.
     */
    private fun validateSession(method: String, sessionId: String): DBPaySession {
        return paySessionDao.getById(sessionId) ?: run {
            createNotifyLog(method, "SESSION_NOT_FOUND", "", sessionId)
            trackRejection(method, "pay.sessionNotFound")
            throw ServerException.NotFound(
                message = "Session not found",
                code = "pay.sessionNotFound"
            )
        }
    }

    /**
     * This and the other one-line transitions delegate to updateStatusAndCopy, which does not
     * check the current status, so a session in any state can move to the target state.
     */
    override suspend fun localAborted(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localAborted", sessionId = sessionId, status = DBPaySessionStatus.ABORTED)

    override suspend fun localCloseAfterCancel(sessionId: String): PaySession =
        updateStatusAndCopy(
            method = "localCloseAfterCancel",
            sessionId = sessionId,
            status = DBPaySessionStatus.CLOSE_AFTER_CANCEL
        )

    override suspend fun localConfirmCancel(sessionId: String): PaySession {
        return updateStatusAndCopy(
            method = "localConfirmCancel",
            sessionId = sessionId,
            status = DBPaySessionStatus.CONFIRM_CANCEL
        )
    }

    /**
     * Creates a payment with no session, so no session row is read or changed, and the
     * order-payment logs leave out sessionId.
     */
    override suspend fun localCreatePayment(data: CreatePaymentOrderFromPayRequest): LocalAPIOrderPayment {
        loggerManager.parrotInfo(
            LOG_TAG,
            method = "localCreatePayment",
            "START_CREATE_PAYMENT"
        )
        return createPayment(method = "localCreatePayment", data = data, sessionId = null)

    }

    /**
     * Inserts a new SENT session without contacting any device. createdAt and updatedAt come from
     * two separate reads of currentDate, so they can differ slightly.
     */
    override suspend fun localCreateSession(
        terminalId: String,
        orderId: String,
        amount: BigDecimal,
        tip: BigDecimal
    ): PaySession {
        // A random UUID gives each session a fresh id, so the insert does not reuse an existing
        // key.
        val sessionId = UUID.randomUUID().toString()
        val now = dateManager.currentDate
        return DBPaySession(
            id = sessionId,
            createdAt = now,
            updatedAt = dateManager.currentDate,
            terminalId = terminalId,
            orderId = orderId,
            status = DBPaySessionStatus.SENT,
            amount = amount,
            tip = tip,
            transactionId = null,
            paymentId = null,
            error = null,
        ).also { paySessionDao.insert(it) }
            .toPaySession()
    }

    /**
     * Books the terminal's payment and links it to the session. The status becomes SIGNING when
     * the request needs a signature and ORDER_PAYMENT otherwise, and the stored paymentId is what
     * localNotifyPrintPayment later looks sessions up by.
     */
    override suspend fun localCreatedOrderPayment(
        sessionId: String,
        data: CreatePaymentOrderFromPayRequest
    ): PaySession {
        val method = "localCreatedOrderPayment"
        val session = validateSession(method, sessionId)
        val previousStatus = session.status.name
        // Captured before the payment is created, so updatedAt records a time from before
        // createPayment ran.
        val now = dateManager.currentDate

        val newStatus = if (data.requiresSign) DBPaySessionStatus.SIGNING else
            DBPaySessionStatus.ORDER_PAYMENT

        createStatusLog(method, "START_CREATE_PAYMENT", session.orderId, sessionId, session.status.name, newStatus.name, data.processorId)
        // If createPayment throws, the session row keeps its previous status and paymentId,
        // because the DAO update below is never reached.
        val payment: LocalAPIOrderPayment = createPayment(method, data = data, sessionId = sessionId)
        paySessionDao.updateStatusWithPaymentId(
            sessionId = session.id,
            status = newStatus,
            paymentId = payment.id,
            now = now.time
        )
        val dbSessionCopy = session.copy(
            status = newStatus,
            updatedAt = now,
            paymentId = payment.id,
        )

        createStatusLog(
            method,
            "UPDATE_STATUS",
            session.orderId,
            sessionId,
            previousStatus,
            newStatus.name,
            data.processorId,
            payment.id
        )
        // The full order payment is attached only to the returned object; the row stores just the
        // payment id.
        return dbSessionCopy.toPaySession().also { copyPaySession ->
            copyPaySession.orderPayment = payment
        }
    }

    override suspend fun localFinish(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localFinish", sessionId = sessionId, status = DBPaySessionStatus.FINISH)

    /**
     * Reads without writing. A miss is counted but not logged through createNotifyLog, unlike the
     * path through validateSession.
     */
    override suspend fun localGetSession(sessionId: String): PaySession {
        return paySessionDao.getById(sessionId)?.let {
            it.toPaySession()
        } ?: run {
            trackRejection("localGetSession", "pay.sessionNotFound")
            throw ServerException.NotFound(
                message = "Session not found",
                code = "pay.sessionNotFound"
            )
        }
    }

    /**
     * Checks the session and then the device for its terminal, then asks that device to cancel,
     * passing the whole session row.
     */
    override suspend fun localNotifyCancelPayment(sessionId: String) {
        val method = "localNotifyCancelPayment"
        val session = validateSession(method, sessionId)
        val device = validateDevice(
            method,
            sessionId = sessionId,
            terminalId = session.terminalId
        )

        createNotifyLog(
            method,
            "NOTIFY",
            session.orderId,
            sessionId,
            terminalId = session.terminalId
        )
        // safeApiCall hands back a result whose isError marks a failure. throwDeviceError ends
        // that branch, so NOTIFY_SUCCESS is logged only after a successful call.
        networkInteractor.safeApiCall {
            localNotifyCancelPaymentResult(device, session)
        }.also {
            if (it.isError) {
                createNotifyLog(method, "NOTIFY_ERROR", session.orderId, sessionId, terminalId = session.terminalId, error = it.requiredError.errorCode)
                throwDeviceError(it.requiredError, method)
            }
        }
        createNotifyLog(
            method,
            "NOTIFY_SUCCESS",
            session.orderId,
            sessionId,
            terminalId = session.terminalId
        )
    }

    /**
     * Asks the session's terminal device to close after a cancel. Session and device checks and
     * the error handling follow the same pattern as localNotifyCancelPayment.
     */
    override suspend fun localNotifyCloseAfterCancel(sessionId: String) {
        val method = "localNotifyCloseAfterCancel"
        val session = validateSession(method, sessionId)
        val device = validateDevice(
            method,
            sessionId = session.terminalId,
            terminalId = session.terminalId
        )
        createNotifyLog(
            method,
            "NOTIFY",
            session.orderId,
            sessionId,
            terminalId = session.terminalId
        )
        networkInteractor.safeApiCall {
            // Unlike the cancel and close-paid calls, this call receives only the session id and
            // not the row.
            localNotifyCloseAfterCancelResult(device, sessionId)
        }.also {
            if (it.isError) {
                createNotifyLog(
                    method,
                    "NOTIFY_ERROR",
                    session.orderId,
                    sessionId,
                    terminalId = session.terminalId,
                    error = it.requiredError.errorCode
                )
                throwDeviceError(it.requiredError, method)
            }
        }
        createNotifyLog(
            method,
            "NOTIFY_SUCCESS",
            session.orderId,
            sessionId,
            terminalId = session.terminalId
        )
    }

    /**
     * Asks the session's terminal device to close a paid payment, passing the whole session row,
     * with the same checks and error handling as the other notify methods.
     */
    override suspend fun localNotifyClosePaidPayment(sessionId: String) {
        val method = "localNotifyClosePaidPayment"
        val session = validateSession(method, sessionId)
        val device = validateDevice(
            method,
            sessionId = session.terminalId,
            terminalId = session.terminalId
        )
        createNotifyLog(
            method,
            "NOTIFY",
            session.orderId,
            sessionId,
            terminalId = session.terminalId
        )
        networkInteractor.safeApiCall {
            localNotifyClosePaidPaymentResult(device, session)
        }.also {
            if (it.isError) {
                createNotifyLog(
                    method,
                    "NOTIFY_ERROR",
                    session.orderId,
                    sessionId,
                    terminalId = session.terminalId,
                    error = it.requiredError.errorCode
                )
                throwDeviceError(it.requiredError, method)
            }
        }
        createNotifyLog(
            method,
            "NOTIFY_SUCCESS",
            session.orderId,
            sessionId,
            terminalId = session.terminalId
        )
    }

    /**
     * Finds the session by the payment id that localCreatedOrderPayment stored. The logs after the
     * lookup use the row's own id, because no session id is passed in.
     */
    override suspend fun localNotifyPrintPayment(paymentId: String) {
        val method = "localNotifyPrintPayment"
        val session = paySessionDao.getByPaymentId(paymentId) ?: run {
            createNotifyLog(method, "SESSION_NOT_FOUND", "", "", paymentId = paymentId)
            trackRejection(method, "pay.sessionNotFound")
            throw ServerException.NotFound(
                message = "Session not found",
                code = "pay.sessionNotFound"
            )
        }
        val device = validateDevice(
            method,
            sessionId = session.id,
            terminalId = session.terminalId
        )
        createNotifyLog(
            method,
            "NOTIFY",
            session.orderId,
            session.id,
            terminalId = session.terminalId
        )
        networkInteractor.safeApiCall {
            localNotifyPrintPaymentResult(device, session)
        }.also {
            if (it.isError) {
                createNotifyLog(
                    method,
                    "NOTIFY_ERROR",
                    session.orderId,
                    session.id, terminalId =
                        session.terminalId,
                    error = it.requiredError.errorCode
                )
                throwDeviceError(it.requiredError, method)
            }
        }
        createNotifyLog(
            method,
            "NOTIFY_SUCCESS",
            session.orderId,
            session.id, terminalId =
                session.terminalId
        )
    }

    /**
     * Picks exactly one terminal device, inserts a SENT session for it and asks the device to
     * start the payment. If the device call fails, the row is deleted again and a
     * terminal-specific or device error is thrown.
     */
    override suspend fun localNotifyStartPayment(
        posId: String,
        orderId: String,
        amount: BigDecimal,
        tip: BigDecimal,
        cachedQuickPayment: QuickPaymentsCached?
    ): PaySession {
        val method = "localNotifyStartPayment"
        createNotifyLog(method, "STARTED", orderId, "", posId)
        // A cached quick payment is used only when it asks for that and a device with its serial
        // number exists; otherwise device stays null.
        var device = cachedQuickPayment?.let { data ->
            data.takeIf { it.shouldReceiveQuickPaymentCached }
                ?.let {
                    networkDeviceRepository.localGetPayDeviceBySerialNumber(data.serialNumber)
                }
        }
        // Without a cached device, the POS's quick-service pay devices seen within the last hour
        // are loaded, and exactly one is needed.
        if (device == null) {
            networkDeviceRepository.localGetRecentPayQuickServiceDevices(
                posId,
                devicesRecentLimit()
            ).also { deviceList ->
                when {
                    // No recent device is logged and thrown with no metric recorded.
                    deviceList.isEmpty() -> {
                        createNotifyLog(method, "EMPTY_DEVICE_LIST", orderId, "", posId)
                        throw ServerException.NotFound(
                            message = "Terminal not found",
                            code = PayTerminalError.PAY_TERMINAL_NOT_FOUND.code
                        )
                    }

                    // Two or more recent devices are ambiguous, so the count is recorded in the
                    // metric and the call is rejected rather than picking one.
                    deviceList.size > 1 -> {
                        createNotifyLog(method, "MORE_THAN_ONE_DEVICE", orderId, "", posId)
                        val error = PayTerminalError.PAY_TERMINAL_MORE_THAN_ONE
                        quickPaymentsLogger.metric(
                            method = QuickPaymentsLogger.Method.LocalNotifyStartPayment(posId, orderId, error.code, deviceList.size),
                            STATUS_REJECTED
                        )
                        throw ServerException.NotFound(
                            message = "More than one terminal",
                            code = error.code
                        )
                    }
                }
                // Only a list of exactly one device gets here, so this takes that device.
                device = deviceList.firstOrNull()
            }
        }

        // Catches both a missing device and a device record without pay data, whose terminalId the
        // session needs.
        if (device?.payDevice == null) {
            createNotifyLog(method, "DEVICE_NOT_FOUND", orderId, "", posId)
            trackRejection(method, "pay.deviceMissingData")
            throw ServerException.Internal(
                message = "Device has not pay data",
                code = "pay.deviceMissingData"
            )
        }
        // safeDevice holds the device checked above for use inside the call lambda.
        val safeDevice = device
        val session = DBPaySession(
            id = UUID.randomUUID().toString(),
            createdAt = dateManager.currentDate,
            updatedAt = dateManager.currentDate,
            terminalId = safeDevice.payDevice.terminalId,
            orderId = orderId,
            status = DBPaySessionStatus.SENT,
            amount = amount,
            tip = tip,
            transactionId = null,
            paymentId = null,
            error = null,
        )
        // Inserted before the device call; the error branch deletes it, so only a successful start
        // leaves a SENT row.
        paySessionDao.insert(session)
        createNotifyLog(
            method,
            "NOTIFY",
            orderId,
            "",
            posId,
            terminalId = session.terminalId
        )
        networkInteractor.safeApiCall {
            localNotifyStartPaymentResult(safeDevice, session, orderId, amount, tip)
        }.also {
            if (it.isError) {
                it.requiredError?.let { error ->
                    createNotifyLog(
                        method,
                        "NOTIFY_ERROR",
                        orderId,
                        session.id,
                        posId,
                        terminalId = session.terminalId,
                        error = error.errorCode
                    )
                    paySessionDao.delete(session)
                    // Example: errorCode internal_server with the message "Payment already
                    // ONGOING" matches once uppercased, and the lowercased message contains both
                    // words, so it becomes an ongoing-payment error. This check must come before
                    // the next branch, which also accepts INTERNAL_SERVER.
                    if (error.errorCode?.uppercase() == "INTERNAL_SERVER" && listOf("ongoing", "payment").all {
                            error.ensureErrorMessage.lowercase().contains(it)
                        }) {
                        throw ServerException.NotFound(
                            message = error.ensureErrorMessage,
                            code = PayTerminalError.PAY_TERMINAL_ONGOING_PAYMENT_ERROR.code
                        )
                    } else if (error.errorCode?.uppercase() == "CONNECTION_ERROR" || error.errorCode?.uppercase() == "INTERNAL_SERVER") {
                        val connError = PayTerminalError.PAY_TERMINAL_CONNECTION_ERROR
                        quickPaymentsLogger.metric(
                            method = QuickPaymentsLogger.Method.LocalNotifyStartPayment(posId, orderId, connError.code),
                            STATUS_REJECTED
                        )
                        throw ServerException.NotFound(
                            message = error.ensureErrorMessage,
                            code = connError.code
                        )
                    } else {
                        throwDeviceError(error, method)
                    }
                }
            }
        }
        createNotifyLog(
            method,
            "NOTIFY_SUCCESS",
            orderId,
            session.id, posId, terminalId = session.terminalId
        )

        // The returned session still has status SENT, with no transaction or payment yet.
        return session.toPaySession()
    }

    /**
     * Sets the same ORDER_PAYMENT status that localCreatedOrderPayment uses when no signature is
     * needed, but without setting a paymentId.
     */
    override suspend fun localPaid(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localPaid", sessionId = sessionId, status = DBPaySessionStatus.ORDER_PAYMENT)

    override suspend fun localPaying(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localPaying", sessionId = sessionId, status = DBPaySessionStatus.PAYING)

    /**
     * Sets PROVIDER_ERROR and stores the error text in the same DAO update, then logs it with the
     * state change.
     */
    override suspend fun localProviderError(sessionId: String, error: String): PaySession {
        val method = "localProviderError"
        val session = validateSession(method, sessionId)
        val previousStatus = session.status.name
        val now = dateManager.currentDate
        val safeError = error
        paySessionDao.updateStatusWithError(
            sessionId = session.id,
            status = DBPaySessionStatus.PROVIDER_ERROR,
            error = safeError,
            now = now.time
        )
        val dbSessionCopy = session.copy(
            status = DBPaySessionStatus.PROVIDER_ERROR,
            updatedAt = now,
            error = safeError
        )
        createStatusLog(
            method,
            "UPDATE_STATUS",
            session.orderId,
            sessionId,
            previousStatus,
            DBPaySessionStatus.PROVIDER_ERROR.name,
            error = safeError
        )
        return dbSessionCopy.toPaySession()
    }

    /**
     * Sets PROVIDER_PAID and stores the provider's transactionId in the same DAO update, then logs
     * it with the state change.
     */
    override suspend fun localProviderPaid(sessionId: String, transactionId: String): PaySession {
        val method = "localProviderPaid"
        val session = validateSession(method, sessionId)
        val previousStatus = session.status.name
        val now = dateManager.currentDate
        paySessionDao.updateStatusWithTransactionId(
            sessionId = session.id,
            status = DBPaySessionStatus.PROVIDER_PAID,
            transactionId = transactionId,
            now = now.time
        )
        val dbSessionCopy = session.copy(
            status = DBPaySessionStatus.PROVIDER_PAID,
            updatedAt = now,
            transactionId = transactionId
        )
        createStatusLog(
            method,
            "UPDATE_STATUS",
            session.orderId,
            sessionId,
            previousStatus,
            DBPaySessionStatus.PROVIDER_PAID.name,
            transactionId = transactionId
        )
        return dbSessionCopy.toPaySession()
    }

    /**
     * Only updatedAt changes; the status stays as it is, so the log gives the same name for the
     * previous and new states.
     */
    override suspend fun localRefreshSession(sessionId: String): PaySession {
        val method = "localRefreshSession"
        val session = validateSession(method, sessionId)
        val now = dateManager.currentDate
        paySessionDao.refreshSession(
            sessionId = session.id,
            now = now.time
        )
        val dbSessionCopy = session.copy(
            updatedAt = now
        )
        createStatusLog(
            method,
            "REFRESH",
            session.orderId,
            sessionId,
            session.status.name,
            session.status.name
        )
        return dbSessionCopy.toPaySession()
    }

    override suspend fun localRetry(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localRetry", sessionId = sessionId, status = DBPaySessionStatus.RETRY)

    override suspend fun localSigning(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localSigning", sessionId = sessionId, status = DBPaySessionStatus.SIGNING)

    override suspend fun localStarted(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localStarted", sessionId = sessionId, status = DBPaySessionStatus.STARTED)

    override suspend fun localTimeout(sessionId: String): PaySession =
        updateStatusAndCopy(method = "localTimeout", sessionId = sessionId, status = DBPaySessionStatus.TIMEOUT)


    /**
     * Shared constants and the URL builder for the terminal devices.
     */
    companion object {
        // Fills URL_FORMAT's three placeholders in order with the device's ipAddress, its port and
        // the given path.
        internal fun buildUrl(device: DBPayNetworkDevice, path: String): String {
            return URL_FORMAT.format(
                device.networkDevice.ipAddress,
                device.networkDevice.port,
                path
            )
        }



        // Message tag carried by every entry from createNotifyLog, createOrderPaymentLog and
        // createStatusLog.
        private const val LOG_TAG = "LocalPaySession"
        // Path segments of the form buildUrl takes as its path argument.
        private const val URL_START_PAYMENT = "start-payment"
        private const val URL_CANCEL_PAYMENT = "cancel-payment"
        private const val URL_CLOSE_AFTER_CANCEL = "close-after-cancel"
        private const val URL_CLOSE_PAID_PAYMENT = "close-paid-payment"
        private const val URL_PRINT_PAYMENT = "print-payment"
        // One hour, that is 60 × 60 × 1000 = 3,600,000 milliseconds, the window for a device to
        // count as recent.
        private val DEVICES_RECENT_LIMIT_MILLIS = TimeUnit.HOURS.toMillis(1)
        private const val URL_FORMAT = "https://%s:%s/%s"
        // Status value passed with every rejection metric in this class.
        private const val STATUS_REJECTED = "rejected"
    }
}
