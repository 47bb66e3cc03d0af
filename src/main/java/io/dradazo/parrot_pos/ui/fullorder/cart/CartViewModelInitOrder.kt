/*
 * Sets up the cart from an optional existing order and a pre-order. It flags edit mode, loads
 * eater details, fills the view model's service-charge and card-reward lists, and restores any
 * discount. When coursing is enabled it makes sure a course menu is selected. It then pushes the
 * resulting pre-order and derives the separation and split-order flags from it.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart

import io.dradazo.core.common.ext.orZero
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.DiscountHelper
import java.util.UUID

internal suspend fun CartViewModel.runInitOrder(
    order: Order?,
    preOrder: PreOrder,
    phoneNumber: String,
) {
    updateBrand()
    isEditOrder = order != null
    setOriginalOrder(order)
    isCoursingEnabled = courseMenuStatus(order, preOrder)
    // The existing order's eater phone number takes precedence, and the phoneNumber argument is
    // used only when there is no order or its eater or phone is null.
    loadEaterInformation(order?.eater?.phoneNumber ?: phoneNumber)
    order?.let {
        // When editing, the pre-order's charges are replaced by the charges merged for the order,
        // before they are copied into servicesCharges below.
        preOrder.servicesCharges.clear()
        preOrder.servicesCharges.addAll(mergeServicesCharges(it))
    }
    tableFlowEnabled = (
        preOrder.orderType == OrderType.DINE_IN &&
            preOrder.tableFlowEnabled
    )
    servicesCharges.clear()
    servicesCharges.addAll(preOrder.servicesCharges)
    cardRewards.clear()
    cardRewards.addAll(preOrder.cardRewards)
    val discountUsage = preOrder.discountUsage
    if (discountUsage != null) {
        discountUsageRepository.posGetDiscount(discountUsage.discountId).also {
            // The discount is rebuilt only when the lookup has no error, with the order total
            // falling back to zero when there is no order; on error, orderDiscount is left
            // untouched.
            if (!evaluateError(it)) {
                orderDiscount = with(DiscountHelper) {
                    discountUsage.recreateDiscount(
                        it.requireResult,
                        order?.total.orZero(),
                    )
                }
                preOrder.discountUsage = discountUsage
            }
        }
    }
    // With coursing on, an existing order keeps the pre-order and selects its first course menu,
    // and first() throws if that list is empty. A new order instead gets a random UUID course menu
    // added through orderDecorator.
    val updatedOrder = if (isCoursingEnabled) {
        order?.let {
            courseMenuSelected = it.courseMenu.first().id
            preOrder
        } ?: run {
            val courseMenuId = UUID.randomUUID().toString()
            courseMenuSelected = courseMenuId
            orderDecorator.addCourseMenu(preOrder, courseMenuId)
        }
    } else {
        preOrder
    }
    updatePreOrder(updatedOrder)
    refreshSeparationSnapshot(updatedOrder.items)
    isSeparationsEnabled = separationStatus(preOrder)
    // Split order needs the feature flag, a dine-in type taken from the order when present or else
    // from the pre-order, and a table id on originalOrder.
    isSplitOrderEnabled = (
        featureConfig.posFeatureFlag.ffSplitOrder &&
            (order ?: preOrder).orderType == OrderType.DINE_IN &&
            originalOrder?.areaTableId != null
    )
}
