package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.data.repositories.PermissionRepository
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.extensions.toDBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrderOwnerType
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderSearch
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.mappers.database.mapDBOrderPayment
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.pos_services.parrot_api.requests.CancelOrderRequest
import org.jetbrains.annotations.VisibleForTesting

class OrderLocalRepositoryImpl(
    private val providerApiService: ProviderApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val orderSharedRepository: OrderSharedRepository,
    private val permissionRepository: PermissionRepository,
    private val dateManager: DateManager
) : OrderLocalRepository {

    override suspend fun findOwnerIdByOrderId(orderId: String): DBOrderOwnerType? {
        return orderDao.findOwnerIdByOrderId(orderId)
    }

    override suspend fun getPayOrders(user: DBUser): List<DBOrderSearch> {
        multiCashierDataSource.localGetLatestOpenCashierSession()
        // noAccessException = false makes the check return false instead of throwing when the
        // permission is missing.
        val canPayAllOrders = permissionRepository.validatePermissions(
            user.id, Permission.PAY_ALL_TRANSACTIONS, noAccessException = false
        )
        // A null user id asks the DAO for every user's orders; it is passed only when the user
        // holds PAY_ALL_TRANSACTIONS.
        val orders = orderDao.getPayOrders(userId = if (canPayAllOrders) null else user.id)
        // Payment lookups go through chunkedIds, so a long order list is queried in batches rather
        // than one oversized IN clause.
        val payments = orders.map { it.id }.chunkedIds { ids ->
            orderPaymentDao.getOrderPaymentsByOrderIds(ids)
        }.groupBy { it.orderId }
        // Remaining is total minus the sum of recorded payments, e.g. total 100 with payments 30
        // and 20 gives 50; orders with nothing left (or overpaid) are filtered out.
        val ordersWithRemaining = orders.map { order ->
            val paidAmount = payments[order.id].orEmpty().sumOf { it.amount }
            order.copy(remaining = order.total - paidAmount)
        }
        return ordersWithRemaining
            .filter { it.remaining > 0 }
            .map { order -> DBOrderSearch(order = order, payments = payments[order.id].orEmpty()) }
    }

    @VisibleForTesting
    internal fun hasOrderKdsFilterChanged(original: DBOrder, updated: DBOrder): Boolean {
        return original.tabName != updated.tabName ||
            original.areaTableName != updated.areaTableName ||
            original.orderType != updated.orderType ||
            original.provider != updated.provider
    }

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    override suspend fun localAddOrderPayments(
        user: DBUser,
        orderId: String,
        orderPaymentData: List<CreateOrderPaymentData>,
        orderEditionState: String?
    ): List<DBOrderPayment> {
        val orderLogic = orderSharedRepository.getOrderLogicWithTotal(orderId)
        // Throws if the order's cashier session is closed, before any state check or write
        // happens.
        multiCashierDataSource.localGetCashierSession(
            orderLogic.cashierId.orEmpty(), checkIfClosed = true
        )
        val requestedEditionState = orderEditionState.toDBOrderEditionState()
        // A payment that finishes the order is also accepted on an order already FINISHED; any
        // other request needs OPEN or ACCEPTED.
        val allowedStates = if (requestedEditionState == DBOrderEditionState.FINISHED) {
            arrayOf(DBOrderState.OPEN, DBOrderState.ACCEPTED, DBOrderState.FINISHED)
        } else {
            arrayOf(DBOrderState.OPEN, DBOrderState.ACCEPTED)
        }
        orderSharedRepository.validateState(orderLogic.state, *allowedStates)

        // Only non-empty transaction UUIDs are looked up, so payments without a transaction id
        // never count as duplicates of each other or of stored rows.
        val duplicateTransactions = orderPaymentDao.searchOrderPaymentsByTransaction(
            orderPaymentData.map { it.parrotPaymentTransactionUuid }.filter { it.isNotEmpty() }
        )
        val duplicateUuids = duplicateTransactions.map { it.parrotPayTransactionUuid }.filter { it.isNotEmpty() }
        // A payment whose transaction UUID already exists is dropped here: it gets no cashier
        // movement and no insert, which makes a retried call with the same transactions
        // idempotent.
        val newPayments = orderPaymentData.filter { payment ->
            payment.parrotPaymentTransactionUuid !in duplicateUuids
        }.map { mapDBOrderPayment(user.id, orderId, it, date = dateManager.currentDate, updatedAt = dateManager.currentDate) }

        // Movements are created before the payments are inserted; if a movement fails the payments
        // are not stored, though movements created earlier in the loop remain.
        newPayments.forEach { payment ->
            multiCashierDataSource.localCreateMovement(
                user = user,
                data = CreateCashierMovementData(
                    cashierId = orderLogic.cashierId.orEmpty(),
                    type = "MONEY_IN",
                    movementType = "NEW_PAYMENT",
                    movementSource = orderLogic.provider.name,
                    amount = payment.amount,
                    currency = payment.currencyCode,
                    paymentTypeId = payment.paymentTypeNameId
                ),
                manuallyAllowToClosedCashierSession = false
            )
        }
        orderPaymentDao.insertAll(newPayments)

        // Only a NOT_FINISHED edition state sends the recalculated order to the kitchen; the total
        // is recalculated in every case.
        val shouldRecalculate = requestedEditionState == DBOrderEditionState.NOT_FINISHED
        orderSharedRepository.recalculateTotal(
            orderId = orderId,
            sendToKitchen = shouldRecalculate,
            trigger = "localAddPayment"
        )
        // Already-stored payments are returned alongside the new ones, so a caller retrying a
        // request sees the same full set as on the first success.
        return newPayments + duplicateTransactions
    }

    override suspend fun localCancel(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        reason: String
    ) {
        // The server cancel runs first; the local state is only set to CANCELED after it succeeds,
        // so a failed call leaves the local order untouched.
        val result = networkInteractor.safeApiCall {
            providerApiService.cancelOrder(
                id = orderId,
                body = CancelOrderRequest(reason = reason)
            )
        }
        if (result.isError) {
            throw ServerException.BadRequest(
                result.requiredError.ensureErrorMessage,
                result.requiredError.errorCode.orEmpty()
            )
        }

        orderDao.updateState(
            id = orderId,
            state = DBOrderState.CANCELED,
            updatedAt = dateManager.currentDate
        )
    }

}
