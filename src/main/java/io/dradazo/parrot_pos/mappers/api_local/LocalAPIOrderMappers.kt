/*
 * Converts order data from database rows (the DB* models) and domain objects (Order, OrderItem,
 * OrderPayment, Eater, DiscountUsage) into the LocalAPI* entities of the local communication
 * layer. Enum fields become their constant names as strings. Where the target field is itself an
 * enum (PaymentSpec, PendingPaymentStatus, OrderProvider), the constant is looked up again by name
 * with valueOf. Order mappers call the item, payment, discount and course-menu mappers for their
 * nested lists, and mapLocalApiOrderWithItemsAndAddons builds on mapLocalAPIOrder to nest add-on
 * items under their products. Two functions aggregate rather than copy: one groups open orders by
 * provider, and one totals cash movements per payment type name for a cashier closing.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.LocalAPICountUnseenOrders
import io.dradazo.local_comm.domain.entities.LocalAPICourseMenu
import io.dradazo.local_comm.domain.entities.LocalAPIDiscountUsage
import io.dradazo.local_comm.domain.entities.LocalAPIEater
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.entities.LocalAPIOrderItem
import io.dradazo.local_comm.domain.entities.LocalAPIOrderPayment
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.local_comm.domain.entities.LocalAPIOrderWithTotal
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.entities.PaymentSpec
import io.dradazo.local_comm.domain.entities.PendingPaymentStatus
import io.dradazo.parrot_pos.database.models.DBCourseMenu
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemFull
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPending
import io.dradazo.parrot_pos.database.models.DBOrderSearch
import io.dradazo.parrot_pos.database.models.DBOrderToClose
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.cashier.ProviderOpenOrders
import io.dradazo.parrot_pos.domain.mappers.toBrandEntity
import io.dradazo.parrot_pos.domain.mappers.toServiceChargeUsageEntity

import java.math.BigDecimal

/**
 * True only when both the movement type and the payment type name id match.
 * toCashierClosingSummary uses it to pick out, for one payment type name, the money-in rows and
 * then the money-out rows; a row matching the id but with the other movement type is counted on
 * the other side.
 */
internal fun DBCashMovementView.hasSameNameIdAndMovementType(id: String, movementType: DBMovementType): Boolean {
    return this.movementType == movementType && this.paymentTypeNameId == id
}

/**
 * Field-for-field copy of a domain course menu. It is used by mapOrder for each entry of
 * Order.courseMenu.
 */
fun mapCourseMenu(input: CourseMenu): LocalAPICourseMenu {
    return LocalAPICourseMenu(
        id = input.id,
        time = input.time,
        orderItemIds = input.orderItemIds
    )
}
/**
 * Copies a domain discount usage and turns its three enum fields (discountAmountType, scope,
 * state) into their constant names. mapOrder and mapOrderItem call it both for the single
 * discountUsage and for each element of cardRewards, so card rewards take the same
 * LocalAPIDiscountUsage shape as discounts.
 */
fun mapDiscountUsage(input: DiscountUsage): LocalAPIDiscountUsage {
    return LocalAPIDiscountUsage(
        id = input.id,
        discountId = input.discountId,
        discountAmount = input.discountAmount,
        discountAmountType = input.discountAmountType.name,
        appliedToId = input.appliedToId,
        appliedById = input.appliedById,
        appliedByName = input.appliedByName,
        authorizedById = input.authorizedById,
        authorizedByName = input.authorizedByName,
        scope = input.scope.name,
        amount = input.amount,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        title = input.title,
        state = input.state.name,
        cardRewardId = input.cardRewardId,
        cardRewardMovementId = input.cardRewardMovementId,
        comment = input.comment
    )
}
/**
 * Field-for-field copy of a domain eater, used by mapOrder when Order.eater is present; a null
 * eater never reaches this function because the caller uses a safe call.
 */
internal fun mapEater(input: Eater): LocalAPIEater {
    return LocalAPIEater(
        id = input.id,
        email = input.email,
        firstName = input.firstName,
        lastName = input.lastName,
        phoneNumber = input.phoneNumber,
        street = input.street,
        externalNum = input.externalNum,
        interiorNumber = input.interiorNumber,
        zipCode = input.zipCode,
        district = input.district,
        inBetweenStreets = input.inBetweenStreets,
        reference = input.reference,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt
    )
}
/**
 * Wraps a bare count so it can be returned as an API entity; a zero or negative count is passed
 * through unchanged.
 */
fun mapLocalAPICountUnseenOrders(count: Int): LocalAPICountUnseenOrders {
    return LocalAPICountUnseenOrders(
        count = count
    )
}
/**
 * Builds the API course menu from its database row. toMutableList always creates a new list, so
 * later changes to the returned orderItemIds do not touch the row's list.
 * mapLocalAPIOrder(DBOrderFull) calls it for each course menu of the order.
 */
fun mapLocalAPICourseMenu(input: DBCourseMenu) : LocalAPICourseMenu {
    return LocalAPICourseMenu(
        id = input.id,
        time = input.time,
        orderItemIds = input.orderItemIds.toMutableList()
    )
}
/**
 * Builds a reduced order from a search row. Only the order columns, payments and taxes are filled.
 * Eater, items, brand, discount usage, service charges, card rewards and split checks are set to
 * null, and courseMenu is an empty list, so callers that need those must use the DBOrderFull
 * mappers. remaining is taken as stored on the row rather than recomputed from payments, and a
 * null cashierId becomes an empty cashierSessionId. PaymentSpec.valueOf throws
 * IllegalArgumentException if the stored paymentSpec has no constant of the same name in
 * PaymentSpec.
 */
fun mapLocalAPIOrder(input: DBOrderSearch) : LocalAPIOrder {
    return LocalAPIOrder(
        id = input.order.id,
        orderNumber = input.order.orderNumber,
        orderReference = input.order.orderReference,
        shortId = input.order.shortId,
        state = input.order.state.name,
        provider = input.order.provider.name,
        eta = input.order.eta,
        orderType = input.order.orderType.name,
        orderTypeName = input.order.orderTypeName,
        orderTypeNameId = input.order.orderTypeNameId,
        source = input.order.source.name,
        tabName = input.order.tabName,
        ownerId = input.order.ownerId,
        ownerName = input.order.ownerName,
        eaterId = input.order.eaterId,
        eaterName = input.order.eaterName,
        eaterPhone = input.order.eaterPhone,
        eater = null,
        total = input.order.total,
        itemsTotal = input.order.itemsTotal,
        items = null,
        deliveryAddress = input.order.deliveryAddress,
        specialInstructions = input.order.specialInstructions,
        providerId = input.order.providerId,
        brandId = input.order.brandId,
        brand = null,
        discountUsage = null,
        servicesCharges = null,
        cardRewards = null,
        alreadySeen = input.order.alreadySeen,
        payments = input.payments.map { mapLocalAPIOrderPayment(it) },
        remaining = input.order.remaining,
        createdAt = input.order.createdAt,
        updatedAt = input.order.updatedAt,
        currencyCode = input.order.currencyCode,
        discountsAmount = input.order.discountsAmount,
        serviceChargesAmount = input.order.serviceChargesAmount,
        areaTableId = input.order.areaTableId,
        areaTableName = input.order.areaTableName,
        serviceAreaId = input.order.serviceAreaId,
        serviceAreaName = input.order.serviceAreaName,
        customerCount = input.order.customersCount,
        receiptPrinted = input.order.receiptPrinted,
        splitChecks = null,
        cashierSessionId = input.order.cashierId.orEmpty(),
        cashRegisterId = input.order.cashRegisterId,
        managedAction = input.order.managedAction.name,
        deliveryEstimatedPickupTime = input.order.deliveryEstimatedPickupTime,
        deliveryLatitude = input.order.deliveryLatitude,
        deliveryLongitude = input.order.deliveryLongitude,
        onlineNotificationAvailable = input.order.onlineNotificationAvailable,
        alreadySendNotification = input.order.alreadySendNotification,
        readyForPickup = input.order.readyForPickup,
        paymentSpec = PaymentSpec.valueOf(input.order.paymentSpec.name),
        deliveryIndex = input.order.deliveryIndex,
        taxes = input.taxes.map { it.mapToTaxItemUsage() },
        courseMenu = emptyList(),
        deliveryCode = input.order.deliveryCode,
        version = input.order.getVersion()
    )
}
/**
 * Maps one order item row together with its joined data. Its addons are converted with the
 * DBOrderItem overload of mapLocalAPIOrderItem (the one chosen by the addons' element type), which
 * sets addons and discountUsage to null, so nesting stops after one level. A null addons list
 * stays null rather than becoming empty. sku comes from the joined data, not from the item row.
 */
internal fun mapLocalAPIOrderItem(input: DBOrderItemFull): LocalAPIOrderItem {
    return LocalAPIOrderItem(
        id = input.orderItem.id,
        parentId = input.orderItem.parentId,
        parentSku = input.orderItem.parentSku,
        productId = input.orderItem.productId,
        optionId = input.orderItem.optionId,
        name = input.orderItem.name,
        state = input.orderItem.state.name,
        itemType = input.orderItem.itemType.name,
        sectionTitle = input.orderItem.sectionTitle,
        servingUnit = input.orderItem.servingUnit.name,
        quantity = input.orderItem.quantity,
        totalPrice = input.orderItem.totalPrice,
        currencyCode = input.orderItem.currencyCode,
        specialInstructions = input.orderItem.specialInstructions,
        updatedAt = input.orderItem.updatedAt,
        createdAt = input.orderItem.createdAt,
        discountUsage = input.discountUsage?.let { mapLocalAPIDiscountUsage(it) },
        addons = input.addons?.map { mapLocalAPIOrderItem(it) },
        taxes = input.orderItem.taxes,
        sku = input.sku,
        transferCount = input.orderItem.transferCount,
        menuId = input.orderItem.menuId,
        serving = input.orderItem.serving,
        totalUnits = input.orderItem.totalUnits,
        commandAt = input.orderItem.commandAt,
        commandBy = input.orderItem.commandBy,
        commandByName = input.orderItem.commandByName,
        category = input.orderItem.category,
        createKdsCommand = input.orderItem.createKdsCommand,
        separationName = input.orderItem.separationName,
        productPrice = input.orderItem.productPrice
    )
}
/**
 * Copies a payment row into the API payment, turning state, source and payment type enums into
 * names. The row's source column feeds paymentSource, and parrotPayTransactionUuid feeds
 * processorId. Both order mappers that read the database use it for every payment.
 */
internal fun mapLocalAPIOrderPayment(input: DBOrderPayment): LocalAPIOrderPayment {
    return LocalAPIOrderPayment(
        id = input.id,
        referenceId = input.referenceId,
        state = input.state.name,
        paymentSource = input.source.name,
        paymentType = input.paymentType.name,
        paymentTypeName = input.paymentTypeName,
        paymentTypeNameId = input.paymentTypeNameId,
        amount = input.amount,
        tip = input.tip,
        currencyCode = input.currencyCode,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        splitCheckId = input.splitCheckId,
        change = input.change,
        foreignCurrencyCode = input.foreignCurrencyCode,
        exchangeRate = input.exchangeRate,
        foreignAmount = input.foreignAmount,
        processorId = input.parrotPayTransactionUuid
    )
}
/**
 * Returns the full order with items rebuilt as a tree: each PRODUCT item carries its ADD_ON items
 * as addons. Items of any other type are left out. An add-on whose parentId matches no product id
 * is also left out, because only product items are kept in the result. Example: product P1,
 * add-ons A (parent P1) and B (parent P1), product P2 with none: items becomes [P1 with addons A,
 * B; P2 with empty addons].
 */
fun mapLocalApiOrderWithItemsAndAddons(input: DBOrderFull): LocalAPIOrder {
    // Maps every other field of the order first. Its items list is the flat one, which the return
    // statement replaces.
    val main = mapLocalAPIOrder(input)

    // The plain item rows are used for grouping because addonsByParent has to hold DBOrderItem
    // values, the type the DBOrderItemFull copy below expects for addons.
    val allItems = input.items.map { it.orderItem }

    // 1️⃣ Separate addons
    val addons = allItems.filter { it.itemType == DBOrderItemType.ADD_ON }

    // 2️⃣ Group addons by parent
    val addonsByParent: Map<String, List<DBOrderItem>> =
        addons.groupBy { it.parentId.orEmpty() }

    // 3️⃣ Attach addons to their parent product
    val productsWithAddons = input.items
        .filter { it.orderItem.itemType == DBOrderItemType.PRODUCT }
        .map { item ->
            item.copy(
                addons = addonsByParent[item.orderItem.id].orEmpty()
            )
        }

    // copy keeps everything mapLocalAPIOrder produced, including remaining computed from charged
    // payments, and swaps only the items list. The order of products follows their order in
    // input.items.
    return main.copy(
        items = productsWithAddons.map { mapLocalAPIOrderItem(it) }
    )
}


/**
 * Converts a domain order to the API shape, calling mapEater, mapDiscountUsage, mapOrderItem,
 * mapOrderPayment and mapCourseMenu for the nested parts. deliveryLatitude and deliveryLongitude
 * are set to 0.0, and onlineNotificationAvailable, alreadySendNotification and readyForPickup to
 * false, rather than read from the input. brand, servicesCharges, splitChecks and taxes are passed
 * as they are. PaymentSpec is matched to the domain enum by constant name, and valueOf throws if
 * no constant of that name exists.
 */
fun mapOrder(input: Order): LocalAPIOrder {
    return LocalAPIOrder(
        id = input.id,
        orderNumber = input.orderNumber,
        orderReference = input.orderReference,
        state = input.state.name,
        provider = input.provider.name,
        orderType = input.orderType.name,
        orderTypeName = input.orderTypeName,
        orderTypeNameId = input.orderTypeNameId,
        source = input.source.name,
        tabName = input.tabName,
        ownerId = input.ownerId,
        ownerName = input.ownerName,
        eaterId = input.eaterId,
        eaterName = input.eaterName,
        eaterPhone = input.eaterPhone,
        eater = input.eater?.let { mapEater(it) },
        total = input.total,
        remaining = input.remaining,
        itemsTotal = input.itemsTotal,
        currencyCode = input.currencyCode,
        deliveryAddress = input.deliveryAddress,
        specialInstructions = input.specialInstructions,
        providerId = input.providerId,
        shortId = input.shortId,
        eta = input.eta,
        brandId = input.brandId,
        brand = input.brand,
        alreadySeen = input.alreadySeen,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        discountUsage = input.discountUsage?.let { mapDiscountUsage(it) },
        servicesCharges = input.servicesCharges,
        cardRewards = input.cardRewards.map { mapDiscountUsage(it) },
        items = input.items.map { mapOrderItem(it) },
        payments = input.payments.map { mapOrderPayment(it) },
        discountsAmount = input.discountsAmount,
        serviceChargesAmount = input.serviceChargesAmount,
        areaTableId = input.areaTableId,
        areaTableName = input.areaTableName,
        serviceAreaId = input.serviceAreaId,
        serviceAreaName = input.serviceAreaName,
        customerCount = input.customerCount,
        receiptPrinted = input.receiptPrinted,
        splitChecks = input.splitChecks,
        cashierSessionId = input.cashierSessionId,
        cashRegisterId = input.cashRegisterId,
        managedAction = input.managedAction.name,
        deliveryEstimatedPickupTime = input.deliveryEstimatedPickupTime,
        deliveryLatitude = 0.0,
        deliveryLongitude = 0.0,
        onlineNotificationAvailable = false,
        alreadySendNotification = false,
        readyForPickup = false,
        paymentSpec = PaymentSpec.valueOf(
            input.paymentSpec.name
        ),
        deliveryIndex = input.deliveryIndex,
        taxes = input.taxes,
        deliveryPaymentType = input.deliveryPaymentType,
        deliveryPaymentAmount = input.deliveryPaymentAmount,
        courseMenu = input.courseMenu.map { mapCourseMenu(it) },
        deliveryCode = input.deliveryCode,
        version = input.version
    )
}
/**
 * Converts a domain order item, recursing into addons with the same function, so add-ons at any
 * depth are converted. A null addons list stays null. Unlike the database-row item mappers, it
 * also fills stage from the domain enum's name.
 */
fun mapOrderItem(input: OrderItem): LocalAPIOrderItem {
    return LocalAPIOrderItem(
        id = input.id,
        parentId = input.parentId,
        parentSku = input.parentSku,
        productId = input.productId,
        optionId = input.optionId,
        name = input.name,
        state = input.state.name,
        itemType = input.itemType.name,
        sectionTitle = input.sectionTitle,
        servingUnit = input.servingUnit.name,
        quantity = input.quantity,
        totalPrice = input.totalPrice,
        currencyCode = input.currencyCode,
        specialInstructions = input.specialInstructions,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        addons = input.addons?.map { mapOrderItem(it) },
        discountUsage = input.discountUsage?.let { mapDiscountUsage(it) },
        stage = input.stage.name,
        taxes = input.taxes,
        sku = input.sku,
        transferCount = input.transferCount,
        menuId = input.menuId,
        serving = input.serving,
        totalUnits = input.totalUnits,
        commandAt = input.commandAt,
        commandBy = input.commandBy,
        commandByName = input.commandByName,
        category = input.category,
        createKdsCommand = input.createKdsCommand,
        separationName = input.separationName,
        productPrice = BigDecimal.valueOf(input.productPrice.toLong())
    )
}
/**
 * Copies a domain payment. The result matches mapLocalAPIOrderPayment except that foreignAmount
 * goes through orZero and no processorId is set from the domain object.
 */
fun mapOrderPayment(input: OrderPayment): LocalAPIOrderPayment {
    return LocalAPIOrderPayment(
        id = input.id,
        referenceId = input.referenceId,
        state = input.state.name,
        paymentSource = input.paymentSource.name,
        paymentType = input.paymentType.name,
        paymentTypeName = input.paymentTypeName,
        paymentTypeNameId = input.paymentTypeNameId,
        amount = input.amount,
        tip = input.tip,
        currencyCode = input.currencyCode,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        splitCheckId = input.splitCheckId,
        change = input.change,
        foreignCurrencyCode = input.foreignCurrencyCode,
        exchangeRate = input.exchangeRate,
        foreignAmount = input.foreignAmount.orZero()
    )
}
/**
 * Groups orders by provider and reports, for each provider, how many orders there are and the sum
 * of their totals. Example: totals 10 and 15 with provider X and 5 with provider Y give [X: count
 * 2, total 25; Y: count 1, total 5]. groupBy keeps the order in which providers first appear.
 * OrderProvider.valueOf throws IllegalArgumentException for a provider string with no matching
 * constant, and an empty list gives an empty result.
 */
internal fun List<LocalAPIOrderWithTotal>.mapToProviderOpenOrder(): List<ProviderOpenOrders> {
    return this.groupBy { OrderProvider.valueOf(it.provider) }
        .map { (provider, orders) ->
            ProviderOpenOrders(
                provider = provider,
                ordersCount = orders.size,
                ordersTotal = orders.sumOf { it.total }
            )
        }
}
/**
 * Builds the closing line for one payment type name from all the session's cash movements. Only
 * movements whose paymentTypeNameId equals this id count. expectedAmount is the money-in sum minus
 * the money-out sum. count is the number of money-in rows minus the number of money-out rows.
 * Example: ins of 100 and 50, one out of 30 give expectedAmount 120 and count 1. With no matching
 * movements, both sums and counts are zero.
 */
internal fun DBPaymentTypeName.toCashierClosingSummary(cashMovements: List<DBCashMovementView>): LocalAPICashierClosingSummary {
    // The movement list is scanned four times, once per sum and once per count, each with the same
    // id and movement type test.
    val moneyInSum = cashMovements.filter {
        it.hasSameNameIdAndMovementType(this.id, DBMovementType.MONEY_IN)
    }.sumOf { it.amount }

    val moneyOutSum = cashMovements.filter {
        it.hasSameNameIdAndMovementType(this.id, DBMovementType.MONEY_OUT)
    }.sumOf { it.amount }

    // The result can be negative when more money went out than came in, for example 20 in and 50
    // out gives -30.
    val balance = moneyInSum - moneyOutSum

    val moneyInQty = cashMovements.count {
        it.hasSameNameIdAndMovementType(this.id, DBMovementType.MONEY_IN)
    }

    val moneyOutQty = cashMovements.count {
        it.hasSameNameIdAndMovementType(this.id, DBMovementType.MONEY_OUT)
    }

    // This is a difference of row counts, not a total: three money-in rows and five money-out rows
    // give -2.
    val movements = moneyInQty - moneyOutQty

    return LocalAPICashierClosingSummary(
        paymentTypeId = this.id,
        paymentType = this.paymentType.name,
        paymentTypeName = this.name,
        expectedAmount = balance,
        count = movements,
        sortingPosition = this.sortingPosition,
        currencyCode = this.currencyCode,
        exchangeRate = this.exchangeRate,
        amountIncludesTip = this.includeTipInAmount
    )
}
/**
 * Copies a pending-order row into the API entity. State and provider become names, while
 * paymentStatus is looked up by name in PendingPaymentStatus; valueOf throws if the database enum
 * has a constant missing there.
 */
internal fun DBOrderPending.toLocalAPIOrderPending(): LocalAPIPendingOrder {
    return LocalAPIPendingOrder(
        id = this.id,
        cashierId = this.cashierId,
        tabName = this.tabName,
        eaterName = this.eaterName,
        areaTableName = this.areaTableName,
        orderReference = this.orderReference,
        shortId = this.shortId,
        state = this.state.name,
        provider = this.provider.name,
        remaining = this.remaining,
        paymentStatus = PendingPaymentStatus.valueOf(
            this.paymentStatus.name
        ),
        total = this.total,
        deliveryIndex = this.deliveryIndex
    )
}
/**
 * Keeps only the id, provider name, total and remaining of an order that is to be closed.
 */
internal fun DBOrderToClose.toLocalAPIOrderToClose(): LocalAPIOrderToClose {
    return LocalAPIOrderToClose(
        id = this.id,
        provider = this.provider.name,
        total = this.total,
        remaining = this.remaining
    )
}
/**
 * Flat item mapper used for add-on rows. addons and discountUsage are always null, so add-ons
 * reached through mapLocalAPIOrderItem(DBOrderItemFull) never carry nested add-ons or discounts.
 * separationName and stage are not set here, unlike in the DBOrderItemFull and domain item
 * mappers.
 */
internal fun mapLocalAPIOrderItem(input: DBOrderItem): LocalAPIOrderItem {
    return LocalAPIOrderItem(
        id = input.id,
        parentId = input.parentId,
        parentSku = input.parentSku,
        productId = input.productId,
        optionId = input.optionId,
        name = input.name,
        state = input.state.name,
        itemType = input.itemType.name,
        sectionTitle = input.sectionTitle,
        servingUnit = input.servingUnit.name,
        quantity = input.quantity,
        totalPrice = input.totalPrice,
        currencyCode = input.currencyCode,
        specialInstructions = input.specialInstructions,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        addons = null,
        discountUsage = null,
        taxes = input.taxes,
        sku = input.sku,
        transferCount = input.transferCount,
        menuId = input.menuId,
        serving = input.serving,
        totalUnits = input.totalUnits,
        commandAt = input.commandAt,
        commandBy = input.commandBy,
        commandByName = input.commandByName,
        category = input.category,
        createKdsCommand = input.createKdsCommand,
        productPrice = input.productPrice
    )
}
/**
 * Builds the complete order from the joined database result: eater, brand, discount, service
 * charges, card rewards, all items, payments, split checks, taxes and course menus. items is the
 * flat list of every item row, add-ons included, each with its own joined addons. remaining is
 * recomputed rather than read from the row. Example: total 200 with charged payments 50 and 80 and
 * a non-charged 30 gives remaining 70. A null cashierId becomes an empty cashierSessionId, and
 * PaymentSpec.valueOf throws on an unmatched name.
 */
internal fun mapLocalAPIOrder(input: DBOrderFull): LocalAPIOrder {
    return LocalAPIOrder(
        id = input.order.id,
        orderNumber = input.order.orderNumber,
        orderReference = input.order.orderReference,
        shortId = input.order.shortId,
        state = input.order.state.name,
        provider = input.order.provider.name,
        eta = input.order.eta,
        orderType = input.order.orderType.name,
        orderTypeName = input.order.orderTypeName,
        orderTypeNameId = input.order.orderTypeNameId,
        source = input.order.source.name,
        tabName = input.order.tabName,
        ownerId = input.order.ownerId,
        ownerName = input.order.ownerName,
        eaterId = input.order.eaterId,
        eaterName = input.order.eaterName,
        eaterPhone = input.order.eaterPhone,
        eater = input.eater?.let { mapLocalAPIEater(it) },
        total = input.order.total,
        remaining = input.order.total - input.payments.filter {
            // Only payments in the CHARGED state reduce the remaining amount; payments in any
            // other state are ignored.
            it.state == DBOrderPaymentState.CHARGED
        }.sumOf { it.amount },
        itemsTotal = input.order.itemsTotal,
        currencyCode = input.order.currencyCode,
        deliveryAddress = input.order.deliveryAddress,
        specialInstructions = input.order.specialInstructions,
        providerId = input.order.providerId,
        brandId = input.order.brandId,
        brand = input.brand?.toBrandEntity(),
        alreadySeen = input.order.alreadySeen,
        updatedAt = input.order.updatedAt,
        createdAt = input.order.createdAt,
        discountUsage = input.discountUsage?.let { mapLocalAPIDiscountUsage(it) },
        servicesCharges = input.servicesCharges.map { it.toServiceChargeUsageEntity() },
        cardRewards = input.cardRewards.map { mapLocalAPIDiscountUsage(it) },
        items = input.items.map { mapLocalAPIOrderItem(it) },
        payments = input.payments.map { mapLocalAPIOrderPayment(it) },
        discountsAmount = input.order.discountsAmount,
        serviceChargesAmount = input.order.serviceChargesAmount,
        areaTableId = input.order.areaTableId,
        areaTableName = input.order.areaTableName,
        serviceAreaId = input.order.serviceAreaId,
        serviceAreaName = input.order.serviceAreaName,
        customerCount = input.order.customersCount,
        receiptPrinted = input.order.receiptPrinted,
        splitChecks = input.splitChecks.map { mapLocalAPISplitCheck(it) },
        cashierSessionId = input.order.cashierId.orEmpty(),
        cashRegisterId = input.order.cashRegisterId,
        managedAction = input.order.managedAction.name,
        deliveryEstimatedPickupTime = input.order.deliveryEstimatedPickupTime,
        deliveryLatitude = input.order.deliveryLatitude,
        deliveryLongitude = input.order.deliveryLongitude,
        onlineNotificationAvailable = input.order.onlineNotificationAvailable,
        alreadySendNotification = input.order.alreadySendNotification,
        readyForPickup = input.order.readyForPickup,
        paymentSpec = PaymentSpec.valueOf(
            input.order.paymentSpec.name
        ),
        deliveryIndex = input.order.deliveryIndex,
        taxes = input.taxes.map { it.mapToTaxItemUsage() },
        courseMenu = input.courseMenu.map { mapLocalAPICourseMenu(it) },
        deliveryCode = input.order.deliveryCode,
        version = input.order.getVersion()
    )
}
