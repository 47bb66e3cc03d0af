/*
 * Maps the multi-cashier operations of the point of sale onto calls to the local API service. Each
 * call is wrapped in networkInteractor.safeApiCall, so a network error becomes an error
 * RepositoryResult through mapErrorRepositoryResult, and a success becomes domain objects through
 * the mapper extensions. The shared state is the cash register id held in posConfigManager:
 * setMainCashRegister and posDeleteCashRegister write it, and the latest-session, validation,
 * unassigned-orders and delete calls read it. Whichever write ran last decides which register
 * those reads address. Closing a cashier session is the one place with real computation:
 * foreign-currency rows are converted to local currency, cash rows take the cash group totals, and
 * all rows go out in one request.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.ClosingSummaryItem
import io.dradazo.local_comm.domain.requests.CreateCashSessionData
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.cashier.SinceRequest
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.CashGroupSummary
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashRegisterWithOrders
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.toCashMovement
import io.dradazo.parrot_pos.mappers.domain.toCashRegister
import io.dradazo.parrot_pos.mappers.domain.toCashRegisterWithOrders
import io.dradazo.parrot_pos.mappers.domain.toCashSession
import io.dradazo.parrot_pos.mappers.domain.toCashierClosingSummary
import io.dradazo.parrot_pos.mappers.domain.toCashierSession

/**
 * Holds no state beyond the injected collaborators. Most public methods issue a single local API
 * call and return at its first error. migrationDataSource is internal rather than private, so code
 * in the same module can reach it.
 */
class MultiCashierRepositoryImpl(
    private val posConfigManager: POSConfigManager,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    internal val migrationDataSource: MigrationDataSource,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val loggerManager: LoggerManager,
) : MultiCashierRepository {

    /**
     * Logs only timeouts, and any other error type passes through without a log entry. Callers
     * that want every failure recorded, as posCreateMovement does, add their own log call after
     * this one.
     */
    private fun handlerErrorLog(
        error: NetworkError,
        method: String
    ) {
        if (error.type == NetworkErrorType.TIME_OUT) {
            loggerManager.parrotError(
                message = "CASHIER_TIME_OUT",
                method = method,
                state = "ERROR",
                customAttributes = mapOf("CASHIER_TIME_OUT" to error.ensureErrorMessage)
            )
        }
    }

    /**
     * The two steps must stay in this order, because the main register has to be found and its id
     * stored before the migration call receives it. A failure in the first step returns before any
     * migration is attempted. Its code and message are copied into a new result because that
     * result's type parameter is CashRegister rather than Unit.
     */
    private suspend fun migrateMainPos(): RepositoryResult<Unit> {
        val mainCashRegister = setMainCashRegister()
        if (mainCashRegister.isError) {
            return RepositoryResult(
                errorCode = mainCashRegister.requireError.code,
                errorMessage = mainCashRegister.requireError.message
            )
        }

        // The main POS serves the local API itself, so it migrates its own data through the
        // migration data source (no local route takes this request).
        val migrateToMultiCashierResult = networkInteractor.safeApiCall(apiCall = migrateIfNecessary(mainCashRegister))

        if (migrateToMultiCashierResult.isError) {
            return migrateToMultiCashierResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult()
    }

    /**
     * A secondary terminal makes no migration call of its own. It only looks up the main register
     * through the local API and stores that register's id in posConfigManager. It fails with the
     * same code and message when the lookup fails or no register is marked main.
     */
    private suspend fun migrateSecondaryPos(): RepositoryResult<Unit> {
        val mainCashRegister = setMainCashRegister()
        if (mainCashRegister.isError) {
            return RepositoryResult(
                errorCode = mainCashRegister.requireError.code,
                errorMessage = mainCashRegister.requireError.message
            )
        }

        return RepositoryResult()
    }

    /**
     * The path is chosen from the configured role: a main role migrates data, and any other role
     * only records the main register id.
     */
    override suspend fun posMigrateToMultiCashier(): RepositoryResult<Unit> {
        return if (posConfigManager.role.isMain()) {
            migrateMainPos()
        } else {
            migrateSecondaryPos()
        }
    }

    /**
     * Only the id is sent and the response body is discarded, so the caller learns whether the
     * local API accepted the call but receives no session object.
     */
    override suspend fun posOpenCashSession(id: String): RepositoryResult<Unit> {
        val openCashSessionResult = networkInteractor.safeApiCall {
            parrotLocalApi.openCashSession(
                createCashSessionData = CreateCashSessionData(
                    id = id
                )
            )
        }

        if (openCashSessionResult.isError) {
            return openCashSessionResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult()
    }

    /**
     * An empty response gives an empty list rather than an error, since mapping an empty list
     * yields an empty list.
     */
    override suspend fun getSecondaryOpenCashiersBySession(cashSessionId: String): RepositoryResult<List<CashierSession>> {
        val secondaryOpenSessions = networkInteractor.safeApiCall {
            parrotLocalApi.getSecondaryOpenCashiersBySession(
                cashSessionId = cashSessionId
            )
        }

        if (secondaryOpenSessions.isError) {
            return secondaryOpenSessions.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(
            result = secondaryOpenSessions.requiredResult.data.map { it.toCashierSession() }
        )
    }

    /**
     * Only whether the close call failed matters here, and any data it returns is discarded.
     */
    override suspend fun posCloseCashSession(cashSessionId: String): RepositoryResult<Unit> {
        val secondaryOpenSessions = networkInteractor.safeApiCall {
            parrotLocalApi.closeCashSession(
                cashSessionId = cashSessionId
            )
        }

        if (secondaryOpenSessions.isError) {
            return secondaryOpenSessions.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult()
    }

    /**
     * The register name and its main flag are copied from the CashRegister into the request
     * alongside both ids. startingAmount is sent unchanged as the opening amount, and the session
     * the local API creates is mapped back to a CashierSession.
     */
    override suspend fun posOpenCashier(
        id: String,
        cashSession: CashSession,
        cashRegister: CashRegister,
        startingAmount: Int
    ): RepositoryResult<CashierSession> {
        val openCashierSessionResult = networkInteractor.safeApiCall {
            parrotLocalApi.openCashierSession(
                createCashierData = CreateCashierData(
                    id = id,
                    amount = startingAmount,
                    cashSessionId = cashSession.id,
                    cashRegisterId = cashRegister.id,
                    cashRegisterName = cashRegister.name,
                    isMain = cashRegister.isMain,
                )
            )
        }

        if (openCashierSessionResult.isError) {
            return openCashierSessionResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = openCashierSessionResult.requiredResult.data.toCashierSession())
    }

    /**
     * The summary list is built in a fixed order. Rows that are neither pay type nor cash type
     * come first, converted when they are foreign. Then comes one row per cash-type row, carrying
     * the cash group totals from processCashPayments. Pay-type rows that are not cash type are
     * dropped. A row flagged both cash and pay type is excluded by the first filter but is still
     * added by processCashPayments.
     */
    override suspend fun posCloseCashierSession(
        cashierSessionId: String,
        finishingAmount: Int,
        closingSummaryList: List<CashierClosingSummary>,
        cashGroupSummary: CashGroupSummary?
    ): RepositoryResult<Unit> {
        val processedClosingSummary = closingSummaryList
            .filterNot { closingSummary -> closingSummary.isPayType || closingSummary.isCashType }
            .map { summary ->
                if (summary.isForeignCurrency) {
                    // Amounts are converted to local currency; the last amounts keep the foreign currency values
                    val adjustedReportedLocalAmount = exchangeRateCalculator.getAdjustedReportedAmount(
                        amountInCents = summary.reportedAmount,
                        foreignCurrencyExactTotal = summary.expectedAmountForeignCurrency
                    )

                    // The conversion starts from the adjusted reported amount rather than
                    // summary.reportedAmount. This way the local reported figure and the foreign
                    // targetReportedAmount derive from the same value.
                    val reportedAmountLocalCurrency = exchangeRateCalculator.convertToLocalCurrency(
                        amountInCents = adjustedReportedLocalAmount,
                        exchangeRate = summary.exchangeRate
                    ).roundToInt()

                    // The expected amount is converted from the foreign exact total rather than
                    // taken from summary.expectedAmount. Both sides of the local difference
                    // therefore pass through the same exchange rate.
                    val expectedAmountLocalCurrency = exchangeRateCalculator.convertToLocalCurrency(
                        amountInCents = summary.expectedAmountForeignCurrency,
                        exchangeRate = summary.exchangeRate
                    ).roundToInt()

                    // Example: reported adjusted to 105.4 and expected 100.0 in the foreign
                    // currency gives a difference of 5 after rounding. This is reported minus
                    // expected, the same sign as the local differenceAmount below.
                    val differenceAmountForeignCurrency = adjustedReportedLocalAmount
                        .minus(summary.expectedAmountForeignCurrency)
                        .roundToInt()

                    // The local differenceAmount subtracts two already rounded amounts, so it can
                    // differ by one from a rounded raw difference. For example, local amounts of
                    // 10.6 and 10.4 round to 11 and 10, giving a difference of 1, while the raw
                    // difference 0.2 would round to 0.
                    ClosingSummaryItem(
                        paymentTypeNameId = summary.paymentTypeNameId,
                        paymentTypeName = summary.paymentTypeName,
                        reportedAmount = reportedAmountLocalCurrency,
                        expectedAmount = expectedAmountLocalCurrency,
                        differenceAmount = reportedAmountLocalCurrency.minus(expectedAmountLocalCurrency),
                        count = summary.count,
                        sortPosition = summary.sortPosition,
                        currencyCode = summary.currencyCode,
                        exchangeRate = summary.exchangeRate,
                        foreignCurrencyCode = summary.foreignCurrencyCode,
                        targetReportedAmount = adjustedReportedLocalAmount.roundToInt(),
                        targetExpectedAmount = summary.expectedAmountForeignCurrency.roundToInt(),
                        targetDifferenceAmount = differenceAmountForeignCurrency,
                        amountIncludesTip = summary.amountIncludesTip
                    )
                } else {
                    // Local-currency rows pass through unchanged. Their target amounts repeat the
                    // local amounts, and foreignCurrencyCode is filled with the row's own
                    // currencyCode, so the same code appears in both fields.
                    ClosingSummaryItem(
                        paymentTypeNameId = summary.paymentTypeNameId,
                        paymentTypeName = summary.paymentTypeName,
                        reportedAmount = summary.reportedAmount,
                        expectedAmount = summary.expectedAmount,
                        differenceAmount = summary.differenceAmount,
                        count = summary.count,
                        sortPosition = summary.sortPosition,
                        currencyCode = summary.currencyCode,
                        exchangeRate = summary.exchangeRate,
                        foreignCurrencyCode = summary.currencyCode,
                        targetReportedAmount = summary.reportedAmount,
                        targetExpectedAmount = summary.expectedAmount,
                        targetDifferenceAmount = summary.differenceAmount,
                        amountIncludesTip = summary.amountIncludesTip
                    )
                }
            }
            .toMutableList()
            .apply { addAll(processCashPayments(closingSummaryList, cashGroupSummary)) }

        // The finishing amount is sent as the cashier's closing amount, together with the
        // processed list built above.
        val closeCashierSessionResult = networkInteractor.safeApiCall {
            parrotLocalApi.closeCashierSession(
                id = cashierSessionId,
                cashierAmountData = CashierAmountData(
                    amount = finishingAmount,
                    closeTypeName = "",
                    summaryList = processedClosingSummary
                )
            )
        }

        // Unlike the other methods, success here is judged by a non-null result rather than by
        // isError.
        if (closeCashierSessionResult.result != null) {
            return RepositoryResult()
        }
        return closeCashierSessionResult.requiredError.mapErrorRepositoryResult()
    }

    // Cash payments are reported with the totals of the cash group
    private fun processCashPayments(
        closingSummaryList: List<CashierClosingSummary>,
        cashGroupSummary: CashGroupSummary?
    ): List<ClosingSummaryItem> {
        // A null group summary makes all three totals zero, so cash rows are still sent, but with
        // zero amounts. Every cash-type row receives the same group totals instead of its own
        // figures. For example, with 5000 reported and 4800 expected for the group, each cash row
        // carries 5000, 4800 and the group's difference, and its target fields repeat them.
        val totalReported = cashGroupSummary?.totalReportedAmountLocalCurrency ?: 0
        val totalExpected = cashGroupSummary?.totalExpectedAmountLocalCurrency ?: 0
        val totalDifference = cashGroupSummary?.totalDifferenceLocalCurrency ?: 0

        // When no row is cash type the result is empty, and the group totals are not sent at all.
        return closingSummaryList
            .filter { it.isCashType }
            .map { summary ->
                ClosingSummaryItem(
                    paymentTypeNameId = summary.paymentTypeNameId,
                    paymentTypeName = summary.paymentTypeName,
                    reportedAmount = totalReported,
                    expectedAmount = totalExpected,
                    differenceAmount = totalDifference,
                    count = summary.count,
                    sortPosition = summary.sortPosition,
                    currencyCode = summary.currencyCode,
                    exchangeRate = summary.exchangeRate,
                    foreignCurrencyCode = summary.currencyCode,
                    targetReportedAmount = totalReported,
                    targetExpectedAmount = totalExpected,
                    targetDifferenceAmount = totalDifference,
                    amountIncludesTip = summary.amountIncludesTip
                )
            }
    }

    /**
     * On failure, up to two log entries are written. The first is the timeout entry from
     * handlerErrorLog, for timeouts only. The second is always written: an error entry under the
     * method name createCashMovement, holding the session id, amount and reason of the movement.
     * The error is mapped for the caller after both.
     */
    override suspend fun posCreateMovement(createCashierMovementData: CreateCashierMovementData): RepositoryResult<CashMovement> {
        val createMovementResult = networkInteractor.safeApiCall {
            parrotLocalApi.createMultiCashierMovement(
                createCashierMovementData = createCashierMovementData
            )
        }

        if (createMovementResult.isError) {
            val error: NetworkError = createMovementResult.requiredError
            handlerErrorLog(
                error = createMovementResult.requiredError,
                method = "posCreateMovement"
            )
            loggerManager.parrotError(
                message = "cashier",
                method = "createCashMovement",
                state = "ERROR",
                customAttributes = mapOf(
                    "message_error" to error.ensureErrorMessage,
                    "cashierId" to createCashierMovementData.cashierSessionId,
                    "cash_movement_amount" to createCashierMovementData.amount,
                    "reason" to createCashierMovementData.movementReason,
                ),
            )
            return error.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = createMovementResult.requiredResult.data.toCashMovement())
    }

    /**
     * Sends the currently configured register id and stores the id the local API returns in its
     * place. Every later call that reads posConfigManager.cashRegisterId then uses the returned
     * register. On error, the stored id is left unchanged.
     */
    override suspend fun posDeleteCashRegister(): RepositoryResult<Unit> {
        val updateCashRegisterResult = networkInteractor.safeApiCall {
            parrotLocalApi.updateCashRegisterIfDeleted(
                posConfigManager.cashRegisterId
            )
        }
        if (updateCashRegisterResult.isError) {
            return updateCashRegisterResult.requiredError.mapErrorRepositoryResult()
        }
        posConfigManager.setCashRegisterId(updateCashRegisterResult.requiredResult.data)

        return RepositoryResult()
    }

    /**
     * This is also the first step of setMainCashRegister, so its errors reach both migration paths
     * with their code and message copied.
     */
    override suspend fun posGetCashRegisters(): RepositoryResult<List<CashRegister>> {
        val getCashRegistersResult = networkInteractor.safeApiCall {
            parrotLocalApi.getCashRegisters()
        }

        if (getCashRegistersResult.isError) {
            return getCashRegistersResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(
            result = getCashRegistersResult.requiredResult.data.map { cashRegister -> cashRegister.toCashRegister() }
        )
    }

    /**
     * Looks up a single register by the given id rather than the configured one, and maps the
     * response to a CashRegister.
     */
    override suspend fun posGetCashRegistersById(cashRegisterId: String): RepositoryResult<CashRegister> {
        val getCashRegistersResult = networkInteractor.safeApiCall {
            parrotLocalApi.getCashRegisterById(cashRegisterId = cashRegisterId)
        }

        if (getCashRegistersResult.isError) {
            return getCashRegistersResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = getCashRegistersResult.requiredResult.data.toCashRegister())
    }

    /**
     * Only the session's createdAt is sent, wrapped in SinceRequest, so the request carries the
     * session start time and not the session id.
     */
    override suspend fun posGetCashRegistersWithOpenOrders(cashSession: CashSession): RepositoryResult<List<CashRegisterWithOrders>> {
        val getCashRegistersResult = networkInteractor.safeApiCall {
            parrotLocalApi.getCashRegistersWithOpenOrders(SinceRequest(cashSession.createdAt))
        }

        if (getCashRegistersResult.isError) {
            return getCashRegistersResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(
            result = getCashRegistersResult.requiredResult.data.map { cashRegister -> cashRegister.toCashRegisterWithOrders() }
        )
    }

    /**
     * validateOpen is forwarded to the local API unchanged together with the given session id, and
     * the returned session is mapped to a CashierSession.
     */
    override suspend fun posGetCashierSession(
        cashierSessionId: String,
        validateOpen: Boolean
    ): RepositoryResult<CashierSession> {
        val getCashierSessionResult = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierSession(cashierSessionId, validateOpen)
        }

        if (getCashierSessionResult.isError) {
            return getCashierSessionResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = getCashierSessionResult.requiredResult.data.toCashierSession())
    }

    /**
     * Produces CashierClosingSummary items, the same type posCloseCashierSession takes as its
     * summary list. They are fetched by the session id alone.
     */
    override suspend fun postGetCashierClosingSummaries(cashierSession: CashierSession): RepositoryResult<List<CashierClosingSummary>> {
        val getCashierClosingSummariesResult = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierClosingSummaries(cashierSession.id)
        }

        if (getCashierClosingSummariesResult.isError) {
            return getCashierClosingSummariesResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(
            result = getCashierClosingSummariesResult.requiredResult.data.map { closingSummaryData -> closingSummaryData.toCashierClosingSummary() }
        )
    }

    /**
     * The register id comes from posConfigManager, not from an argument, so the answer depends on
     * which id migration or deletion stored last.
     */
    override suspend fun posGetLatestCashierSession(validateOpen: Boolean): RepositoryResult<CashierSession> {
        val getLatestCashierSessionResult = networkInteractor.safeApiCall {
            parrotLocalApi.getLatestCashierSession(posConfigManager.cashRegisterId, validateOpen)
        }

        if (getLatestCashierSessionResult.isError) {
            return getLatestCashierSessionResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = getLatestCashierSessionResult.requiredResult.data.toCashierSession())
    }

    /**
     * Returns a list of sessions mapped one by one. The caller's isMainCashier flag and the
     * configured register id are both sent.
     */
    override suspend fun posGetLatestCashSession(isMainCashier: Boolean): RepositoryResult<List<CashSession>> {
        val getLatestCashierSessionResult = networkInteractor.safeApiCall {
            parrotLocalApi.getLatestCashSession(isMainCashier, posConfigManager.cashRegisterId)
        }

        if (getLatestCashierSessionResult.isError) {
            return getLatestCashierSessionResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = getLatestCashierSessionResult.requiredResult.data.map { it.toCashSession() })
    }

    /**
     * Orders are returned as the local API delivers them, without mapping. They are identified by
     * the session id and the session's own register id rather than the configured one.
     */
    override suspend fun posGetPendingOrdersToCloseCashier(cashierSession: CashierSession): RepositoryResult<List<LocalAPIPendingOrder>> {
        val getPendingOrdersToCloseResult = networkInteractor.safeApiCall {
            parrotLocalApi.getPendingOrdersToCloseCashier(
                cashierSessionId = cashierSession.id,
                cashRegisterId = cashierSession.cashRegisterId
            )
        }

        if (getPendingOrdersToCloseResult.isError) {
            return getPendingOrdersToCloseResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = getPendingOrdersToCloseResult.requiredResult.data)
    }

    /**
     * Uses the same two identifiers as the pending-orders query but receives only a count,
     * returned as is.
     */
    override suspend fun posGetPendingOrdersCount(cashierSession: CashierSession): RepositoryResult<Int> {
        val getPendingOrdersToCountResult = networkInteractor.safeApiCall {
            parrotLocalApi.getPendingOrdersToCloseCashierCount(
                cashierSessionId = cashierSession.id,
                cashRegisterId = cashierSession.cashRegisterId
            )
        }

        if (getPendingOrdersToCountResult.isError) {
            return getPendingOrdersToCountResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = getPendingOrdersToCountResult.requiredResult.data)
    }

    /**
     * Takes no arguments. On failure it logs a timeout through handlerErrorLog before mapping the
     * error, so other failures go unlogged here.
     */
    override suspend fun posGetOrdersToForceClose(): RepositoryResult<List<LocalAPIOrderToClose>> {
        val forceToCloseOrdersResult = networkInteractor.safeApiCall {
            parrotLocalApi.getOrdersToForceClose()
        }

        if (forceToCloseOrdersResult.isError) {
            handlerErrorLog(
                error = forceToCloseOrdersResult.requiredError,
                method = "posGetOrdersToForceClose"
            )
            return forceToCloseOrdersResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = forceToCloseOrdersResult.requiredResult.data)
    }

    /**
     * The count is requested for the configured register id from posConfigManager, and the
     * response is returned without mapping.
     */
    override suspend fun posGetUnassignedSessionOrders(cashSession: CashSession): RepositoryResult<CashierUnassignedOrders> {
        val forceToCloseOrdersResult = networkInteractor.safeApiCall {
            parrotLocalApi.getCountUnassignedSessionOrders(posConfigManager.cashRegisterId)
        }

        if (forceToCloseOrdersResult.isError) {
            return forceToCloseOrdersResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult(result = forceToCloseOrdersResult.requiredResult.data)
    }

    /**
     * Succeeds with no data. A rejection from the local API arrives as a mapped error, and
     * validateOpenCashier is forwarded as given alongside the configured register id.
     */
    override suspend fun posValidateOpenCashSession(validateOpenCashier: Boolean): RepositoryResult<Unit> {
        val validateOpenCashSessionResult = networkInteractor.safeApiCall {
            parrotLocalApi.validateOpenCashSession(
                cashRegisterId = posConfigManager.cashRegisterId,
                validateOpenCashier = validateOpenCashier,
            )
        }

        if (validateOpenCashSessionResult.isError) {
            return validateOpenCashSessionResult.requiredError.mapErrorRepositoryResult()
        }

        return RepositoryResult()
    }

    /**
     * Fetches all registers and takes the first one flagged main, so if several are flagged, list
     * order decides. As a side effect it overwrites the configured register id, and both migration
     * paths depend on this write. An empty list or a list with no main register yields the
     * cashRegister.not_found code and message.
     */
    private suspend fun setMainCashRegister(): RepositoryResult<CashRegister> {
        val cashRegistersResult = posGetCashRegisters()

        if (cashRegistersResult.isError) {
            return RepositoryResult(
                errorCode = cashRegistersResult.requireError.code,
                errorMessage = cashRegistersResult.requireError.message
            )
        }

        val mainCashRegister = cashRegistersResult.requireResult.firstOrNull { it.isMain }
        if (mainCashRegister != null) {
            posConfigManager.apply {
                setCashRegisterId(mainCashRegister.id)
            }

            return RepositoryResult(result = mainCashRegister)
        } else {
            return RepositoryResult(
                errorCode = CODE_CASH_REGISTER_NOT_FOUND,
                errorMessage = MESSAGE_CASH_REGISTER_NOT_FOUND
            )
        }
    }

    /**
     * Holds the error codes and message used in results. The two cashier codes are internal, so
     * other code in the module can compare against them, while the register code and message are
     * private to this class.
     */
    companion object {
        internal const val CODE_CASHIER_NOT_FOUND = "cashier.not_found"
        internal const val CODE_CASHIER_NO_OPEN = "cashier.no_open"

        private const val CODE_CASH_REGISTER_NOT_FOUND = "cashRegister.not_found"
        private const val MESSAGE_CASH_REGISTER_NOT_FOUND = "Cash register not found"
    }
}
