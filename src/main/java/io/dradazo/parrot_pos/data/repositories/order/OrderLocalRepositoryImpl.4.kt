package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.toStr
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.local_comm.domain.requests.ServiceChargeUsageData
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderItemData
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.mappers.database.mapDBOrderItem

class OrderLocalRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val discountUsageRepository: DiscountUsageRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val dateManager: DateManager
) : OrderLocalRepository {



    private suspend fun getItemsAndDiscountsUpdated(
        orderId: String,
        user: DBUser,
        authorizedBy: DBUser,
        orderItemsData: List<UpdateOrderItemData>
    ): Pair<List<DBOrderItem>, List<DBDiscountUsage>> {
        val orderItems = arrayListOf<DBOrderItem>()
        val discounts = arrayListOf<DBDiscountUsage>()
        val orderItemsIds = arrayListOf<String>()
        orderItemsData.forEach {
            val addonIds = it.addons?.map { it.id } ?: emptyList()
            orderItemsIds.addAll(listOf(it.id) + addonIds)
        }
        // Collects every item and addon id first so one batched lookup decides which rows already
        // exist, rather than querying per item.
        val updatesOrderItemIds = orderItemsIds.chunkedIds { orderItemDao.getExistingIds(it) }
        // One timestamp is taken for the whole batch so all items and addons written together
        // share the same date.
        val currentDate = dateManager.getCurrentDate()
        orderItemsData.forEach {
            // Items already stored keep their original createdAt and only get a new updatedAt; new
            // items get both set to the same instant.
            var orderItem = mapDBOrderItem(orderId, null, it).run {
                if (updatesOrderItemIds.contains(id)) {
                    copy(updatedAt = currentDate)
                } else {
                    copy(createdAt = currentDate, updatedAt = currentDate)
                }
            }
            orderItems.add(orderItem)

            it.addons?.let {
                it.forEach { addonData ->
                    var addon = mapDBOrderItem(orderId, orderItem.id, addonData).run {
                        if (updatesOrderItemIds.contains(id)) {
                            copy(updatedAt = currentDate)
                        } else {
                            copy(createdAt = currentDate, updatedAt = currentDate)
                        }
                    }
                    orderItems.add(addon)
                }
            }


            // Discounts
            val currentOrderItemDiscount =
                discountUsageRepository.localFilterByAppliedToIds(listOf(orderItem.id))
                    .firstOrNull()
            // A change in either discount id or amount counts as different, and a missing side
            // compares as null, so adding or removing a discount both count; equal values on both
            // sides keep the current usage untouched.
            if (isDiscountDifferent(it.discountUsageData, currentOrderItemDiscount)) {
                // The previous discount is cancelled before the replacement is created, and the
                // cancelled copy is returned alongside the new one so both are written.
                currentOrderItemDiscount?.let { it.cancelDiscount()?.let { canceled -> discounts.add(canceled) } }
                it.discountUsageData?.let { discountUsageData ->
                    discounts.add(
                        discountUsageRepository.localCreateDiscount(
                            createdBy = user,
                            authorizedBy = authorizedBy,
                            appliedToId = orderItem.id,
                            scope = DBDiscountScope.ORDER_ITEM,
                            discount = discountUsageData,
                            saveInDB = true,
                            false,
                            false
                        )
                    )
                }
            }
        }
        return Pair(orderItems, discounts)
    }


    private fun isDiscountDifferent(
        discountUsageData: CreateDiscountUsageData?, originalOrderDiscount: DBDiscountUsage?
    ) =
        discountUsageData?.discountId != originalOrderDiscount?.discountId || discountUsageData?.amount != originalOrderDiscount?.amount


    /**
     * Only CREATED, OPEN, ACCEPTED and PAID orders may be edited; every other state returns false.
     */
    private fun isEditableState(state: DBOrderState): Boolean {
        return when (state) {
            DBOrderState.CREATED,
            DBOrderState.OPEN,
            DBOrderState.ACCEPTED,
            DBOrderState.PAID -> true

            else -> false
        }
    }

    private suspend fun getUpdatedServiceCharges(
        updateOrderData: UpdateOrderData,
        user: DBUser,
        authorizedBy: DBUser
    ): List<DBServiceChargeUsage> {
        val serviceCharges = arrayListOf<DBServiceChargeUsage>()
        val dbServiceCharges = serviceChargeUsageRepository.localFilterByAppliedToIds(
            listOf(updateOrderData.orderId)
        )
        // Every stored charge on the order missing from the incoming list is cancelled; a matching
        // charge is returned only when its amount string changed, otherwise nothing is emitted for
        // it.
        dbServiceCharges.onEach { dbServiceCharge ->
            val currentServiceCharge = updateOrderData.servicesChargesData?.find {
                it.id == dbServiceCharge.id
            }
            (if (currentServiceCharge != null) {
                // Amounts are compared as strings, so the incoming amount is converted with toStr
                // before comparing with the stored chargeAmount.
                if (currentServiceCharge.amount.toStr() != dbServiceCharge.chargeAmount) {
                    dbServiceCharge.copy(
                        chargeAmount = currentServiceCharge.amount.toStr(),
                        updatedAt = dateManager.getCurrentDate()
                    )
                } else {
                    null
                }
            } else {
                dbServiceCharge.copy(
                    state = DBServiceChargeState.CANCELED,
                    updatedAt = dateManager.getCurrentDate()
                )
            })?.let { serviceCharges.add(it) }
        }

        // Add created service charges
        updateOrderData.servicesChargesData?.filter { data ->
            dbServiceCharges.none { it.id == data.id }
        }?.forEach {
            val servicesChargeUsageData = ServiceChargeUsageData(
                serviceChargeId = it.serviceChargeId,
                amount = it.amount
            )
            val createdServiceCharge = serviceChargeUsageRepository.localCreateServiceCharge(
                createdBy = user,
                authorizedBy = authorizedBy,
                appliedToId = updateOrderData.orderId,
                serviceChargeUsageData = servicesChargeUsageData,
                saveInDB = false,
                false
            )
            serviceCharges.add(createdServiceCharge)
        }
        return serviceCharges
    }


    private suspend fun updateStateAndCashier(
        orderId: String, newState: DBOrderState, cashierId: String?
    ) {
        orderDao.updateStateAndCashierId(
            id = orderId,
            state = newState,
            cashierId = cashierId,
            cashierConciliationId = if (OrderDao.doneStates.contains(newState)) {
                dateManager.getCurrentDate()
            } else {
                null
            }
        )
        // Cashier conciliation is refreshed only when a cashier id is given.
        cashierId?.let { multiCashierDataSource.localUpdateCashierConciliation(it) }
    }
}
