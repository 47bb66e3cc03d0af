/*
 * Converts point-of-sale domain objects, chiefly a PreOrder with its items, discounts, service
 * charges, payments and course menus, into the local communication layer's requests for creating
 * or updating an order. mapCreateOrderData and mapUpdateOrderData are the entry points, and each
 * hands every nested list to a smaller mapper. Item mapping recurses into addons. The create and
 * update paths differ in which order id they send, which nullable fields become empty strings, and
 * whether service-charge ids are kept. isValidForDelivery and mapCreateEaterData build and check
 * the eater data passed in with the order.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.CreateCourseMenuData
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderItemData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.local_comm.domain.requests.ServiceChargeUsageData
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderItemData
import io.dradazo.local_comm.domain.requests.UpdateServiceChargeUsageData
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import java.math.BigDecimal

/**
 * A null receiver fails at once. Otherwise name, street, exterior number, postal code and district
 * must each hold a non-whitespace character, so a value of three spaces counts as missing. Last
 * name, interior number, email, cross streets and reference are not checked.
 */
fun CreateEaterData?.isValidForDelivery(): Boolean{
    if(this == null) return false
    if(firstName.isBlank()) return false
    if(street.isBlank()) return false
    if(externalNum.isBlank()) return false
    if(postalCode.isBlank()) return false
    if(district.isBlank()) return false
    // Phone number must have between 10 and 15 characters
    if(phoneNumber.length < 10 || phoneNumber.length >= 16) return false

    // A phone length of 10 or 15 passes, while 9 or 16 fails. The length counts every character,
    // so spaces or a leading plus sign count too.
    return true
}

/**
 * Copies each field with no validation. Email defaults to an empty string when omitted, but an
 * explicit null is passed through as null.
 */
fun mapCreateEaterData(
    firstName: String,
    lastName: String?,
    phoneNumber: String,
    street: String,
    externalNum: String,
    interiorNumber: String?,
    postalCode: String,
    district: String,
    email: String? = "",
    inBetweenStreets: String?,
    reference: String?
): CreateEaterData {
    return CreateEaterData(
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        street = street,
        externalNum = externalNum,
        interiorNumber = interiorNumber,
        postalCode = postalCode,
        district = district,
        inBetweenStreets = inBetweenStreets,
        reference = reference
    )
}

/**
 * Builds the create request from a pre-order, whose own preOrderId becomes the order id.
 * orderType, orderTypeName and orderTypeNameId must be set, or the !! operators throw
 * NullPointerException. A missing tab name, owner id or owner name becomes an empty string.
 */
fun mapCreateOrderData(
    input: PreOrder,
    eaterData: CreateEaterData? = null
): CreateOrderData {
    // The delivery address comes from the eater data and is null when none is given. Course menus
    // with an empty item id list are dropped, so only menus that hold items are sent.
    return CreateOrderData(
        orderId = input.preOrderId,
        state = input.state.name,
        orderType = input.orderType!!.name,
        orderTypeName = input.orderTypeName!!,
        orderTypeNameId = input.orderTypeNameId!!,
        tabName = input.tabName ?: "",
        currencyCode = input.currencyCode,
        deliverAddress = eaterData?.getDeliveryAddress(),
        specialInstructions = input.specialInstructions,
        eaterData = eaterData,
        discountUsageData = input.discountUsage?.let { mapCreateDiscountUsageData(it) },
        servicesChargesData = input.servicesCharges.map { mapCreateServiceChargeData(it) },
        cardRewardsData = input.cardRewards.map { mapCreateDiscountUsageData(it) },
        itemsData = input.items.map { mapCreateOrderItemData(it) },
        brandId = input.brandId,
        paymentsData = input.payments.map { mapCreatePaymentData(it) },
        areaTableId = input.areaTableId,
        areaTableName = input.areaTableName,
        serviceAreaId = input.serviceAreaId,
        serviceAreaName = input.serviceAreaName,
        customerCount = input.customerCount,
        ownerId = input.ownerId ?: "",
        ownerName = input.ownerName ?: "",
        managedAction = input.managedAction.name,
        startedAt = input.startedAt,
        courseMenuData = input.courseMenu.filter { it.orderItemIds.isNotEmpty() }.map { mapCreateCourseMenuData(it) },
        cashierSessionId = input.cashierSessionId,
        cashRegisterId = input.cashRegisterId
    )
}

/**
 * Copies a course menu unchanged; both order mappers filter out menus with empty item lists before
 * calling it.
 */
fun mapCreateCourseMenuData(
    input: CourseMenu
): CreateCourseMenuData{
    return CreateCourseMenuData(
        id = input.id,
        time = input.time,
        orderItemIds = input.orderItemIds
    )
}

/**
 * Builds the update request, taking the order id from originalOrderId rather than from the
 * pre-order. Besides the order-type fields, ownerId must be non-null or !! throws. Unlike the
 * create path, a null tab name or owner name is sent as null, and a null state leaves the state
 * field null.
 */
fun mapUpdateOrderData(
    input: PreOrder,
    originalOrderId: String,
    eaterData: CreateEaterData? = null,
    editorId: String,
    editorFullName: String,
    state: OrderState? = null,
    version: String
): UpdateOrderData {
    // Service charges and items go through the update mappers, so usage ids and item timestamps
    // are included. Discounts and card rewards reuse the create discount mapper.
    return UpdateOrderData(
        orderId = originalOrderId,
        orderType = input.orderType!!.name,
        orderTypeName = input.orderTypeName!!,
        orderTypeNameId = input.orderTypeNameId!!,
        tabName = input.tabName,
        specialInstructions = input.specialInstructions,
        eaterData = eaterData,
        discountUsageData = input.discountUsage?.let { mapCreateDiscountUsageData(it) },
        servicesChargesData = input.servicesCharges.map { mapUpdateServiceChargeData(it) },
        cardRewardsData = input.cardRewards.map { mapCreateDiscountUsageData(it) },
        itemsData = input.items.map { mapUpdateOrderItemData(it) },
        ownerId = input.ownerId!!,
        ownerName = input.ownerName,
        areaTableId = input.areaTableId,
        areaTableName = input.areaTableName,
        serviceAreaId = input.serviceAreaId,
        serviceAreaName = input.serviceAreaName,
        customersCount = input.customerCount,
        editorId = editorId,
        editorName = editorFullName,
        state = state?.name,
        courseMenuData = input.courseMenu.filter { it.orderItemIds.isNotEmpty() }.map { mapCreateCourseMenuData(it) },
        version = version
    )
}

/**
 * Shared by order-level discounts, card rewards and item discounts on both the create and update
 * paths.
 */
fun mapCreateDiscountUsageData(
    input: DiscountUsage
): CreateDiscountUsageData {
    return CreateDiscountUsageData(
        id = input.id,
        title = input.title,
        discountId = input.discountId,
        amount = input.amount,
        discountAmount = when(input.discountAmountType){
            DiscountAmountType.PERCENTAGE -> input.discountAmount
            // Price-type discounts send amount divided by 100, so 250 becomes 2.5, while
            // percentage discounts send discountAmount as is. The when has no else branch, so a
            // new DiscountAmountType constant must be handled here before this compiles.
            DiscountAmountType.PRICE -> input.amount/100f
        },
        cardRewardId = input.cardRewardId,
        cardRewardMovementId = input.cardRewardMovementId,
        state = input.state.name,
        comment = input.comment
    )
}

/**
 * Addons are mapped recursively with this same function, so nested addons keep their structure,
 * and a null addon list stays null rather than becoming empty. productPrice goes through a Long
 * before BigDecimal.valueOf, so the result has scale zero.
 */
fun mapCreateOrderItemData(
    input: OrderItem
): CreateOrderItemData {
    return CreateOrderItemData(
        id = input.id,
        productId = input.productId,
        optionId = input.optionId,
        name = input.name,
        state = input.state.name,
        itemType = input.itemType.name,
        parentSku = input.parentSku,
        sectionTitle = input.sectionTitle,
        serving = input.serving,
        servingUnit = input.servingUnit.name,
        quantity = input.quantity,
        totalPrice = input.totalPrice,
        currencyCode = input.currencyCode,
        specialInstructions = input.specialInstructions,
        discountUsageData = input.discountUsage?.let { mapCreateDiscountUsageData(it) },
        addons = input.addons?.map { mapCreateOrderItemData(it) },
        taxes = input.taxes,
        sku = input.sku,
        transferCount = input.transferCount,
        menuId = input.menuId,
        totalUnits = input.totalUnits,
        commandAt = input.commandAt,
        commandBy = input.commandBy,
        commandByName = input.commandByName,
        productPrice = BigDecimal.valueOf(input.productPrice.toLong()),
        category = input.category,
        createKdsCommand = input.createKdsCommand,
        separationName = input.separationName
    )
}

/**
 * The source is matched by constant name, so valueOf throws IllegalArgumentException when
 * CreateOrderPaymentSource has no constant with the same name. A missing payment type name or id
 * becomes an empty string, and referenceId is always sent as null.
 */
fun mapCreatePaymentData(
    input: OrderPayment
): CreateOrderPaymentData {
    return CreateOrderPaymentData(
        state = input.state.name,
        source = CreateOrderPaymentSource.valueOf(input.paymentSource.name),
        paymentType = input.paymentType.name,
        paymentTypeName = input.paymentTypeName ?: "",
        paymentTypeNameId = input.paymentTypeNameId ?: "",
        amount = input.amount,
        tip = input.tip,
        currencyCode = input.currencyCode,
        splitCheckId = input.splitCheckId,
        referenceId = null,
        exchangeRate = input.exchangeRate,
        foreignCurrencyCode = input.foreignCurrencyCode
    )
}

/**
 * Used on the create path. It sends only the charge id and amount, leaving out the usage id that
 * mapUpdateServiceChargeData keeps.
 */
fun mapCreateServiceChargeData(
    input: ServiceChargeUsage
): ServiceChargeUsageData {
    return ServiceChargeUsageData(
        serviceChargeId = input.serviceChargeId,
        amount = input.chargeAmount
    )
}

/**
 * Mirrors mapCreateOrderItemData but also carries createdAt and updatedAt. It recurses into addons
 * with itself, so nested addons get update records too.
 */
fun mapUpdateOrderItemData(
    input: OrderItem
): UpdateOrderItemData {
    return UpdateOrderItemData(
        id = input.id,
        productId = input.productId,
        optionId = input.optionId,
        name = input.name,
        state = input.state.name,
        itemType = input.itemType.name,
        parentSku = input.parentSku,
        sectionTitle = input.sectionTitle,
        serving = input.serving,
        servingUnit = input.servingUnit.name,
        quantity = input.quantity,
        totalPrice = input.totalPrice,
        currencyCode = input.currencyCode,
        specialInstructions = input.specialInstructions,
        discountUsageData = input.discountUsage?.let { mapCreateDiscountUsageData(it) },
        addons = input.addons?.map { mapUpdateOrderItemData(it) },
        taxes = input.taxes,
        sku = input.sku,
        transferCount = input.transferCount,
        menuId = input.menuId,
        totalUnits = input.totalUnits,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt,
        commandAt = input.commandAt,
        commandBy = input.commandBy,
        commandByName = input.commandByName,
        productPrice = BigDecimal.valueOf(input.productPrice.toLong()),
        category = input.category,
        createKdsCommand = input.createKdsCommand,
        separationName = input.separationName
    )
}

/**
 * Same as the create mapper, plus the existing usage id.
 */
fun mapUpdateServiceChargeData(
    input: ServiceChargeUsage
): UpdateServiceChargeUsageData {
    return UpdateServiceChargeUsageData(
        id = input.id,
        serviceChargeId = input.serviceChargeId,
        amount = input.chargeAmount
    )
}
