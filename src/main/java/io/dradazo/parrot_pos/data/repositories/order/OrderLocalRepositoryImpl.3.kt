package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.common.ext.orZero
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderItemData
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.mappers.database.mapDBOrderItem

class OrderLocalRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val discountUsageRepository: DiscountUsageRepository,
    private val dateManager: DateManager,
) : OrderLocalRepository {

    // Matches the order against the selected payment status filters; no filters matches everything.
    private fun filterByAdditionalSetting(additional: List<String>, input: DBOrderFull): Boolean {

        if (additional.isEmpty()) {
            return true
        }

        val paymentsSum = input.payments.sumOf { it.amount }

        // Positive means still owed, zero means settled, negative means overpaid; e.g. total 100
        // with payments 60 gives 40, which counts as partial payment.
        val paymentSumMinusTotal = (input.order.total - paymentsSum).orZero()

        // An order can match several filters; the first matching status returns true and the rest
        // are not checked.
        if (paymentSumMinusTotal > 0
            && paymentsSum == 0
            && additional.contains("WITHOUT_PAYMENT")
        ) {
            return true
        }
        if (paymentSumMinusTotal > 0
            && paymentsSum > 0
            && additional.contains("PARTIAL_PAYMENT")
        ) {
            return true
        }
        if (paymentSumMinusTotal == 0
            && additional.contains("FULL_PAYMENT")
        ) {
            return true
        }
        return paymentSumMinusTotal < 0 && additional.contains("OVERPAYMENT")
    }

    // Looks for an order created within two seconds of now with the same active products,
    // product total, owner and order type, and returns its id.
    private fun findRepeatedOrder(createOrderData: CreateOrderData): String? {
        val currentDate = dateManager.getCurrentDate()

        // The window spans two seconds either side of now, e.g. now = 10_000 ms gives
        // 8_000..12_000, so a near-simultaneous duplicate submission falls inside it.
        val fromTime = currentDate.time - 2 * 1000
        val toTime = currentDate.time + 2 * 1000

        val originalOrders = orderDao.filterInRange(
            fromTime, toTime
        )
        if (originalOrders.isEmpty()) return null

        // Only active products count on both sides, so addons, cancelled items and other types
        // never affect the repeat check.
        val originalOrderItems = createOrderData.itemsData.filter {
            it.itemType == "PRODUCT"
                    && it.state == "ACTIVE"
        }

        val originalTotalSum = originalOrderItems.sumOf { it.totalPrice }

        for (originalOrder in originalOrders) {
            val orderItems = orderItemDao.filterByOrderIdAndTypeAndState(
                originalOrder.id,
                DBOrderItemType.PRODUCT,
                DBOrderItemState.ACTIVE
            )

            val orderTotalSum = orderItems.sumOf { it.totalPrice }

            // Only count and summed price of active products are compared, not which products, so
            // two orders with different products of equal count and total are treated as repeats.
            if (orderItems.size == originalOrderItems.size &&
                orderTotalSum == originalTotalSum &&
                createOrderData.ownerId == originalOrder.ownerId &&
                createOrderData.orderType == originalOrder.orderType.name
            ) {
                return originalOrder.id
            }
        }

        return null
    }

    private suspend fun getCreateOrUpdateCardReward(
        orderId: String,
        originalCardRewards: List<DBDiscountUsage>,
        updateCardRewardsData: List<CreateDiscountUsageData>?,
        user: DBUser,
        authorizedBy: DBUser
    ): List<DBDiscountUsage> {
        val forUpdate = mutableListOf<DBDiscountUsage>()

        // if originalCardRewards is empty, create them all
        if (originalCardRewards.isEmpty()) {
            updateCardRewardsData?.forEach {
                forUpdate.add(
                    createDiscountUsage(
                        user,
                        authorizedBy,
                        orderId,
                        it
                    )
                )
            }
            return forUpdate
        }//else on original we have discounts
        // A null update list leaves existing rewards untouched and returns an empty list.
        updateCardRewardsData ?: return forUpdate
        //we can add a new discount or cancel an existing one.
        updateCardRewardsData.forEach {
            // Matching is by id; an incoming entry with no matching original is treated as a new
            // reward.
            val original = originalCardRewards.firstOrNull { orig -> orig.id == it.id }
            //only cancel
            if (original != null) {
                //so mean cancel it
                if (it.state == "CANCELED") {
                    forUpdate.add(
                        cancelDiscount(original.copy())
                    )
                }
                //else nothing
                return@forEach
            }
            forUpdate.add(
                createDiscountUsage(
                    user,
                    authorizedBy,
                    orderId,
                    it
                )
            )
        }

        return forUpdate
    }

    // Maps the items and their addons, and creates the item-scoped discounts.
    private suspend fun getItemsAndDiscounts(
        orderId: String,
        user: DBUser,
        authorizedBy: DBUser,
        orderItemsData: List<CreateOrderItemData>
    ): Pair<List<DBOrderItem>, List<DBDiscountUsage>> {

        val orderItems = mutableListOf<DBOrderItem>()
        val forProductsdiscounts = mutableListOf<DBDiscountUsage>()

        orderItemsData.forEach { createOrderItemData ->
            val item = mapDBOrderItem(
                orderId,
                null,
                createOrderItemData,
                currentDate = dateManager.getCurrentDate(),
                currentUpdatedDate = dateManager.getCurrentDate()
            )
            orderItems.add(item)

            // Addons are added right after their parent item and point to it through item.id, so
            // parent ids must be known before addons are mapped.
            createOrderItemData.addons?.forEach { addonData ->
                orderItems.add(
                    mapDBOrderItem(
                        orderId,
                        item.id,
                        addonData,
                        currentDate = dateManager.getCurrentDate(),
                        currentUpdatedDate = dateManager.getCurrentDate()
                    )
                )
            }

            // Item discounts are scoped to ORDER_ITEM and keyed by the parent item's id, never by
            // an addon's id.
            createOrderItemData.discountUsageData?.let {
                forProductsdiscounts.add(
                    discountUsageRepository.localCreateDiscount(
                        user,
                        authorizedBy,
                        item.id,
                        DBDiscountScope.ORDER_ITEM,
                        it,
                        true,
                        false,
                        false
                    )
                )
            }
        }
        return Pair(orderItems, forProductsdiscounts)
    }

}
