/*
 * Converts order, item and payment records from the local API layer into POS domain models.
 * mapOrder copies fields one to one, parses status and type strings into domain enums by exact
 * constant name, and turns absent lists into empty ones. It calls mapOrderItem and mapOrderPayment
 * for each nested item and payment. mapOrderWithItemsAndAddons runs mapOrder first, then regroups
 * the flat item list so each add-on sits under its product.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.entities.LocalAPIOrderItem
import io.dradazo.local_comm.domain.entities.LocalAPIOrderPayment
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType

/**
 * Each valueOf call throws IllegalArgumentException when the incoming string is not exactly the
 * name of a constant, so one unknown state, provider, type, source or action fails the whole
 * order. Null items, payments, service charges, card rewards, split checks and course menus become
 * empty lists, and a null delivery code becomes an empty string; other nullable fields pass
 * through unchanged.
 */
fun LocalAPIOrder.mapOrder(): Order {
    // Inside this block `it` is the receiver order, except in the cardRewards lambda, where `it`
    // is rebound to each reward.
    return this.let {
        // paymentSpec is bridged between two enum types by constant name, so both must declare the
        // same names or valueOf throws.
        Order(
            id = it.id,
            orderNumber = it.orderNumber,
            orderReference = it.orderReference,
            state = OrderState.valueOf(it.state),
            provider = OrderProvider.valueOf(it.provider),
            orderType = OrderType.valueOf(it.orderType),
            orderTypeName = it.orderTypeName,
            orderTypeNameId = it.orderTypeNameId,
            source = OrderSource.valueOf(it.source),
            tabName = it.tabName,
            ownerId = it.ownerId,
            ownerName = it.ownerName,
            eaterId = it.eaterId,
            eaterName = it.eaterName,
            eaterPhone = it.eaterPhone,
            eater = it.eater?.mapEater(),
            total = it.total,
            remaining = it.remaining,
            itemsTotal = it.itemsTotal,
            currencyCode = it.currencyCode,
            deliveryAddress = it.deliveryAddress,
            specialInstructions = it.specialInstructions,
            providerId = it.providerId,
            shortId = it.shortId,
            eta = it.eta,
            brandId = it.brandId,
            updatedAt = it.updatedAt,
            createdAt = it.createdAt,
            items = it.items?.map { item -> item.mapOrderItem() } ?: emptyList(),
            payments = it.payments?.map { payment -> payment.mapOrderPayment() } ?: emptyList(),
            brand = it.brand,
            discountUsage = it.discountUsage?.mapDiscountUsage(),
            alreadySeen = it.alreadySeen,
            servicesCharges = it.servicesCharges ?: emptyList(),
            cardRewards = it.cardRewards?.map { it.mapDiscountUsage() } ?: emptyList(),
            discountsAmount = it.discountsAmount,
            serviceChargesAmount = it.serviceChargesAmount,
            areaTableName = it.areaTableName,
            serviceAreaName = it.serviceAreaName,
            serviceAreaId = it.serviceAreaId,
            areaTableId = it.areaTableId,
            receiptPrinted = it.receiptPrinted,
            customerCount = it.customerCount,
            splitChecks=it.splitChecks ?: emptyList(),
            managedAction = OrderAction.valueOf(it.managedAction),
            deliveryEstimatedPickupTime = it.deliveryEstimatedPickupTime,
            deliveryLatitude = it.deliveryLatitude,
            deliveryLongitude = it.deliveryLongitude,
            onlineNotificationAvailable = it.onlineNotificationAvailable,
            alreadySendNotification = it.alreadySendNotification,
            readyForPickup = it.readyForPickup,
            paymentSpec=io.dradazo.pos_services.parrot_api.entities.PaymentSpec.valueOf(it.paymentSpec.name),
            deliveryIndex=it.deliveryIndex,
            taxes = it.taxes,
            deliveryPaymentType=it.deliveryPaymentType,
            deliveryPaymentAmount=it.deliveryPaymentAmount,
            courseMenu=it.courseMenu?.map { c -> c.mapCourseMenu() } ?: emptyList(),
            deliveryCode= it.deliveryCode ?: "",
            version = it.version,
            cashierSessionId = it.cashierSessionId,
            cashRegisterId = it.cashRegisterId
        )
    }
}

/**
 * Maps one item and, recursively, its add-ons; a null addons list stays null here rather than
 * becoming empty. State, item type, serving unit and stage go through valueOf and throw on an
 * unknown name, and productPrice is narrowed with toInt.
 */
fun LocalAPIOrderItem.mapOrderItem(): OrderItem {
    return this.let {
        OrderItem(
            id = it.id,
            parentId = it.parentId,
            parentSku = it.parentSku,
            productId = it.productId,
            optionId = it.optionId,
            name = it.name,
            state = OrderItemState.valueOf(it.state),
            itemType = OrderItemType.valueOf(it.itemType),
            sectionTitle = it.sectionTitle,
            servingUnit = OrderItemServingUnit.valueOf(it.servingUnit),
            quantity = it.quantity,
            totalPrice = it.totalPrice,
            currencyCode = it.currencyCode,
            specialInstructions = it.specialInstructions,
            updatedAt = it.updatedAt,
            createdAt = it.createdAt,
            addons = it.addons?.map { addon -> addon.mapOrderItem() },
            discountUsage = it.discountUsage?.mapDiscountUsage(),
            taxes = it.taxes,
            sku = it.sku,
            transferCount = it.transferCount,
            productPrice = it.productPrice.toInt(),
            menuId = it.menuId,
            serving = it.serving,
            totalUnits = it.totalUnits,
            commandAt = it.commandAt,
            commandBy = it.commandBy,
            commandByName = it.commandByName,
            category = it.category,
            createKdsCommand = it.createKdsCommand,
            separationName = it.separationName
        ).apply {
            // Stage is assigned on the constructed item rather than passed in, and it throws like
            // the others if the string names no OrderStage constant.
            stage = OrderStage.valueOf(it.stage)
        }
    }
}

/**
 * Field-for-field copy of a payment: state, source and payment type are parsed by exact enum name
 * and throw on an unknown value, while amounts, tip, change and exchange-rate data pass through
 * unchanged.
 */
fun LocalAPIOrderPayment.mapOrderPayment(): OrderPayment {
    return this.let {
        OrderPayment(
            id = it.id,
            referenceId = it.referenceId,
            state = OrderPaymentState.valueOf(it.state),
            paymentSource = OrderPaymentSource.valueOf(it.paymentSource),
            paymentType = OrderPaymentType.valueOf(it.paymentType),
            paymentTypeName = it.paymentTypeName,
            paymentTypeNameId = it.paymentTypeNameId,
            amount = it.amount,
            tip = it.tip,
            currencyCode = it.currencyCode,
            updatedAt = it.updatedAt,
            createdAt = it.createdAt,
            splitCheckId = it.splitCheckId,
            change=it.change,
            exchangeRate = it.exchangeRate,
            foreignCurrencyCode = it.foreignCurrencyCode,
            foreignAmount = it.foreignAmount
        )
    }
}

/**
 * Rebuilds the item tree from a flat list. ADD_ON items are grouped by parentId, and each PRODUCT
 * item is copied with the add-ons whose parentId equals its id, replacing any addons mapOrderItem
 * gave it. Only PRODUCT items stay at the top level, so other item types are dropped, as is any
 * add-on whose parent is not a product here. For example, P(id a), A1(parent a) and A2(parent x)
 * give [P with addons [A1]]. Product order, and add-on order within each group, follow the input.
 */
fun LocalAPIOrder.mapOrderWithItemsAndAddons(): Order {
    // First, map the base order
    val baseOrder = mapOrder()

    // Create a map of addons grouped by their parent item ID
    val addonsByParentId = baseOrder.items
        .filter { it.itemType == OrderItemType.ADD_ON }
        .groupBy { it.parentId }

    // Process each item to add its corresponding addons
    val itemsWithAddons = baseOrder.items
        .filter { it.itemType == OrderItemType.PRODUCT }
        .map { item ->
            item.copy(
                addons = addonsByParentId[item.id] ?: emptyList()
            )
        }

    // Return the updated order
    return baseOrder.copy(items = itemsWithAddons)
}
