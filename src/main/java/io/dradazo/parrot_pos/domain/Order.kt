package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import java.util.Date

/**
 * Voided orders count as finished as well as completed ones.
 */
fun OrderState.isFinished(): Boolean {
    return this == OrderState.FINISHED || this == OrderState.VOIDED
}

/**
 * Builds an editable pre-order; missing totals become 0.
 */
fun Order.mapToPreOrder(): PreOrder {
    return PreOrder(
        id = id,
        brandId = brandId,
        state = state,
        items = items.toMutableList().onEach { it.stage = OrderStage.PROCESSED },
        payments = payments.toMutableList(),
        currencyCode = currencyCode,
        provider = provider,
        orderType = orderType,
        orderTypeName = orderTypeName,
        orderTypeNameId = orderTypeNameId,
        tabName = tabName,
        specialInstructions = specialInstructions,
        total = total ?: 0,
        remaining = remaining ?: 0,
        itemsTotal = itemsTotal ?: 0,
        discountUsage = discountUsage,
        servicesCharges = servicesCharges.filter { !it.canceled }.toMutableList(),
        cardRewards = cardRewards.filter { !it.isCanceled }.toMutableList(),
        areaTableId = areaTableId,
        areaTableName = areaTableName,
        serviceAreaName = serviceAreaName,
        serviceAreaId = serviceAreaId,
        customerCount = customerCount,
        ownerId = ownerId,
        ownerName = ownerName,
        courseMenu = courseMenu,
        cashierSessionId = cashierSessionId,
        cashRegisterId = cashRegisterId,
    )
}

/**
 * Items default to the pre-order's own items unless replaced explicitly.
 */
fun Order.updateWithPreOrder(
    preOrder: PreOrder,
    updatedItems: List<OrderItem> = preOrder.items,
    updatedAt: Date,
): Order {
    // Fields not listed here, such as id, keep this order's values.
    return this.copy(
        brandId = preOrder.brandId,
        state = preOrder.state,
        payments = preOrder.payments.toMutableList(),
        currencyCode = preOrder.currencyCode,
        orderType = preOrder.orderType ?: this.orderType,
        orderTypeName = preOrder.orderTypeName,
        orderTypeNameId = preOrder.orderTypeNameId,
        tabName = preOrder.tabName,
        specialInstructions = preOrder.specialInstructions,
        remaining = preOrder.remaining!!.toInt(),
        total = preOrder.total!!.toInt(),
        itemsTotal = preOrder.itemsTotal!!.toInt(),
        discountUsage = preOrder.discountUsage,
        servicesCharges = preOrder.servicesCharges.toMutableList(),
        courseMenu = preOrder.courseMenu,
        updatedAt = updatedAt,
        items = updatedItems
    )
}
