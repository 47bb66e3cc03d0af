/*
 * Manages tip retentions on orders, with two paths: methods prefixed "local" read and write the
 * device database through the DAOs, and methods prefixed "pos" go through the local API service
 * wrapped in the network interactor. posCalculateCashierRetention fetches the session's orders
 * that have no retention yet, looks up each owner's retention settings, has the retention service
 * compute a report per order, and stores the reports in CREATED state. registerMovement later
 * creates a cash movement for a tip payout, then stores the paid reports in PAID state linked to
 * that movement's id. The class keeps no mutable state beyond its injected collaborators.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.LocalAPIOderRetentionState
import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateOrderRetentionData
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.orderretention.OrderRetentionService
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.toOrderRetention
import io.dradazo.parrot_pos.mappers.api_local.toDBOrderRetention
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPIOrderPending
import io.dradazo.parrot_pos.mappers.domain.toCashMovement
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapOrder
import kotlin.math.abs

/**
 * The class holds no cache, so every call reads again from the DAO, the API or the user
 * repository.
 */
class OrderRetentionRepositoryImpl(
    private val orderRetentionDao: OrderRetentionDao,
    private val cashierSessionDao: CashierSessionDao,
    private val networkInteractor: NetworkInteractor,
    private val parrotLocalApi: ParrotLocalApiService,
    private val orderPOSRepository: OrderPOSRepository,
    private val orderRetentionService: OrderRetentionService,
    private val userRepository: UserRepository,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager
) : OrderRetentionRepository {
    /**
     * Labels sent to the logger plus the sign threshold used by createMovementData.
     */
    companion object {
        /**Name of the method*/
        private const val GET_ORDERS_WITHOUT_RETENTION = "getOrdersWithOutRetention"
        private const val GET_USER_RETENTION = "getUserRetention"
        private const val CREATE_ORDER_RETENTION = "createOrderRetention"
        /**
         * Public, so other code can read it too; an amount is treated as money out when it is
         * greater than or equal to this value.
         */
        const val MIN_AMOUNT = 0
        private const val ORDER_RETENTION = "ORDER_RETENTION"
    }

    /**
     * Passes the per-user map and the fallback settings unchanged to the service; all retention
     * arithmetic happens there.
     */
    private fun calculateOrderRetention(
        orders: List<Order>,
        retentions: Map<String, RetentionSettings>,
        retentionSetting: RetentionSettings
    ): List<OrderReport> {
        return orderRetentionService.calculateOrderRetention(
            orders = orders,
            userRetention = retentions,
            retentionDefault = retentionSetting
        )
    }

    /**
     * Builds the cash movement request for a tip payout, where the sign of tipToPay picks the
     * direction.
     */
    private fun createMovementData(
        cashierMovementReason: CashierMovementReason,
        tipReportData: TipReportData
    ): CreateCashierMovementData {
        val amount = tipReportData.tipToPay
        // Example: tipToPay 150 gives MONEY_OUT / WITHDRAWAL with amount 150, and tipToPay -40
        // gives MONEY_IN / DEPOSIT with amount 40; a zero amount counts as a withdrawal of 0.
        val moveTypeCode = if (amount >= MIN_AMOUNT) "MONEY_OUT" else "MONEY_IN"
        val moveTypeName = if (amount >= MIN_AMOUNT) "WITHDRAWAL" else "DEPOSIT"
        return CreateCashierMovementData(
            cashierSessionId = tipReportData.sessionId,
            movementType = moveTypeCode,
            movementReason = moveTypeName,
            provider = "PARROT",
            amount = abs(amount),
            currencyCode = "MXN",
            storeReasonId = cashierMovementReason.id,
            storeReason = cashierMovementReason.name,
            comment = tipReportData.comment,
            paymentTypeNameId = tipReportData.owner.id,
            tipTargetUuid = tipReportData.owner.id,
            tipTargetName = tipReportData.owner.name
        )
    }

    /**
     * Called only after the cash movement has been created: it marks the reports as PAID and links
     * them to the movement's id.
     */
    private suspend fun handleTipPayment(
        ordersRetention: List<OrderReport>,
        resultMovement: RepositoryResult<CashMovement>,
        cashierSessionId: String
    ): RepositoryResult<CashMovement> {
        // requireResult is read without a check, so resultMovement must hold a result;
        // registerMovement always builds it that way.
        val result = posCreateOrderRetention(
            retentionState = LocalAPIOderRetentionState.PAID,
            orderRetentions = ordersRetention,
            cashierSessionId = cashierSessionId,
            cashMovementId = resultMovement.requireResult.id
        )

        // If the PAID records fail to save, the error replaces the result even though the cash
        // movement already exists, so the caller sees a failure for a movement that was created.
        if (result.isError) {
            return RepositoryResult(null, result.requireError)
        }
        return RepositoryResult(resultMovement.requireResult)
    }


    /**
     * Sends a structured error under the ORDER_RETENTION tag, with the cashier session id and the
     * error message as attributes.
     */
    private fun logError(method: String, cashierId: String, error: String) {
        loggerManager.parrotError(
            ORDER_RETENTION,
            method,
            "error",
            mapOf(
                "cashierId" to cashierId,
                "error" to error
            ),
            "retention"
        )
    }

    /**
     * Converts every API entity to its DB form first, then writes them all in a single insertAll
     * call.
     */
    override fun localCreateOrderRetention(orderRetentions: List<LocalAPIOrderRetention>) {
        val localOrderRetentions = orderRetentions.map {
            it.toDBOrderRetention()
        }
        orderRetentionDao.insertAll(localOrderRetentions)
    }

    /**
     * Reads only PAID rows for the given session and owner, then maps them back to API entities.
     */
    override suspend fun localGetTipsPaid(
        cashierSessionId: String,
        ownerId: String
    ): List<LocalAPIOrderRetention> {
        return orderRetentionDao.filterByOrderState(
            state = DBOrderRetentionState.PAID,
            cashierSessionId = cashierSessionId,
            ownerId = ownerId
        ).map {
            it.toLocalAPIOrderPending()
        }
    }

    /**
     * Same filter as localGetTipsPaid, narrowed to one cash movement, and it returns the DB rows
     * without mapping them.
     */
    override suspend fun localGetTipsPaidByCashMovement(
        cashierSessionId: String,
        ownerId: String,
        cashMovementId: String
    ): List<DBOrderRetention> {
        return orderRetentionDao.filterByOrderCashMovementId(
            state = DBOrderRetentionState.PAID,
            cashierSessionId = cashierSessionId,
            cashMovementId = cashMovementId,
            ownerId = ownerId
        )
    }

    /**
     * Lists users with retentions in the session, counting from the session's start time.
     */
    override fun localGetUsersWithRetentionByCashierId(cashierSessionId: String): List<DBUser> {
        val cashierSession = cashierSessionDao.getById(cashierSessionId)
        // If no session row exists for the id, the current date is used as the lower bound, so
        // only records from that moment onward can match.
        val sinceDate = cashierSession?.startedAt ?: dateManager.getCurrentDate()

        return orderRetentionDao.filterUsersByCashierSessionId(
            cashierSessionId = cashierSessionId,
            sinceDate = sinceDate
        )
    }

    /**
     * Answers from the local database only; posOrderHasTipsPaid asks the same question through the
     * API.
     */
    override suspend fun localOrderHasTipsPaid(orderId: String): Boolean {
        return orderRetentionDao.isOrderPaid(orderId)
    }

    /**
     * Runs as a background sync step: each failure is logged and the method returns an empty
     * result, so the caller cannot tell success from failure.
     */
    override suspend fun posCalculateCashierRetention(
        cashierSessionId: String,
        retentionSettingDefault: RetentionSettings
    ): RepositoryResult<Unit> {

        //Obtenemos en la ordenes de la venta sin proina.
        val resultOrders = posGetOrdersWithoutRetention(cashierSessionId)
        // If the orders cannot be fetched, the method stops here, so no user lookup or retention
        // write happens.
        if (resultOrders.isError) {
            logError(
                method = GET_ORDERS_WITHOUT_RETENTION,
                cashierId = cashierSessionId,
                error = resultOrders.requireError.message
            )
            return RepositoryResult()
        }

        //Obtenemos los usuarios de las ordenes
        val orders = resultOrders.requireResult
        // distinctBy runs before mapNotNull, so all null owners collapse into one entry that is
        // then dropped. Example: owners [A, A, null, B, null] become [A, null, B] and then [A, B].
        val usersIds = orders
            .distinctBy { it.ownerId }
            .mapNotNull { it.ownerId }

        //Obtenemos las retenciones para los usuarios
        val resultRetentions = posGetUserRetention(usersIds)
        // If the owners' settings cannot be loaded, no retentions are created, rather than falling
        // back to the default settings for everyone.
        if (resultRetentions.isError) {
            logError(
                method = GET_USER_RETENTION,
                cashierId = cashierSessionId,
                error = resultRetentions.requireError.message
            )
            return RepositoryResult()
        }

        // Calcular las retenciones por orden
        val orderRetentions = calculateOrderRetention(
            orders = resultOrders.requireResult,
            retentions = resultRetentions.requireResult,
            retentionSetting = retentionSettingDefault
        )
        //Creamos las retenciones
        val resultCreateRetentions = posCreateOrderRetention(
            retentionState = LocalAPIOderRetentionState.CREATED,
            orderRetentions = orderRetentions,
            cashierSessionId = cashierSessionId
        )

        // A failed write is only logged, and control falls through to the same empty result as a
        // successful write.
        if (resultCreateRetentions.isError) {
            logError(
                method = CREATE_ORDER_RETENTION,
                cashierId = cashierSessionId,
                error = resultCreateRetentions.requireError.message
            )
        }
        return RepositoryResult()
    }

    /**
     * Turns reports into retention entities with the given state and sends them in one request.
     */
    override suspend fun posCreateOrderRetention(
        retentionState: LocalAPIOderRetentionState,
        orderRetentions: List<OrderReport>,
        cashierSessionId: String,
        cashMovementId: String?
    ): RepositoryResult<List<LocalAPIOrderRetention>> {
        // Reports with a null or blank cashierId take the session id passed in. Example: cashierId
        // "" with session "S1" becomes "S1", while "S2" stays "S2".
        val orderRetentions = orderRetentions.map { orderRetention ->
            val cashierId = if (orderRetention.cashierId.isNullOrBlank()) {
                // Si no tiene un valor se usara el valor configurado
                cashierSessionId
            } else orderRetention.cashierId

            orderRetention.toOrderRetention(
                cashierId = cashierId,
                state = retentionState,
                cashMovementId = cashMovementId,
                createdAt = dateManager.getCurrentDate(),
                updatedAt = dateManager.getCurrentDate()
            )
        }

        val result = networkInteractor.safeApiCall {
            parrotLocalApi.createOrderRetention(
                createOrderRetentionData = CreateOrderRetentionData(
                    orders = orderRetentions
                )
            )
        }
        // On success, the locally built entities are returned, not anything parsed from the
        // response body.
        return if (result.isError) result.requiredError.mapErrorRepositoryResult()
        else RepositoryResult(orderRetentions)
    }

    /**
     * Fetches the session's orders that have no retention yet and maps each API order to the
     * domain Order.
     */
    override suspend fun posGetOrdersWithoutRetention(
        cashierSessionId: String
    ): RepositoryResult<List<Order>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.searchOrdersWithoutRetention(cashierSessionId)
        }
        return if (result.isError) result.requiredError.mapErrorRepositoryResult()
        else RepositoryResult(result.requiredResult.data.map {
            it.mapOrder()
        })
    }

    /**
     * The single owner id is sent as the ownerIds query value.
     */
    override suspend fun posGetTipsPaidByCashMovement(
        cashierSessionId: String,
        ownerId: String,
        cashMovementId: String
    ): RepositoryResult<List<LocalAPIOrderRetention>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getOrdersTipsPaidByCashMovement(
                id = cashierSessionId,
                ownerIds = ownerId,
                cashMovementId = cashMovementId
            )
        }
        return if (result.isError) result.requiredError.mapErrorRepositoryResult()
        else RepositoryResult(result.requiredResult.data)
    }

    /**
     * Not part of the repository interface; it reads users through the user repository, not the
     * local API.
     */
    suspend fun posGetUserRetention(userIds: List<String>): RepositoryResult<Map<String, RetentionSettings>> {
        val result = userRepository.posGetUsersById(userIds)
        if (result.isError) return RepositoryResult(error = result.requireError)
        val users = result.requireResult

        // Keyed by user id; if the same id appears twice, the later user wins. Users the
        // repository does not return are simply missing from the map.
        val userRetentions = users.associate {
            it.id to RetentionSettings(
                type = it.retentionType,
                amount = it.retentionAmount.toString()
            )
        }
        return RepositoryResult(userRetentions)
    }

    /**
     * Returns the API payload as it is, with no mapping.
     */
    override suspend fun posGetUsersWithRetentionByCashierId(cashierSessionId: String): RepositoryResult<List<LocalAPIUserWithRetention>> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.getUsersWithRetentionByCashierId(sessionId = cashierSessionId)
        }
        return if (result.isError) result.requiredError.mapErrorRepositoryResult()
        else RepositoryResult(result.requiredResult.data)
    }

    /**
     * Only the API's data flag is returned; a transport or server error comes back as a mapped
     * error instead of false.
     */
    override suspend fun posOrderHasTipsPaid(orderId: String): RepositoryResult<Boolean> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.hasTipsPaid(orderId = orderId)
        }
        return if (result.isError) result.requiredError.mapErrorRepositoryResult()
        else RepositoryResult(result.requiredResult.data)
    }

    /**
     * Builds one page of the tip report: it searches the session's orders and computes their
     * retentions while taking already paid tips into account.
     */
    override suspend fun posOrderSearch(
        searchData: TipReportData,
        ownerIds: List<String>,
        orderTypeNameIds: List<String>,
        selectedStatus: List<String>,
        selectedProviderIds: List<String>,
        currentPage: Int,
        pageSize: Int,
        retentionSettings: RetentionSettings
    ): RepositoryResult<List<OrderReport>> {

        // These lists collect the results of the two calls before they are combined.
        val ordersRetentionResult = mutableListOf<LocalAPIOrderRetention>()
        val ordersResult = mutableListOf<OrderReport>()

        // Obtenemos las ordenes.
        val resultOrders = orderPOSRepository.posReportSearch(
            provider = selectedProviderIds,
            ownerIds = ownerIds,
            orderStates = selectedStatus,
            orderTypeNameIds = orderTypeNameIds,
            cashierIds = listOf(searchData.sessionId),
            page = currentPage,
            pageSize = pageSize
        )
        // Paid tips are fetched for the whole session and owner, not just for the current page.
        val resultClaimed = posTipsPaid(
            cashierSessionId = searchData.sessionId,
            ownerId = searchData.owner.id
        )
        // A failure fetching paid tips is returned to the caller instead of calculating without
        // them.
        if (!resultClaimed.isError) {
            ordersRetentionResult.addAll(resultClaimed.requireResult)
        } else return RepositoryResult(error = resultClaimed.requireError)

        // Calculamos las retenciones
        if (!resultOrders.isError) {
            // This overload of the service takes the already paid retentions along with the orders
            // and the search settings.
            ordersResult.addAll(
                orderRetentionService.calculateOrderRetention(
                    orders = resultOrders.requireResult,
                    paidOrders = ordersRetentionResult,
                    retentionSettings = retentionSettings
                )
            )
        } else return RepositoryResult(error = resultOrders.requireError)

        return RepositoryResult(ordersResult)
    }

    /**
     * Counts with the same filters as posOrderSearch but without paging, so callers can work out
     * the number of pages.
     */
    override suspend fun posOrderSearchCount(
        cashierId: String,
        ownerIds: List<String>,
        orderTypeNameIds: List<String>,
        selectedStatus: List<String>,
        selectedProviderIds: List<String>
    ): RepositoryResult<Int> {
        return orderPOSRepository.posReportCount(
            provider = selectedProviderIds,
            ownerIds = ownerIds,
            orderStates = selectedStatus,
            orderTypeNameIds = orderTypeNameIds,
            cashierIds = listOf(cashierId)
        )
    }

    /**
     * Fetches the PAID retentions for one session and owner through the API; posOrderSearch
     * depends on it.
     */
    override suspend fun posTipsPaid(
        cashierSessionId: String,
        ownerId: String
    ): RepositoryResult<List<LocalAPIOrderRetention>> {
        val resultRetentions = networkInteractor.safeApiCall {
            parrotLocalApi.getOrdersTipsPaid(
                id = cashierSessionId,
                ownerIds = ownerId
            )
        }
        return if (resultRetentions.isError) resultRetentions.requiredError.mapErrorRepositoryResult()
        else RepositoryResult(
            result = resultRetentions.requiredResult.data
        )
    }

    /**
     * Creates the cash movement first, then records the reports as paid against the new movement's
     * id.
     */
    override suspend fun registerMovement(
        cashierMovementReason: CashierMovementReason,
        tipReportData: TipReportData,
        ordersRetention: List<OrderReport>
    ): RepositoryResult<CashMovement> {
        val movementData = createMovementData(cashierMovementReason, tipReportData)
        val resultCreation = networkInteractor.safeApiCall {
            parrotLocalApi.createMultiCashierMovement(
                createCashierMovementData = movementData
            )
        }

        // If movement creation fails, the method stops here, and no retention is marked as paid.
        if (resultCreation.isError) return resultCreation.requiredError.mapErrorRepositoryResult()

        // Wrapped in a RepositoryResult so handleTipPayment can read its id and return it
        // unchanged when it succeeds.
        val resultMovement = RepositoryResult<CashMovement>(
            result = resultCreation.requiredResult.data.toCashMovement()
        )
        // The session id from the tip report is used as the fallback cashier id for reports that
        // have none.
        return handleTipPayment(
            ordersRetention,
            resultMovement,
            tipReportData.sessionId
        )
    }

}
