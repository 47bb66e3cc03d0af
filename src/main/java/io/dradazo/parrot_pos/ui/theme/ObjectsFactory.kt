/*
 * Builds complete DiscountUsage, Order and OrderItem objects from mostly optional arguments, so a
 * caller sets only the fields it cares about. Any argument left null is replaced by a fixed
 * default or by a fresh random UUID, Date() or Random value. orderFactory calls
 * discountUsageFactory when no discountUsage is given, so each default order carries its own new
 * discount usage. No state is kept between calls, so two calls with the same arguments still
 * differ in ids, timestamps and, unless it is passed, orderNumber.
 */
package io.dradazo.parrot_pos.ui.theme

import io.dradazo.core.common.ext.getBigDecimal
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.InvoicingExpirationType
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.pos_services.parrot_api.entities.PaymentSpec

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

import kotlin.random.Random

/**
 * The parameters are nullable, so a caller can pass null explicitly and still get the default.
 * Each missing id gets its own UUID, so discountId, appliedToId, appliedById and authorizedById
 * all differ from each other. appliedToId also matches no order, including one built by
 * orderFactory. isRestricted has a non-null default of false. cardRewardId, cardRewardMovementId
 * and comment have no fallback and stay null unless passed.
 */
fun discountUsageFactory(
    id: String? = null,
    discountId: String? = null,
    discountAmountType: DiscountAmountType? = null,
    discountAmount: Float? = null,
    appliedToId: String? = null,
    appliedById: String? = null,
    appliedByName: String? = null,
    authorizedById: String? = null,
    authorizedByName: String? = null,
    scope: DiscountScope? = null,
    amount: Int? = null,
    updatedAt: Date? = null,
    createdAt: Date? = null,
    title: String? = null,
    state: DBDiscountState? = null,
    isRestricted: Boolean = false,
    cardRewardId: String? = null,
    cardRewardMovementId: String? = null,
    comment: String? = null
): DiscountUsage {
    // With every argument left out, the result is a PRICE discount in the APPLIED state with
    // discountAmount 0f and amount 0, so it is marked as applied but takes nothing off. updatedAt
    // and createdAt each call Date() on their own, so they can differ by a millisecond.
    return DiscountUsage(
        id = id ?: UUID.randomUUID().toString(),
        discountId = discountId ?: UUID.randomUUID().toString(),
        discountAmountType = discountAmountType ?: DiscountAmountType.PRICE,
        discountAmount = discountAmount ?: 0f,
        appliedToId = appliedToId ?: UUID.randomUUID().toString(),
        appliedById = appliedById ?: UUID.randomUUID().toString(),
        appliedByName = appliedByName ?: "Parrot",
        authorizedById = authorizedById ?: UUID.randomUUID().toString(),
        authorizedByName = authorizedByName ?: "Parrot",
        scope = scope ?: DiscountScope.ORDER,
        amount = amount ?: 0,
        updatedAt = updatedAt ?: Date(),
        createdAt = createdAt ?: Date(),
        title = title ?: "",
        state = state ?: DBDiscountState.APPLIED,
        isRestricted = isRestricted,
        cardRewardId = cardRewardId,
        cardRewardMovementId = cardRewardMovementId,
        comment = comment
    )
}

fun orderFactory(
    id: String? = null,
    orderNumber: Int = Random.nextInt(100),
    orderReference: String = POSFormats.orderReferenceFormat(orderNumber, Date()),
    state: OrderState? = null,
    provider: OrderProvider? = null,
    orderType: OrderType? = null,
    orderTypeName: String? = null,
    orderTypeNameId: String? = null,
    source: OrderSource? = null,
    tabName: String? = null,
    ownerId: String? = null,
    ownerName: String? = null,
    eaterId: String? = null,
    eaterName: String? = null,
    eaterPhone: String? = null,
    eater: Eater? = null,
    total: Int? = null,
    remaining: Int? = null,
    itemsTotal: Int? = null,
    currencyCode: String? = null,
    deliveryAddress: String? = null,
    specialInstructions: String? = null,
    providerId: String? = null,
    shortId: String? = null,
    eta: Date? = null,
    brandId: String? = null,
    updatedAt: Date? = null,
    createdAt: Date? = null,
    items: List<OrderItem>? = null,
    payments: List<OrderPayment>? = null,
    brand: Brand? = null,
    discountUsage: DiscountUsage? = null,
    alreadySeen: Boolean? = null,
    servicesCharges: List<ServiceChargeUsage>? = null,
    discountsAmount: Int? = null,
    serviceChargesAmount: Int? = null,
    areaTableName: String? = null,
    receiptPrinted: Boolean? = null,
    splitChecks: List<SplitCheck>? = null,
    cashierId: String = "",
    cashRegisterId: String = "",
    managedAction: OrderAction? = null,
    deliveryEstimatedPickupTime: Date? = null,
    deliveryLatitude: Double? = 0.0,
    deliveryLongitude: Double? = 0.0,
    onlineNotificationAvailable: Boolean? = false,
    alreadySendNotification: Boolean? = false,
    readyForPickup: Boolean? = false,
    deliveryIndex: String? = null,
    cardRewards: List<DiscountUsage> = listOf(),
    courseMenu: List<CourseMenu> = listOf(),
    deliveryCode: String = "",
    version: String = ""
): Order {
    // Each final value is taken from its argument, or else from the fallback after the elvis
    // operator. A caller can therefore pass null to mean "use the default".
    val finalId = id ?: UUID.randomUUID().toString()
    val finalState = state ?: OrderState.CREATED
    val finalProvider = provider ?: OrderProvider.PARROT
    val finalOrderType = orderType ?: OrderType.DINE_IN
    val finalOrderTypeName = orderTypeName ?: ""
    val finalOrderTypeNameId = orderTypeNameId ?: ""
    val finalSource = source ?: OrderSource.POS
    val finalTabName = tabName ?: ""
    // ownerId, eaterId, shortId and brandId each draw a separate UUID, so in a default order none
    // of them equals id or each other.
    val finalOwnerId = ownerId ?: UUID.randomUUID().toString()
    val finalOwnerName = ownerName ?: ""
    val finalEaterId = eaterId ?: UUID.randomUUID().toString()
    val finalEaterName = eaterName ?: ""
    val finalEaterPhone = eaterPhone ?: ""
    // eater is the only argument copied through with no fallback, so it stays null when left out,
    // even though eaterId, eaterName and eaterPhone get defaults. The Eater and those fields are
    // therefore not kept in step.
    val finalEater = eater
    // total, remaining and itemsTotal each default to 0 on their own and are never worked out from
    // items or payments. An order built with priced items still reports a total of 0 unless total
    // is passed too.
    val finalTotal = total ?: 0
    val finalRemaining = remaining ?: 0
    val finalItemsTotal = itemsTotal ?: 0
    val finalCurrencyCode = currencyCode ?: ""
    val finalDeliveryAddress = deliveryAddress ?: ""
    val finalSpecialInstructions = specialInstructions ?: ""
    val finalProviderId = providerId ?: ""
    val finalShortId = shortId ?: UUID.randomUUID().toString()
    // eta, updatedAt and createdAt each call Date() separately, and so does
    // deliveryEstimatedPickupTime further down. They hold the build time, not a time in the
    // future, and may differ slightly.
    val finalEta = eta ?: Date()
    val finalBrandId = brandId ?: UUID.randomUUID().toString()
    val finalUpdatedAt = updatedAt ?: Date()
    val finalCreatedAt = createdAt ?: Date()
    // Missing items and payments become new empty lists. An order built with defaults has no items
    // and no payments, not a null list.
    val finalItems = items ?: listOf()
    val finalPayments = payments ?: listOf()
    // The fallback Brand gets its own random id, which is separate from finalBrandId. A default
    // order's brandId therefore never matches brand.id. Pass both if a caller compares them.
    val finalBrand = brand ?: Brand(
        id = UUID.randomUUID().toString(),
        name = "",
        logo = null,
        slug = null,
        printerLogo = null,
        printerLogoPath = null,
        footer = null,
        header = null,
        isInvoicingEnabled = true,
        invoicingExpirationType = InvoicingExpirationType.CURRENT_MONTH,
        invoicingExpirationDays = 0,
        phone = null,
        address = null,
        latitude = 0.0,
        longitude = 0.0,
        createdAt = Date(),
        updatedAt = Date(),
        sections = null,
        sortingPosition = 0,
        newLineEnabled = null,
        isPromotionalImgEnabled = null,
        promotionalImg = null,
        promotionalImgPath = null,
        isPromotionalQrEnabled = null,
        promotionalQr = null,
        promotionalDescription = null,
    )
    // When no usage is given, a new one is built with every default. Its appliedToId is a random
    // UUID and not finalId, so code that looks up the order through the discount's appliedToId
    // will not find this order.
    val finalDiscountUsage = discountUsage ?: discountUsageFactory()
    val finalAlreadySeen = alreadySeen ?: false
    val finalServicesCharges = servicesCharges ?: listOf()
    val finalDiscountsAmount = discountsAmount ?: 0
    val finalServiceChargesAmount = serviceChargesAmount ?: 0
    val finalReceiptPrinted = receiptPrinted ?: false
    val finalSplitChecks = splitChecks ?: listOf()
    // A missing managedAction becomes OrderAction.NOT_ACTION, not null, so code that reads it
    // never has to handle a null value for a default order.
    val finalManagedAction = managedAction ?: OrderAction.NOT_ACTION
    val finalDeliveryEstimatedPickupTime = deliveryEstimatedPickupTime ?: Date()
    // The deliveryLatitude and deliveryLongitude arguments already default to 0.0. These elvis
    // operators only take effect when a caller passes null explicitly, which still yields 0.0.
    val finalDeliveryLatitude = deliveryLatitude ?: 0.0
    val finalDeliveryLongitude = deliveryLongitude ?: 0.0
    // The onlineNotificationAvailable, alreadySendNotification and readyForPickup flags fall back
    // to false in the same way. An explicit null for any of them ends up as false in the Order.
    val finalOnlineNotificationAvailable = onlineNotificationAvailable ?: false
    val finalAlreadySendNotification = alreadySendNotification ?: false
    val finalReadyForPickup = readyForPickup ?: false
    // A missing deliveryIndex becomes an empty string, while areaTableName is passed to the Order
    // unchanged and can stay null.
    val finalDeliveryIndex = deliveryIndex ?: ""
    // Some Order fields never come from a parameter: paymentSpec is always PaymentSpec.NOT_DEFINED,
    // taxes is always empty, and areaTableId, serviceAreaId, serviceAreaName and customerCount
    // are always null. Every order built here therefore has the same values for these, no matter
    // what total or itemsTotal is passed in.
    return Order(
        id = finalId,
        orderNumber = orderNumber,
        orderReference = orderReference,
        state = finalState,
        provider = finalProvider,
        orderType = finalOrderType,
        orderTypeName = finalOrderTypeName,
        orderTypeNameId = finalOrderTypeNameId,
        source = finalSource,
        tabName = finalTabName,
        ownerId = finalOwnerId,
        ownerName = finalOwnerName,
        eaterId = finalEaterId,
        eaterName = finalEaterName,
        eaterPhone = finalEaterPhone,
        eater = finalEater,
        total = finalTotal,
        remaining = finalRemaining,
        itemsTotal = finalItemsTotal,
        currencyCode = finalCurrencyCode,
        deliveryAddress = finalDeliveryAddress,
        specialInstructions = finalSpecialInstructions,
        providerId = finalProviderId,
        shortId = finalShortId,
        eta = finalEta,
        brandId = finalBrandId,
        updatedAt = finalUpdatedAt,
        createdAt = finalCreatedAt,
        items = finalItems,
        payments = finalPayments,
        brand = finalBrand,
        discountUsage = finalDiscountUsage,
        alreadySeen = finalAlreadySeen,
        servicesCharges = finalServicesCharges,
        cashRegisterId = cashRegisterId,
        cashierSessionId = cashierId,
        discountsAmount = finalDiscountsAmount,
        serviceChargesAmount = finalServiceChargesAmount,
        areaTableId = null,
        areaTableName = areaTableName,
        serviceAreaId = null,
        serviceAreaName = null,
        customerCount = null,
        receiptPrinted = finalReceiptPrinted,
        splitChecks = finalSplitChecks,
        managedAction = finalManagedAction,
        deliveryEstimatedPickupTime = finalDeliveryEstimatedPickupTime,
        deliveryLatitude = finalDeliveryLatitude,
        deliveryLongitude = finalDeliveryLongitude,
        onlineNotificationAvailable = finalOnlineNotificationAvailable,
        alreadySendNotification = finalAlreadySendNotification,
        readyForPickup = finalReadyForPickup,
        paymentSpec = PaymentSpec.NOT_DEFINED,
        deliveryIndex = finalDeliveryIndex,
        taxes = listOf(),
        cardRewards = cardRewards,
        courseMenu = courseMenu,
        deliveryCode = deliveryCode,
        version = version
    )
}

/**
 * Builds an OrderItem with every field defaulted. parentSku, commandAt and category are always
 * null, productPrice is always 0, and each unit is served once (serving 1, totalUnits = quantity).
 */
fun orderItemFactory(
    id: String = UUID.randomUUID().toString(),
    parentId: String? = null,
    productId: String? = null,
    optionId: String? = null,
    name: String = "",
    state: OrderItemState = OrderItemState.ACTIVE,
    itemType: OrderItemType = OrderItemType.PRODUCT,
    sectionTitle: String? = null,
    servingUnit: OrderItemServingUnit = OrderItemServingUnit.PIECES,
    quantity: Int = 0,
    totalPrice: Int = 0,
    currencyCode: String = "",
    specialInstructions: String? = null,
    updatedAt: Date = Date(),
    createdAt: Date = Date(),
    addons: List<OrderItem>? = null,
    discountUsage: DiscountUsage? = null,
    taxes: List<String> = listOf(),
    sku: String = "",
    transferCount: Int = 0,
    menuId: String? = null,
    separationName: String? = null
) = OrderItem(
    id = id,
    parentId = parentId,
    parentSku = null,
    productId = productId,
    optionId = optionId,
    name = name,
    state = state,
    itemType = itemType,
    sectionTitle = sectionTitle,
    servingUnit = servingUnit,
    quantity = quantity.getBigDecimal(),
    totalPrice = totalPrice,
    currencyCode = currencyCode,
    specialInstructions = specialInstructions,
    updatedAt = updatedAt,
    createdAt = createdAt,
    addons = addons,
    discountUsage = discountUsage,
    taxes = taxes,
    sku = sku,
    transferCount = transferCount,
    productPrice = 0,
    menuId = menuId ?: "",
    serving = BigDecimal.ONE,
    totalUnits = quantity.getBigDecimal(),
    commandAt = null,
    category = null,
    separationName = separationName,
)
