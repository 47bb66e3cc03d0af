/*
 * Converts local database records of an order, its items, tax usages and payments into the sync
 * API shapes, and bundles an order with its related usages into one APIFullOrder. The per-row
 * mappers produce the APIOrderItemSync and APIRelatedTaxSync lists that toAPIOrderSync takes as
 * arguments. The resulting APIOrderSync then goes into mapAPIFullOrder together with the discount,
 * service-charge, payment and split-check lists. Enum fields are sent as their constant names, and
 * a few fields are renamed on the way.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.pos_services.parrot_api.entities.APIEaterSync
import io.dradazo.pos_services.parrot_api.entities.APIKdsCommand
import io.dradazo.pos_services.parrot_api.entities.APIKdsOrderItem
import io.dradazo.pos_services.parrot_api.entities.APIOrderItemSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderPaymentSource
import io.dradazo.pos_services.parrot_api.entities.APIOrderPaymentSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderSync
import io.dradazo.pos_services.parrot_api.entities.APIPUTDiscountUsageSync
import io.dradazo.pos_services.parrot_api.entities.APIRelatedTaxSync
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeUsage
import io.dradazo.pos_services.parrot_api.entities.APISplitCheckSync
import io.dradazo.pos_services.sync.entities.APIFullOrder

/**
 * Only wraps its arguments, but the parameter names differ from the target fields: discounts
 * becomes discountUsages, serviceCharges becomes serviceChargeUsages and payments becomes
 * orderPayments. The eater and both KDS lists are optional and stay null when the caller omits
 * them.
 */
fun mapAPIFullOrder(
    uuid: String,
    order: APIOrderSync,
    discounts: List<APIPUTDiscountUsageSync>,
    serviceCharges: List<APIServiceChargeUsage>,
    payments: List<APIOrderPaymentSync>,
    splitChecks: List<APISplitCheckSync>,
    eater: APIEaterSync? = null,
    kdsCommands: List<APIKdsCommand>? = null,
    kdsItems: List<APIKdsOrderItem>? = null,
) = APIFullOrder(
    uuid = uuid,
    order = order,
    discountUsages = discounts,
    serviceChargeUsages = serviceCharges,
    orderPayments = payments,
    splitChecks = splitChecks,
    kdsCommands = kdsCommands,
    kdsItems = kdsItems,
    eater = eater
)

/**
 * Copies one item field by field. parentId, productId and optionId are renamed to parentItemUuid,
 * productUuid and modifierOptionUuid, and state, itemType and servingUnit are sent as enum names.
 */
fun mapAPIOrderItemSync(
    input: DBOrderItem,
): APIOrderItemSync = APIOrderItemSync(
    uuid = input.id,
    createdAt = input.createdAt,
    updatedAt = input.updatedAt,
    parentItemUuid = input.parentId,
    parentSku = input.parentSku,
    productUuid = input.productId,
    modifierOptionUuid = input.optionId,
    state = input.state.name,
    itemType = input.itemType.name,
    name = input.name,
    serving = input.serving,
    servingUnit = input.servingUnit.name,
    quantity = input.quantity,
    totalPrice = input.totalPrice,
    currencyCode = input.currencyCode,
    sectionTitle = input.sectionTitle,
    specialInstructions = input.specialInstructions,
    taxes = input.taxes,
    sku = input.sku,
    menuId = input.menuId,
    totalUnits = input.totalUnits,
    commandAt = input.commandAt,
    commandBy = input.commandBy,
    commandByName = input.commandByName,
    productPrice = input.productPrice,
    category = input.category,
    separationName = input.separationName,
)

/**
 * The tax amount is sent as its toString text, and the DB name field becomes taxName.
 */
fun mapAPIRelatedTaxSync(
    input: DBTaxItemUsage,
): APIRelatedTaxSync = APIRelatedTaxSync(
    id = input.id,
    parentId = input.parentId,
    itemId = input.itemId,
    taxId = input.taxId,
    taxName = input.name,
    itemType = input.itemType.name,
    amount = input.amount.toString(),
    state = input.state.name,
    currencyCode = input.currencyCode,
    sortPosition = input.sortPosition,
    createdAt = input.createdAt,
    updatedAt = input.updatedAt,
)

/**
 * The payment source is converted between two enums by constant name, so valueOf throws
 * IllegalArgumentException if a DB source has no API constant with the same name. A null or blank
 * referenceId is sent as null. change is sent as text after scale2RoundHalfUp, and
 * parrotPayTransactionUuid goes out as processorId.
 */
fun DBOrderPayment.toAPIOrderPaymentSync() = APIOrderPaymentSync(
    uuid = id,
    createdAt = createdAt,
    updatedAt = updatedAt,
    ownerUuid = ownerId,
    status = state.name,
    source = APIOrderPaymentSource.valueOf(source.name),
    paymentType = paymentType.name,
    paymentTypeNameId = paymentTypeNameId,
    paymentTypeName = paymentTypeName,
    amount = amount,
    tip = tip,
    currencyCode = currencyCode,
    splitCheckId = splitCheckId,
    referenceId = referenceId.takeIf { it.isNullOrBlank().not() },
    change = change.scale2RoundHalfUp().toString(),
    processorId = parrotPayTransactionUuid,
    orderId = orderId,
    exchangeRate = exchangeRate,
    foreignCurrencyCode = foreignCurrencyCode,
    foreignAmount = foreignAmount,
)

/**
 * Items, taxes and coursing come from the caller rather than from the order row. deliveryData is
 * always sent as null, and providerId and cashRegisterId go out as providerOrderId and
 * cashRegisterUuid.
 */
fun DBOrder.toAPIOrderSync(
    items: List<APIOrderItemSync>,
    taxes: List<APIRelatedTaxSync>,
    coursing: String?
) = APIOrderSync(
    uuid = id,
    createdAt = createdAt,
    updatedAt = updatedAt,
    state = state.name,
    provider = provider.name,
    orderType = orderType.name,
    orderTypeNameId = orderTypeNameId,
    orderTypeName = orderTypeName,
    source = source.name,
    total = total,
    itemsTotal = itemsTotal,
    currencyCode = currencyCode,
    items = items,
    deliveryData = null,
    deliveryAddress = deliveryAddress,
    specialInstructions = specialInstructions,
    tabName = tabName,
    orderNumber = orderNumber,
    orderReference = orderReference,
    providerOrderId = providerId,
    shortId = shortId,
    eta = eta,
    relatedItemTaxes = taxes,
    ownerUuid = ownerId,
    ownerName = ownerName,
    eaterUuid = eaterId,
    brandUuid = brandId,
    eaterName = eaterName,
    discountsAmount = discountsAmount,
    serviceChargesAmount = serviceChargesAmount,
    areaTableId = areaTableId,
    areaTableName = areaTableName,
    serviceAreaId = serviceAreaId,
    serviceAreaName = serviceAreaName,
    customersCount = customersCount,
    cashierId = cashierId,
    cashRegisterUuid = cashRegisterId,
    managedAction = managedAction.name,
    eaterPhone = eaterPhone,
    paymentSpec = paymentSpec,
    deliveryIndex = deliveryIndex,
    deliveryCode = deliveryCode,
    coursing = coursing,
    finishedAt = finishedAt,
)
