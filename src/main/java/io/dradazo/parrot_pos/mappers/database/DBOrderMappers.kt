/*
 * Builds the local database rows for orders, order items, payments, kitchen display items and
 * course menus out of three kinds of input: create requests, update requests and order records
 * received from the remote API. Each function copies fields one to one and fills the rest with
 * fixed defaults, such as provider, source, zero amounts or the current time. Enum fields are
 * parsed by name with valueOf, so any input string that matches no constant throws
 * IllegalArgumentException and no row is built. Every function takes a sync status that defaults
 * to DONE, which callers override to mark rows that still need syncing.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.core.common.ext.toRoundBigDecimalOrZero
import io.dradazo.local_comm.domain.requests.CreateCourseMenuData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderItemData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderItemData
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBCourseMenu
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderSource
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBOrderType
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.pos_services.parrot_api.entities.APIOrderItemSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderPaymentSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderSync
import io.dradazo.pos_services.parrot_api.entities.PaymentSpec
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Maps a create-item request into an item row that belongs to orderId and hangs under parentId,
 * which is null for a top-level item. The caller supplies both timestamps, so one batch of items
 * can share the same createdAt and updatedAt.
 */
fun mapDBOrderItem(
    orderId: String,
    parentId: String?,
    input: CreateOrderItemData,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
    updatedAt: Date,
    createdAt: Date,
): DBOrderItem {
    // A new item always starts in the ACTIVE state, whatever the request says. A missing commandAt
    // falls back to the moment this runs, so an item created at 12:00:05 with no command time is
    // stamped 12:00:05.
    return DBOrderItem(
        id = input.id,
        orderId = orderId,
        parentId = parentId,
        parentSku = input.parentSku,
        productId = input.productId,
        optionId = input.optionId,
        name = input.name,
        state = DBOrderItemState.ACTIVE,
        itemType = DBOrderItemType.valueOf(input.itemType),
        sectionTitle = input.sectionTitle,
        serving = input.serving,
        servingUnit = DBOrderItemServingUnit.valueOf(input.servingUnit),
        quantity = input.quantity,
        totalPrice = input.totalPrice,
        currencyCode = input.currencyCode,
        specialInstructions = input.specialInstructions,
        updatedAt = updatedAt,
        createdAt = createdAt,
        taxes = input.taxes,
        sku = input.sku,
        transferCount = input.transferCount,
        menuId = input.menuId,
        dbSyncStatus = dbSyncStatus,
        totalUnits = input.totalUnits,
        commandAt = input.commandAt ?: Date(),
        commandBy = input.commandBy,
        commandByName = input.commandByName,
        productPrice = input.productPrice,
        category = input.category,
        createKdsCommand = input.createKdsCommand,
        separationName = input.separationName,
    )
}

/**
 * Maps a create-order request into a fresh order row. The caller resolves the identity fields,
 * owner, eater and the computed totals, and this function only copies the remaining request fields
 * next to them.
 */
fun mapDBOrder(
    id: String,
    orderNumber: Int,
    orderReference: String,
    ownerId: String,
    ownerName: String,
    eaterId: String?,
    eaterName: String?,
    eaterPhone: String?,
    total: Int,
    itemsTotal: Int,
    deliveryAddress: String?,
    input: CreateOrderData,
    createdAt: Date,
    updatedAt: Date,
    startedAt: Date,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
): DBOrder {
    // The row starts with remaining equal to total, so a new order with total 25000 owes 25000.
    // Discounts and service charges start at 0, receiptPrinted is false and alreadySeen is true.
    // Provider is fixed to PARROT and source to POS. startedAt is stored as epoch milliseconds
    // taken from the Date argument. eta and deliveryEstimatedPickupTime are set to the current
    // time.
    return DBOrder(
        id = id,
        orderNumber = orderNumber,
        orderReference = orderReference,
        state = DBOrderState.valueOf(input.state),
        provider = DBOrderProvider.PARROT,
        orderType = DBOrderType.valueOf(input.orderType),
        orderTypeName = input.orderTypeName,
        orderTypeNameId = input.orderTypeNameId,
        source = DBOrderSource.POS,
        tabName = input.tabName,
        ownerId = ownerId,
        ownerName = ownerName,
        eaterId = eaterId,
        eaterName = eaterName,
        eaterPhone = eaterPhone,
        total = total,
        remaining = total,
        itemsTotal = itemsTotal,
        currencyCode = input.currencyCode,
        deliveryAddress = deliveryAddress,
        specialInstructions = input.specialInstructions,
        providerId = null,
        shortId = null,
        eta = Date(),
        updatedAt = updatedAt,
        createdAt = createdAt,
        startedAt = startedAt.time,
        finishedAt = null,
        brandId = input.brandId,
        alreadySeen = true,
        discountsAmount = 0,
        serviceChargesAmount = 0,
        areaTableId = input.areaTableId,
        areaTableName = input.areaTableName,
        serviceAreaId = input.serviceAreaId,
        serviceAreaName = input.serviceAreaName,
        customersCount = input.customerCount,
        receiptPrinted = false,
        cashierId = input.cashierSessionId,
        cashRegisterId = input.cashRegisterId,
        managedAction = DBOrderAction.valueOf(input.managedAction),
        deliveryEstimatedPickupTime = Date(),
        deliveryLatitude = 0.0,
        deliveryLongitude = 0.0,
        paymentSpec = PaymentSpec.NOT_DEFINED,
        deliveryIndex = "",
        quickService = false,
        dbSyncStatus = dbSyncStatus,
        deliveryCode = "",
    )
}

/**
 * Maps an update-item request. Unlike the create overload, this one takes state, createdAt and
 * updatedAt from the input, so an edit keeps the item's original creation time.
 */
fun mapDBOrderItem(
    orderId: String,
    parentId: String?,
    input: UpdateOrderItemData,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
): DBOrderItem {
    // state is parsed from the request, so a cancelled or otherwise changed item keeps the state
    // it was sent with instead of being reset to ACTIVE.
    return DBOrderItem(
        id = input.id,
        orderId = orderId,
        parentId = parentId,
        parentSku = input.parentSku,
        productId = input.productId,
        optionId = input.optionId,
        name = input.name,
        state = DBOrderItemState.valueOf(input.state),
        itemType = DBOrderItemType.valueOf(input.itemType),
        sectionTitle = input.sectionTitle,
        serving = input.serving,
        servingUnit = DBOrderItemServingUnit.valueOf(input.servingUnit),
        quantity = input.quantity,
        totalPrice = input.totalPrice,
        currencyCode = input.currencyCode,
        specialInstructions = input.specialInstructions,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        taxes = input.taxes,
        sku = input.sku,
        transferCount = input.transferCount,
        menuId = input.menuId,
        dbSyncStatus = dbSyncStatus,
        totalUnits = input.totalUnits,
        commandAt = input.commandAt ?: Date(),
        commandBy = input.commandBy,
        commandByName = input.commandByName,
        productPrice = input.productPrice,
        category = input.category,
        createKdsCommand = input.createKdsCommand,
        separationName = input.separationName,
    )
}

/**
 * Rebuilds an order from its stored row plus an update request. Identity, provider, source,
 * timestamps, cashier and delivery details come from originalOrder. The editable fields come from
 * input. Owner and eater come from the passed user and eater.
 */
fun mapDBOrder(
    originalOrder: DBOrder,
    input: UpdateOrderData,
    user: DBUser,
    eater: DBEater?,
    state: DBOrderState,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
    updatedAt: Date,
): DBOrder {
    // total, remaining and itemsTotal are written as 0 here, no matter what originalOrder held,
    // and finishedAt is cleared to null. The eater name is first and last name joined by one space
    // when both are present, otherwise firstName alone, and null when there is no eater. The
    // delivery address prefers the request's eaterData. Otherwise it joins the eater's street,
    // externalNum, interiorNumber, zipCode and district with spaces, and falls back to an empty
    // string when there is no eater.
    return DBOrder(
        id = originalOrder.id,
        orderNumber = originalOrder.orderNumber,
        orderReference = originalOrder.orderReference,
        state = state,
        provider = originalOrder.provider,
        orderType = DBOrderType.valueOf(input.orderType),
        orderTypeName = input.orderTypeName,
        orderTypeNameId = input.orderTypeNameId,
        source = originalOrder.source,
        tabName = input.tabName,
        ownerId = user.id,
        ownerName = user.getFullName(),
        eaterId = eater?.id,
        eaterName = if (eater?.firstName != null && eater.lastName != null) eater.firstName + " " + eater.lastName
        else eater?.firstName,
        eaterPhone = eater?.phoneNumber,
        total = 0,
        remaining = 0,
        itemsTotal = 0,
        currencyCode = originalOrder.currencyCode,
        deliveryAddress = input.eaterData?.getDeliveryAddress() ?: if (eater != null) eater.street + " " + eater.externalNum + " " + eater.interiorNumber + " " + eater.zipCode + " " + eater.district else "",
        specialInstructions = input.specialInstructions,
        providerId = null,
        shortId = null,
        eta = originalOrder.eta,
        updatedAt = updatedAt,
        createdAt = originalOrder.createdAt,
        startedAt = originalOrder.startedAt,
        finishedAt = null,
        brandId = originalOrder.brandId,
        alreadySeen = true,
        discountsAmount = 0,
        serviceChargesAmount = 0,
        areaTableId = input.areaTableId,
        areaTableName = input.areaTableName,
        serviceAreaId = input.serviceAreaId,
        serviceAreaName = input.serviceAreaName,
        customersCount = input.customersCount,
        receiptPrinted = originalOrder.receiptPrinted,
        cashierId = originalOrder.cashierId,
        cashRegisterId = originalOrder.cashRegisterId,
        managedAction = originalOrder.managedAction,
        deliveryEstimatedPickupTime = originalOrder.deliveryEstimatedPickupTime,
        deliveryLatitude = originalOrder.deliveryLatitude,
        deliveryLongitude = originalOrder.deliveryLongitude,
        paymentSpec = originalOrder.paymentSpec,
        deliveryIndex = originalOrder.deliveryIndex,
        dbSyncStatus = dbSyncStatus,
        quickService = originalOrder.quickService,
        deliveryCode = originalOrder.deliveryCode,
    )
}

/**
 * Maps a create-payment request into a payment row for orderId, owned by ownerId.
 */
fun mapDBOrderPayment(
    ownerId: String,
    orderId: String,
    input: CreateOrderPaymentData,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
    updatedAt: Date,
    createdAt: Date,
): DBOrderPayment {
    // When referenceId is present it also becomes the row id. When it is null, a random UUID is
    // used as the id and referenceId stays null, so every call without a reference yields a
    // distinct row. change is passed through scale2RoundHalfUp, and a missing foreignAmount
    // becomes zero through orZero.
    return DBOrderPayment(
        id = input.referenceId ?: java.util.UUID.randomUUID().toString(),
        referenceId = input.referenceId,
        orderId = orderId,
        splitCheckId = input.splitCheckId,
        ownerId = ownerId,
        state = DBOrderPaymentState.valueOf(input.state),
        source = DBOrderPaymentSource.valueOf(input.source.name),
        paymentType = DBOrderPaymentType.valueOf(input.paymentType),
        paymentTypeName = input.paymentTypeName,
        paymentTypeNameId = input.paymentTypeNameId,
        amount = input.amount,
        tip = input.tip,
        currencyCode = input.currencyCode,
        updatedAt = updatedAt,
        createdAt = createdAt,
        change = input.change.scale2RoundHalfUp(),
        parrotPayTransactionUuid = input.parrotPaymentTransactionUuid,
        dbSyncStatus = dbSyncStatus,
        exchangeRate = input.exchangeRate,
        foreignCurrencyCode = input.foreignCurrencyCode,
        foreignAmount = input.foreignAmount.orZero(),
    )
}

/**
 * Converts a payment received from the remote API into a local row. The API's uuid becomes the id,
 * so applying the same payment again targets the same row.
 */
fun APIOrderPaymentSync.toDBOrderPayment(
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
): DBOrderPayment {
    // orderId is force-unwrapped, so a synced payment with no order throws NullPointerException.
    // The dates are rebuilt as new Date objects from their epoch milliseconds. A missing
    // processorId becomes an empty string, a missing exchangeRate becomes 1.0 and a missing
    // foreignCurrencyCode becomes "MXN".
    return DBOrderPayment(
        id = this.uuid,
        referenceId = this.referenceId,
        orderId = this.orderId!!,
        splitCheckId = this.splitCheckId,
        ownerId = this.ownerUuid,
        state = DBOrderPaymentState.valueOf(this.status),
        source = DBOrderPaymentSource.valueOf(this.source.name),
        paymentType = DBOrderPaymentType.valueOf(this.paymentType),
        paymentTypeName = this.paymentTypeName,
        paymentTypeNameId = this.paymentTypeNameId,
        amount = this.amount,
        tip = this.tip,
        currencyCode = this.currencyCode,
        updatedAt = Date(this.updatedAt.time),
        createdAt = Date(this.createdAt.time),
        change = this.change.toRoundBigDecimalOrZero(),
        parrotPayTransactionUuid = this.processorId ?: "",
        dbSyncStatus = dbSyncStatus,
        exchangeRate = this.exchangeRate?.toDouble() ?: 1.0,
        foreignCurrencyCode = this.foreignCurrencyCode ?: "MXN",
        foreignAmount = this.foreignAmount.orZero(),
    )
}

/**
 * Converts a full order record from the remote API into a local row. The caller decides
 * alreadySeen, and receiptPrinted defaults to false.
 */
fun mapDBOrder(
    input: APIOrderSync,
    alreadySeen: Boolean,
    receiptPrinted: Boolean = false,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
): DBOrder {
    // remaining is always 0 here, unlike the create path, which copies total. startedAt is taken
    // from the API createdAt in milliseconds. cashRegisterUuid falls back to "". When deliveryData
    // is null, the address and coordinates are null and the pickup time is the current moment.
    // coursing is not a constructor argument, so it is assigned on the built row inside also
    // before the row is returned.
    return DBOrder(
        id = input.uuid,
        orderNumber = input.orderNumber,
        orderReference = input.orderReference,
        state = DBOrderState.valueOf(input.state),
        provider = DBOrderProvider.valueOf(input.provider),
        orderType = DBOrderType.valueOf(input.orderType),
        orderTypeName = input.orderTypeName,
        orderTypeNameId = input.orderTypeNameId,
        source = DBOrderSource.valueOf(input.source),
        tabName = input.tabName,
        ownerId = input.ownerUuid,
        ownerName = input.ownerName,
        eaterId = input.eaterUuid,
        eaterName = input.eaterName,
        eaterPhone = input.eaterPhone,
        total = input.total,
        remaining = 0,
        itemsTotal = input.itemsTotal,
        currencyCode = input.currencyCode,
        deliveryAddress = input.deliveryData?.address,
        specialInstructions = input.specialInstructions,
        providerId = input.providerOrderId,
        shortId = input.shortId,
        eta = input.eta?.let { Date(it.time) } ?: Date(),
        updatedAt = Date(input.updatedAt.time),
        createdAt = Date(input.createdAt.time),
        startedAt = input.createdAt.time,
        finishedAt = input.finishedAt,
        brandId = input.brandUuid,
        alreadySeen = alreadySeen,
        discountsAmount = input.discountsAmount,
        serviceChargesAmount = input.serviceChargesAmount,
        areaTableId = input.areaTableId,
        areaTableName = input.areaTableName,
        serviceAreaId = input.serviceAreaId,
        serviceAreaName = input.serviceAreaName,
        customersCount = input.customersCount,
        receiptPrinted = receiptPrinted,
        cashierId = input.cashierId,
        cashRegisterId = input.cashRegisterUuid ?: "",
        managedAction = DBOrderAction.valueOf(input.managedAction),
        deliveryEstimatedPickupTime = input.deliveryData?.estimatedPickupTime ?: Date(),
        deliveryLatitude = input.deliveryData?.latitude,
        deliveryLongitude = input.deliveryData?.longitude,
        paymentSpec = input.paymentSpec,
        deliveryIndex = input.deliveryIndex,
        quickService = false,
        dbSyncStatus = dbSyncStatus,
        deliveryCode = input.deliveryCode,
    ).also { it.coursing = input.coursing }
}

/**
 * Converts an item received from the remote API into a local row. The API's uuid becomes the id
 * and parentItemUuid links modifiers to their parent item.
 */
fun mapDBOrderItem(
    input: APIOrderItemSync,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
): DBOrderItem {
    // orderId is force-unwrapped and throws when it is absent. commandAt is copied as is, with no
    // current-time fallback. Null taxes become an empty list. transferCount is reset to 0 and
    // createKdsCommand is always true for synced items.
    return DBOrderItem(
        id = input.uuid,
        orderId = input.orderId!!,
        parentId = input.parentItemUuid,
        parentSku = input.parentSku,
        productId = input.productUuid,
        optionId = input.modifierOptionUuid,
        name = input.name,
        state = DBOrderItemState.valueOf(input.state),
        itemType = DBOrderItemType.valueOf(input.itemType),
        sectionTitle = input.sectionTitle,
        serving = input.serving,
        servingUnit = DBOrderItemServingUnit.valueOf(input.servingUnit),
        quantity = input.quantity,
        totalPrice = input.totalPrice,
        currencyCode = input.currencyCode,
        specialInstructions = input.specialInstructions,
        updatedAt = Date(input.updatedAt.time),
        createdAt = Date(input.createdAt.time),
        taxes = input.taxes ?: emptyList(),
        sku = input.sku,
        transferCount = 0,
        menuId = input.menuId,
        dbSyncStatus = dbSyncStatus,
        totalUnits = input.totalUnits,
        commandAt = input.commandAt,
        commandBy = input.commandBy,
        commandByName = input.commandByName,
        productPrice = input.productPrice,
        category = input.category,
        createKdsCommand = true,
        separationName = input.separationName,
    )
}

/**
 * Builds one kitchen display line that links a command, an order and an order item to a kitchen
 * area for the given quantity. When no kdsState is given, it starts as ITEM_CREATED_POS. Unlike
 * the other mappers, the sync status has no default and must be passed.
 */
fun mapDBOKdsOrderItem(
    commandId: String,
    orderId: String,
    orderItemId: String,
    kitchenAreaId: String,
    kdsState: DBOrderKdsState = DBOrderKdsState.ITEM_CREATED_POS,
    quantity: BigDecimal,
    updatedAt: Date,
    createdAt: Date,
    dbSyncStatus: DBSyncStatus,
): DBKdsOrderItem {
    // The id is a fresh random UUID on every call, so two calls with identical arguments produce
    // two separate kitchen rows rather than one.
    return DBKdsOrderItem(
        id = UUID.randomUUID().toString(),
        commandId = commandId,
        orderId = orderId,
        orderItemId = orderItemId,
        kitchenAreaId = kitchenAreaId,
        kdsState = kdsState,
        quantity = quantity,
        updatedAt = updatedAt,
        createdAt = createdAt,
        dbSyncStatus = dbSyncStatus,
    )
}

/**
 * Maps a course-menu request onto orderId, keeping the request's id, time and list of item ids
 * unchanged.
 */
fun mapDBCourseMenu(input: CreateCourseMenuData, orderId: String) = DBCourseMenu(
    id = input.id,
    orderId = orderId,
    time = input.time,
    orderItemIds = input.orderItemIds,
)
