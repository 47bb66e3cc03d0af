/*
 * Applies full-order edits to a PreOrder. The simple setters change the passed object in place and
 * return it, while course menu and transfer operations return the result of preOrder.copy, so
 * callers must use the return value. updateTotal and updateCardRewards both recompute total,
 * remaining and itemsTotal from active items, item discounts, card rewards, the order discount,
 * non-canceled service charges and charged payments. The tracking dependency logs analytics events
 * for order notes. posConfigManager and dateManager are used only to build the order-level
 * discount usage.
 */
package io.dradazo.parrot_pos.ui.fullorder.mediators

import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.common.ext.toInteger
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.DiscountHelper
import javax.inject.Inject
import kotlin.math.max

class OrderDecoratorImpl @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val tracking: AnalyticsManager,
    private val dateManager: DateManager
) : OrderDecorator {

    override fun setName(preOrder: PreOrder, name: String): PreOrder {
        preOrder.tabName = name
        return preOrder
    }

    override fun setWaiter(preOrder: PreOrder, ownerId: String, ownerName: String): PreOrder {
        preOrder.ownerId = ownerId
        preOrder.ownerName = ownerName
        return preOrder
    }

    override fun setPeopleCounter(preOrder: PreOrder, peopleCounter: Int?): PreOrder {
        // A null, zero or negative count leaves the previous value, so 0 is ignored and 3 is
        // stored.
        if ((peopleCounter ?: 0) > 0) {
            preOrder.customerCount = peopleCounter
        }
        return preOrder
    }

    override fun removeOrderNote(preOrder: PreOrder): PreOrder {
        // The event is logged even when the order had no note.
        tracking.logEvent("order_note_removed")
        preOrder.specialInstructions = null
        return preOrder
    }

    override fun setOrderNote(preOrder: PreOrder, content: String): PreOrder {
        tracking.logEvent("order_note_added")
        preOrder.specialInstructions = content
        return preOrder
    }

    override fun setTable(
        preOrder: PreOrder,
        serviceArea: SingleServiceAreaView?,
        tableView: TableView?
    ): PreOrder {

        // A null area or table clears the matching id and name.
        preOrder.serviceAreaId = serviceArea?.id
        preOrder.serviceAreaName = serviceArea?.name
        preOrder.areaTableId = tableView?.id
        preOrder.areaTableName = tableView?.name

        return preOrder
    }

    override fun addCourseMenu(
        preOrder: PreOrder,
        courseMenuId: String,
        orderItemsIds: List<String>
    ): PreOrder {
        val courseMenus = preOrder.courseMenu

        // An empty course menu already exists, so no new one is added
        if (
            courseMenus.lastOrNull { it.isOrderItemIdsEmpty() } != null
        ) {
            return preOrder
        }

        val courseMenu = CourseMenu(
            id = courseMenuId,
            time = "$TIME_LABEL ${preOrder.courseMenu.size + INIT_TIME}",
            orderItemIds = orderItemsIds
        )

        return preOrder.copy(courseMenu = courseMenus + courseMenu)
    }

    override fun removeCourseMenu(
        preOrder: PreOrder,
        menuId: String,
        courseMenuSelected: String
    ): Pair<PreOrder, String> {
        var courseMenuSelectedId = courseMenuSelected


        val indexToRemove = preOrder.courseMenu.indexOfFirst { it.id == menuId }
        // If menuId is absent, indexOfFirst gives -1 and this becomes -2. Removing the first menu
        // gives -1. In both cases the check below fails and the selection is kept.
        val nextSelectedIndex = indexToRemove - 1

        val mutableList = preOrder.courseMenu.toMutableList()
        // Removes every menu with this id and reports whether any was removed.
        val listShifted = mutableList.removeIf {
            it.id == menuId
        }
        // Renumber the remaining course menus after a removal
        if (listShifted) {
            // Renumbers by position. Removing the second of three leaves labels "TIEMPO 1" and
            // "TIEMPO 2".
            mutableList.forEachIndexed { index, courseMenu ->
                mutableList[index] = courseMenu.copy(
                    time = "$TIME_LABEL ${index + INIT_TIME}"
                )
            }
        }

        // Selection moves only when the removed menu was the selected one. The index was taken
        // before removal, so it points at the menu that preceded it. Removing the selected menu at
        // index 2 selects the one at index 1.
        if (menuId == courseMenuSelected && nextSelectedIndex >= 0 && nextSelectedIndex < mutableList.size) {
            courseMenuSelectedId = mutableList[nextSelectedIndex].id
        }

        return Pair(preOrder.copy(courseMenu = mutableList), courseMenuSelectedId)
    }

    override fun transferAllItems(preOrder: PreOrder): PreOrder {
        return preOrder.copy(
            items = preOrder.items.map {
                // Only ACTIVE items change. All their addons become TRANSFERRED whatever their own
                // state, null addons stay null, and items in other states are kept unchanged.
                val item = if (it.state == OrderItemState.ACTIVE) {

                    it.copy(
                        state = OrderItemState.TRANSFERRED,
                        addons = it.addons?.map {
                            it.copy(
                                state = OrderItemState.TRANSFERRED
                            )
                        },
                    )
                } else {
                    it
                }
                item
            }.toMutableList()
        )
    }

    override fun resetOrder(): PreOrder {
        return PreOrder()
    }

    override fun updateOrderType(preOrder: PreOrder, orderTypeName: OrderTypeName?): PreOrder {
        // A null orderTypeName clears all three fields.
        preOrder.orderType = orderTypeName?.orderType
        preOrder.orderTypeNameId = orderTypeName?.id
        preOrder.orderTypeName = orderTypeName?.name

        return preOrder
    }

    override fun updateCardRewards(
        preOrder: PreOrder,
        cardRewards: List<DiscountUsage>
    ): PreOrder {
        // Totals below read preOrder.cardRewards after this call.
        preOrder.replacesCardRewards(cardRewards)

        // Uses the service charges already on the order. Canceled charges are skipped, and each
        // amount is converted with toInteger before summing.
        val servicesCharges = preOrder.servicesCharges
            .filter { it.state != ServiceChargeState.CANCELED }
            .toList()
        val servicesChargesTotal = servicesCharges.sumOf { it.chargeAmount.toInteger() }

        //CARD REWARDS
        val cardRewardsTotal = preOrder.cardRewards
            .filter { it.state != DBDiscountState.CANCELED }
            .sumOf { it.amount }

        //TOTAL
        val discountsTotal = (preOrder.itemsDiscountTotal + cardRewardsTotal) + (preOrder.discountUsage?.amount ?: 0)
        val itemsTotal = preOrder.activeItems.sumOf {
            it.totalPrice
        }

        // Clamped at zero: items 100, discounts 150 and charges 20 give max(-30, 0) = 0.
        val preOrderTotal = max((itemsTotal - discountsTotal + servicesChargesTotal), 0)
        preOrder.total = preOrderTotal
        //REMAINING
        val paymentsTotal = preOrder.payments
            .filter { it.state == OrderPaymentState.CHARGED }
            .sumOf { it.amount }
        // Not clamped, so charged payments of 100 against a total of 80 give -20.
        preOrder.remaining = (preOrderTotal - paymentsTotal)

        preOrder.itemsTotal = itemsTotal

        return preOrder
    }


    override fun updateTotal(
        preOrder: PreOrder,
        orderDiscount: Discount?,
        cardRewards: List<DiscountUsage>,
        servicesCharges: List<ServiceChargeUsage>,
    ): PreOrder {
        preOrder.replacesCardRewards(cardRewards)
        preOrder.replaceServicesCharges(servicesCharges)

        val servicesChargesTotal = preOrder.servicesCharges
            .filter { it.state != ServiceChargeState.CANCELED }
            .sumOf { it.chargeAmount.toInteger() }

        //CARD REWARDS
        val cardRewardsTotal = preOrder.cardRewards
            .filter { it.state != DBDiscountState.CANCELED }
            .sumOf { it.amount }

        val itemsTotal = preOrder.activeItems.sumOf {
            it.totalPrice
        }
        //TOTAL
        val discountsTotal = (preOrder.itemsDiscountTotal)
        // The discount base leaves out card rewards: items 200, item discounts 20 and charges 10
        // give 190. A null orderDiscount clears discountUsage.
        val discountOrder = orderDiscount?.let {
            DiscountHelper.createUsage(
                it,
                (itemsTotal - discountsTotal + servicesChargesTotal),
                posConfigManager.user,
                dateManager.getCurrentDate(),
                dateManager.getCurrentDate()
            )
        }
        preOrder.discountUsage = discountOrder
        val discountTotal = discountsTotal + cardRewardsTotal + (preOrder.discountUsage?.amount
            ?: 0)



        // Items 200, item discounts 20, card rewards 30, order discount 15 and charges 10 give 200
        // - 65 + 10 = 145.
        val preOrderTotal =
            max( (itemsTotal - discountTotal + servicesChargesTotal), 0)
        preOrder.total = preOrderTotal
        //REMAINING
        val paymentsTotal = preOrder.payments
            .filter { it.state == OrderPaymentState.CHARGED }
            .sumOf { it.amount }
        preOrder.remaining = (preOrderTotal - paymentsTotal)
        preOrder.itemsTotal = itemsTotal
        return preOrder
    }

    companion object {
        /**
         * The first course menu is numbered 1 rather than 0.
         */
        private const val INIT_TIME = 1
        private const val TIME_LABEL = "TIEMPO"
    }
}
