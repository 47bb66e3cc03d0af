package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.data.repositories.PermissionRepository
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes

import java.math.BigDecimal

/**
 * Voids an order locally across its order, payment, item, discount, service charge, tax and
 * retention records. Each step runs as its own call, so a failure partway leaves the earlier
 * writes in place unless a caller wraps this in a transaction.
 */
class OrderLocalRepositoryImpl(
    // Data Access Objects (DAOs)
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderRetentionDao: OrderRetentionDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    // Other Repositories
    private val multiCashierDataSource: MultiCashierDataSource,
    private val discountUsageRepository: DiscountUsageRepository,
    private val orderSharedRepository: OrderSharedRepository,
    private val permissionRepository: PermissionRepository,
    private val voidEventRepository: VoidEventRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val kdsOrderItemRepository: KdsOrderItemRepository,
    // Other dependencies
    private val orderTaxes: OrderTaxes,
    private val dateManager: DateManager
) : OrderLocalRepository {

    //region Update Operations
    override suspend fun localOrderVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        state: String,
        createVoidEventData: CreateVoidEventData
    ) {
        // Runs first so that an unauthorized void fails before any state is read or written;
        // authorizedBy may be null when the user acts without a second approver.
        permissionRepository.validatePermissionsWithAuthorization(
            user.id,
            authorizedBy?.id,
            arrayOf(Permission.ORDERS_VOID)
        )

        // Original order to be void
        val order = orderSharedRepository.getOrderLogicWithTotal(orderId)
        // A null cashier becomes an empty id, which is what the session lookup and every cashier
        // movement of this void will receive.
        val cashierId = order.cashierId ?: ""
        // Current cashier validation
        multiCashierDataSource.localGetCashierSession(
            cashierId = cashierId,
            validateIfOpened = true
        )
        // Logic to validate the order void
        orderSharedRepository.validateNextState(
            order = order,
            nextState = DBOrderState.VOIDED
        )
        // Payment checks are done on the untouched order, ahead of every write, so a rejected void
        // leaves order, payments and items unchanged.
        orderSharedRepository.validatePayments(orderId, state, createVoidEventData)
        // update order state to void
        orderDao.updateStateAndCashierId(
            id = orderId,
            newState = DBOrderState.VOIDED,
            cashierId = order.cashierId,
            timestamp = dateManager.currentDate,
        )
        // Create void event for the order
        voidEventRepository.localCreateVoid(
            user, authorizedBy,
            referenceId = orderId,
            scope = DBVoidReasonScope.ORDER,
            orderData = createVoidEventData,
            false,
            false
        )
        // Notify kds api
        kdsOrderItemRepository.localNotifyOrderVoided(orderId)
        // Validation for Order payments
        val orderPayments = orderPaymentDao.filterLogicByOrder(orderId)
            .filter { it.state == DBOrderPaymentState.CHARGED }
        // One MONEY_OUT movement is written per payment that was CHARGED, so payments in any other
        // state never reverse cash. Two charged payments of 100 and 50 yield two movements, 150
        // out in total.
        orderPayments.forEach { payment ->
            val createCashierMovementData = CreateCashierMovementData(
                cashierId = cashierId,
                direction = "MONEY_OUT",
                reason = "CANCEL_PAYMENT",
                actorType = order.provider.name,
                amount = payment.amount,
                currencyCode = payment.currencyCode,
                paymentTypeNameId = payment.paymentTypeNameId
            )
            // Movements run before payment states change because the list was read while payments
            // were still CHARGED; reading again after the update would return nothing.
            multiCashierDataSource.localCreateMovement(user, createCashierMovementData, false)
        }
        // Update All order payments state to void
        orderPaymentDao.updateStateAllPaymentsByOrderId(
            orderId = orderId,
            newState = DBOrderPaymentState.VOIDED,
            timestamp = dateManager.currentDate
        )
        // Create void event for all order payments
        orderPayments.forEach { payment ->
            voidEventRepository.localCreateVoid(
                user, authorizedBy,
                referenceId = payment.id,
                scope = DBVoidReasonScope.ORDER_PAYMENT,
                orderData = createVoidEventData.copy(
                    amount = payment.amount.toBigDecimal()
                ),
                false,
                false
            )
        }
        // Get all order items
        val orderItems = orderItemDao.filterByOrder(orderId)
            .filter {
                // Item rows are read before the bulk update below; once states are flipped to
                // VOIDED the ACTIVE filter would match nothing, so no per-item void events or
                // discount cancellations would be produced.
                it.state == DBOrderItemState.ACTIVE
            }
        // Update all order items state to void
        orderItemDao.updateStateByOrderAndState(
            orderId = orderId,
            newState = DBOrderItemState.VOIDED,
            oldState = DBOrderItemState.ACTIVE,
            timestamp = dateManager.currentDate
        )
        // Create void event for all order items
        orderItems.forEach { orderItem ->
            voidEventRepository.localCreateVoid(
                user, authorizedBy,
                referenceId = orderItem.id,
                scope = DBVoidReasonScope.ORDER_ITEM,
                orderData = createVoidEventData.copy(
                    amount = orderItem.totalPrice.toBigDecimal(),
                    quantity = orderItem.quantity,
                    serving = orderItem.serving,
                    servingUnit = orderItem.servingUnit.name,
                    totalUnits = orderItem.totalUnits
                ),
                false,
                false
            )
        }
        // Cancel all order and order items discounts usages
        val appliedToIds = mutableListOf(orderId)
        // Get applied to ids for order items
        appliedToIds.addAll(orderItems.map { it.id })
        // Discounts may be attached to the order itself or to any of its active items, so both
        // kinds of id are gathered. An order with three active items cancels by four ids.
        discountUsageRepository.localCancelAllDiscountsByAppliedToIds(appliedToIds)
        // Cancel all order service charges usages
        val orderServiceCharges = serviceChargeUsageDao.filterByOrder(orderId)
            .filter {
                // Same ordering rule as for items: applied usages must be captured before
                // cancelling them, otherwise the SERVICE_CHARGE void events would have no rows to
                // iterate.
                it.state == DBServiceChargeState.APPLIED
            }
        // Every usage for the order is cancelled here, but void events are only written for the
        // ones that were APPLIED beforehand.
        serviceChargeUsageRepository.localCancelAllChargesByOrderId(orderId)
        // Create void event for all order service charges usages
        orderServiceCharges.forEach { usage ->
            voidEventRepository.localCreateVoid(
                user, authorizedBy,
                referenceId = usage.id,
                scope = DBVoidReasonScope.SERVICE_CHARGE,
                orderData = createVoidEventData.copy(
                    amount = BigDecimal(usage.chargeAmount)
                ),
                false,
                false
            )
        }
        // Cancel taxes
        orderTaxes.cancelTaxes(orderId)
        // Cancel retention
        orderRetentionDao.updateState(
            orderId,
            DBOrderRetentionState.CANCELED,
            DBSyncStatus.SYNC_REQUIRED,
            dateManager.currentDate
        )
        // Update Order total
        orderSharedRepository.recalculateTotal(orderId, false, "localVoidOrder")
    }
}
