/*
 * Reads order data through the DAOs and validates or updates it for order operations. The
 * single-record lookups turn a missing row into a NotFound ServerException. recalculateTotal
 * rebuilds an order's stored totals from its active product items, applied discounts and service
 * charges, and charged payments. The validate methods throw BadRequest when a state change, source
 * or state is not allowed. validatePayments cancels remote pay transactions through the pay API
 * before the order is voided.
 */
package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.common.ext.toBigDecimalOrZero
import io.dradazo.core.common.ext.toInteger
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.models.DBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderItemWithOrderId
import io.dradazo.parrot_pos.database.models.DBOrderLogic
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentWithOrderId
import io.dradazo.parrot_pos.database.models.DBOrderSource
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBServiceChargeWithOrderId
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.pay_services.PayApiService
import io.dradazo.pay_services.domain.requests.ApiCancelTransaction

/**
 * Holds no mutable state of its own; every method reads or writes through the injected DAOs and
 * services, so results reflect the database at call time.
 */
class OrderSharedRepositoryImpl(
    private val discountUsageDao: DiscountUsageDao,
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    private val cashierSessionDao: CashierSessionDao,
    private val networkInteractor: NetworkInteractor,
    private val payApiService: PayApiService,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
) : OrderSharedRepository {

    /**
     * The DAO returns null when no row matches, and that null becomes a NotFound error here rather
     * than reaching the caller.
     */
    override fun getOrderItemWithOrderId(id: String): DBOrderItemWithOrderId {
        return orderItemDao.getWithOrderId(id)
            ?: throw ServerException.NotFound("Order Item Not Found", "order_item.not_found")
    }

    /**
     * Only a null list from the DAO throws; an empty list is returned as is, so callers must
     * handle ids that matched nothing.
     */
    override fun getOrderItemsWithOrderIds(ids: List<String>): List<DBOrderItemWithOrderId> {
        return orderItemDao.getOrderItemsWithOrderIds(ids)
            ?: throw ServerException.NotFound("Order Item Not Found", "order_item.not_found")
    }

    override fun getOrderLogic(orderId: String): DBOrderLogic {
        return orderDao.getLogic(orderId)
            ?: throw ServerException.NotFound("Order Not Found", "order.not_found")
    }

    override fun getOrderLogicWithTotal(orderId: String): DBOrderLogicWithTotal {
        return orderDao.getLogicWithTotal(orderId)
            ?: throw ServerException.NotFound("Order Not Found", "order.not_found")
    }

    override fun getOrderPaymentWithOrderId(id: String): DBOrderPaymentWithOrderId {
        return orderPaymentDao.getWithOrderId(id)
            ?: throw ServerException.NotFound("Order Payment Not Found", "order_payment.not_found")
    }

    override fun getOrderServiceChargeWithOrderId(id: String): DBServiceChargeWithOrderId {
        return serviceChargeUsageDao.getWithOrderId(id)
            ?: throw ServerException.NotFound("Service Charge Not Found", "service_charge.not_found")
    }

    /**
     * True when the DAO's active pay-payment query for the order returns at least one row;
     * validatePayments uses this to skip the remote call.
     */
    override fun hasPayPayments(orderId: String): Boolean =
        orderPaymentDao.filterActivePayPaymentsByOrderId(orderId).isNotEmpty()

    /**
     * Recomputes and stores the order's totals. Callers run it after items, discounts, service
     * charges or payments change. The source value is only written to the log.
     */
    override suspend fun recalculateTotal(
        orderId: String,
        updateState: Boolean,
        source: String
    ) {
        // Items in any state other than ACTIVE are left out of every figure below.
        val orderItems = buildList {
            orderItemDao.filterLogicByOrder(orderId).filter {
                it.state == DBOrderItemState.ACTIVE
            }.forEach {
                add(it)
            }
        }
        // Only PRODUCT items feed the items total and the discount lookup; other item types add
        // nothing.
        val productItems = orderItems.filter {
            it.itemType == DBOrderItemType.PRODUCT
        }
        val orderItemIds = productItems.map {
            it.id
        }
        // The order id is added to the product item ids so that discounts applied to single items
        // and discounts applied to the whole order are both found.
        val discountIds = buildList {
            orderItemIds.forEach {
                add(it)
            }
            add(orderId)
        }
        val orderDiscount = discountUsageDao
            .filterWithAmountByAppliedToIds(discountIds)
            .filter {
                it.state == DBDiscountState.APPLIED
            }
        val serviceCharges = serviceChargeUsageDao
            .filterWithAmountByOrderIds(listOf(orderId))
            .filter {
                it.state == DBServiceChargeState.APPLIED
            }
        val orderPayments = orderPaymentDao.filterLogicByOrder(
            orderId
        ).filter {
            it.state == DBOrderPaymentState.CHARGED
        }
        val orderItemsTotal = productItems.sumOf { it.totalPrice }
        // Each charge amount goes through toBigDecimalOrZero, the decimals are summed, and the sum
        // becomes an integer through toInteger, so all totals stay whole numbers.
        val serviceCharge =
            serviceCharges.sumOf { it.chargeAmount.toBigDecimalOrZero() }.toInteger()
        val total = (orderItemsTotal + serviceCharge)
        // Discounts are capped at items plus service charge. For example, items 1500 and service
        // charge 150 give a total of 1650, and discounts of 2000 are capped to 1650, so the order
        // total is 0.
        val orderDiscountsTotal = orderDiscount.sumOf { it.amount }
            .coerceAtMost(total)
        val orderTotal =
            (total - orderDiscountsTotal).coerceAtLeast(0)
        val totalPayments = orderPayments.sumOf { payment -> payment.amount }
        // This value is not clamped. With an order total of 1450 and charged payments of 1000,
        // remaining is 450, and overpayment gives a negative value.
        val remaining = orderTotal - totalPayments
        // The current date from dateManager is stored with the totals.
        orderDao.updateTotal(
            orderId,
            orderTotal,
            orderDiscountsTotal,
            serviceCharge,
            orderItemsTotal,
            remaining,
            dateManager.getCurrentDate()
        )
        loggerManager.parrotInfo(
            "orderTracking",
            "recalculateTotal",
            "SUCCESS",
            mapOf(
                "source" to source,
                "PARROT_ORDER_ID" to orderId,
                "total" to orderTotal,
                "orderItemsTotal" to orderItemsTotal,
                "orderDiscount" to orderDiscountsTotal,
                "serviceCharge" to serviceCharge,
                "paymentsTotal" to totalPayments,
                "remaining" to remaining,
                "orderItems" to orderItemIds,
                "updateState" to updateState
            ),
            "orderTracking"
        )
        // The order is set to OPEN only when updateState is true, and null is passed as the third
        // argument.
        if (updateState) {
            orderDao.updateState(orderId, DBOrderState.OPEN, null)
        }
    }

    /**
     * Throws BadRequest when moving currentOrder to nextState breaks a rule and returns normally
     * otherwise.
     */
    override fun validateNextState(
        currentOrder: DBOrderLogicWithTotal,
        nextState: DBOrderState,
        orderEditionState: DBOrderEditionState?
    ) {
        // Moving to the same state is always accepted, before the cashier, balance or transition
        // checks run.
        if (currentOrder.state == nextState) return
        // An order can only become OPEN once it has a cashier assigned.
        if (nextState == DBOrderState.OPEN && currentOrder.cashierId == null) {
            throw ServerException.BadRequest(
                "Cashier can't be null",
                "order.invalid_cashier"
            )
        }
        // Rule 1: An order with a remaining balance can't move to a final state.
        val validFinalStates = buildList {
            // When the edition state is FINISHED, an order with a balance may still move to
            // FINISHED; only PAID is blocked.
            if (orderEditionState == DBOrderEditionState.FINISHED) {
                add(DBOrderState.PAID)
            } else {
                add(DBOrderState.PAID)
                add(DBOrderState.FINISHED)
            }
        }
        // Any nonzero remaining value blocks these states, including a negative one from
        // overpayment.
        if (currentOrder.remaining != 0 && nextState in validFinalStates) {
            throw ServerException.BadRequest("Unpaid Order",
                "order.unpaid_order")
        }
        // Rule 2: State-Specific Transitions based on current state
        val validTransitions = when (currentOrder.state) {
            // Orders in these states may move to any of the other final states, but never back to
            // OPEN.
            DBOrderState.OPEN, DBOrderState.ACCEPTED -> listOf(
                DBOrderState.PAID,
                DBOrderState.FINISHED,
                DBOrderState.VOIDED
            )

            DBOrderState.PAID -> listOf(
                DBOrderState.OPEN,
                DBOrderState.FINISHED,
                DBOrderState.VOIDED
            )

            DBOrderState.FINISHED -> listOf(
                DBOrderState.OPEN,
                DBOrderState.PAID,
                DBOrderState.VOIDED
            )

            // A voided order can still be reopened or moved to PAID or FINISHED, provided the
            // balance rule above passes.
            DBOrderState.VOIDED -> listOf(
                DBOrderState.OPEN,
                DBOrderState.PAID,
                DBOrderState.FINISHED
            )

            else -> emptyList()
        }
        // If the nextState is not a valid transition, throw an exception
        if (nextState !in validTransitions) {
            // Current states with no branch above get an empty list, so every change away from
            // them is rejected, and the message lists no valid states.
            throw ServerException.BadRequest(
                "Invalid State, Valid States: ${validTransitions.joinToString()}",
                "order.invalid_state"
            )
        }
    }

    /**
     * Cancels the order's pay transactions remotely using the void reason and detail. Payments the
     * API reports as cancelled are marked VOIDED before any error is thrown, so a partial success
     * is saved even when the call then fails.
     */
    override suspend fun validatePayments(
        orderId: String,
        state: String,
        createVoidEventData: CreateVoidEventData
    ) {
        // Without active pay payments the remote call is skipped entirely.
        if (hasPayPayments(orderId).not()) return
        val result = networkInteractor.safeApiCall {
            payApiService.cancelTransactions(
                orderId,
                ApiCancelTransaction(
                    createVoidEventData.reason,
                    createVoidEventData.reasonDetail
                )
            )
        }
        val successUuids = result.result?.data?.successUuids
        if (!successUuids.isNullOrEmpty()) {
            for (payment in successUuids) {
                orderPaymentDao.updateState(payment, DBOrderPaymentState.VOIDED)
            }
        }
        // Throws when the call failed or any uuid failed. The message uses the raw network error
        // if there is one, and otherwise lists the failed uuids.
        if (result.isError || result.result?.data?.failUuids.isNullOrEmpty().not()) {
            throw ServerException.BadRequest(
                result.networkError?.rawError
                    ?: "Failed transactions: ${result.result?.data?.failUuids?.joinToString()}",
                "order.invalid_pay_payment_state"
            )
        }
    }

    /**
     * Throws BadRequest unless source is one of expectedSources; the message lists the expected
     * names.
     */
    override fun validateSource(source: DBOrderSource, vararg expectedSources: DBOrderSource) {
        if (source !in expectedSources) {
            throw ServerException.BadRequest(
                "Source is not ${expectedSources.joinToString { it.name }}",
                "order.invalid_source"
            )
        }
    }

    /**
     * Throws BadRequest unless state is one of expectedStates; the message lists the expected
     * state names.
     */
    override fun validateState(state: DBOrderState, vararg expectedStates: DBOrderState) {
        if (state !in expectedStates) {
            throw ServerException.BadRequest(
                "State is not ${expectedStates.joinToString { it.name }}",
                "order.invalid_source"
            )
        }
    }

}
