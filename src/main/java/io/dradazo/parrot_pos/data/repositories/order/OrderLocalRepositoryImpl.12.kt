package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.extensions.toDBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderSearch
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.repositories.TaxUsageRepository

class OrderLocalRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val discountUsageRepository: DiscountUsageRepository,
    private val orderSharedRepository: OrderSharedRepository,
    private val taxUsageRepository: TaxUsageRepository,
    private val kdsOrderItemRepository: KdsOrderItemRepository,
    private val orderTaxes: OrderTaxes,
    private val dateManager: DateManager
) : OrderLocalRepository {

    override suspend fun localUpdateState(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        state: String,
        action: String?,
        orderEditionState: String?
    ) {
        // valueOf throws on an unknown state name, and validateNextState runs before any write, so
        // a rejected transition leaves the order, its action and its cashier untouched.
        val newState = DBOrderState.valueOf(state)
        val newEditionState = orderEditionState.toDBOrderEditionState()
        val order = orderSharedRepository.getOrderLogicWithTotal(orderId)
        orderSharedRepository.validateNextState(
            order = order,
            newState = newState,
            newEditionState = newEditionState,
        )

        if (action != null) {
            // "AUTOMATIC_CLOSE" has no DBOrderAction constant of its own, so it is stored as
            // NOT_ACTION; any other unknown string makes valueOf throw IllegalArgumentException
            // before anything is written.
            val newAction = if (action == "AUTOMATIC_CLOSE") DBOrderAction.NOT_ACTION else DBOrderAction.valueOf(action)
            orderDao.updateManagedAction(orderId = orderId, managedAction = newAction)
        }

        // The cashier comes from the order as read before the update, and the KDS items are then
        // aligned to that same cashier.
        updateStateAndCashier(orderId, newState, order.cashierId)
        kdsOrderItemRepository.updateCashierIdIfRequired(orderId, order.cashierId)
        // Totals are recalculated last so they reflect the new state; items keep their order here,
        // unlike after a transfer.
        orderSharedRepository.recalculateTotal(orderId, reorderItems = false, caller = "localUpdateState")
    }

    override suspend fun localUpdateTransferItems(
        user: DBUser,
        authorizedBy: DBUser?,
        orderItemIdList: List<String>
    ) {
        // 1. Actualizar el estado de los items seleccionados
        val addons = orderItemDao.getAddOns(orderItemIds = orderItemIdList)
        val orderAddOnsIds = addons.map { it.id }
        val orderIds = mutableListOf<String>()
        orderIds.addAll(orderItemIdList)
        orderIds.addAll(orderAddOnsIds)
        // Add-ons are marked TRANSFERRED with their parent items, but discounts are cancelled only
        // for the parent item IDs.
        orderItemDao.updateState(orderIds, DBOrderItemState.TRANSFERRED, dateManager.getCurrentDate())
        discountUsageRepository.localCancelAllDiscountsByAppliedToIds(orderIds = orderItemIdList)

        // 3. Obtener todos los orderItems relacionados
        val orderItems = orderSharedRepository.getOrderItemsWithOrderIds(orderItemIdList)
        // Items can belong to several orders, so taxes and totals are handled once per order, each
        // with only that order's item IDs.
        val orderItemsGrouped = orderItems.groupBy { it.orderId }
        orderItemsGrouped.forEach { (orderId, items) ->
            val orderItemsIds = items.map { it.id }
            orderTaxes.cancelItemsTax(orderId, orderItemsIds)
            orderSharedRepository.recalculateTotal(orderId, reorderItems = true, caller = "localUpdateTransferItems")
        }
    }

    /**
     * Orders with no payments or taxes get empty lists rather than being dropped, so the result
     * has one entry per input order, in input order.
     */
    override suspend fun localSearchPayment(orders: List<DBOrder>): List<DBOrderSearch> {
        val paymentsGrouped = orders.map { it.id }
            .chunkedIds {
                orderPaymentDao.localSearchPayment(it)
            }.groupBy { it.orderId }

        val taxesGrouped = taxUsageRepository.localTaxesByOrderId(
            orders.map { it.id }
        ).groupBy { it.orderId }

        return orders.map {
            DBOrderSearch(
                order = it,
                payments = paymentsGrouped[it.id] ?: listOf(),
                taxes = taxesGrouped[it.id] ?: listOf()
            )
        }
    }

    private companion object

}
