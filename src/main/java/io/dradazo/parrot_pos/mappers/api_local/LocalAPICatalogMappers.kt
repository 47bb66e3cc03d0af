/*
 * Maps catalog database rows to local API entities, sending enum-like fields by their name
 * strings: movement reasons, discounts, kitchen areas, order and payment type names, and void
 * reasons. Discounts have two overloads. The view-based one fills operation times and the on-time
 * flag from the joined data, while the plain-row one leaves operation times null and marks the
 * discount on time.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.local_comm.domain.entities.LocalAPICashMovementReason
import io.dradazo.local_comm.domain.entities.LocalAPIDiscount
import io.dradazo.local_comm.domain.entities.LocalAPIDiscountOperationTime
import io.dradazo.local_comm.domain.entities.LocalAPIOrderTypeName
import io.dradazo.local_comm.domain.entities.LocalAPIPaymentTypeName
import io.dradazo.local_comm.domain.entities.LocalAPIVoidReason
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime
import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
import io.dradazo.parrot_pos.database.views.DBDiscountWithOperationAndOnTime

/**
 * enableForAssignment is copied unchanged, and movementType goes out as its name.
 */
fun mapLocalAPICashMovementReason(input: DBMovementReasons): LocalAPICashMovementReason {
    return LocalAPICashMovementReason(
        id = input.id,
        name = input.name,
        movementType = input.movementType.name,
        enableForAssignment = input.enableForAssignment
    )
}

/**
 * Each operation time goes through mapLocalAPIDiscountOperationTime, and isOnTime is taken from
 * the view's onTime rather than computed here.
 */
fun mapLocalAPIDiscount(input: DBDiscountWithOperationAndOnTime): LocalAPIDiscount {
    return LocalAPIDiscount(
        id = input.discount.id,
        title = input.discount.title,
        discountType = input.discount.discountType.name,
        amountType = input.discount.amountType.name,
        amount = input.discount.amount,
        isRestricted = input.discount.isRestricted,
        scope = input.discount.scope.name,
        description = input.discount.description,
        operationTimes = input.operationTimes.map { ot -> mapLocalAPIDiscountOperationTime(ot) },
        expirationStart = input.discount.expirationStart,
        expirationEnd = input.discount.expirationEnd,
        isOnTime = input.onTime
    )
}

/**
 * days, startHour and endHour are copied as stored, with no range checks.
 */
fun mapLocalAPIDiscountOperationTime(input: DBDiscountOperationTime): LocalAPIDiscountOperationTime {
    return LocalAPIDiscountOperationTime(
        id = input.id,
        days = input.days,
        startHour = input.startHour,
        endHour = input.endHour
    )
}

fun mapLocalAPIKitchenArea(input: DBKitchenArea): KitchenArea {
    // The last argument is passed by position, so false always fills the constructor's fifth
    // parameter whatever the area's data.
    return KitchenArea(
        id = input.id,
        name = input.name,
        isEnabled = input.isEnabled,
        isDefault = input.isDefault,
        false
    )
}

/**
 * orderType goes out by name alongside the isDefault flag.
 */
fun mapLocalAPIOrderTypeName(input: DBOrderTypeName): LocalAPIOrderTypeName {
    return LocalAPIOrderTypeName(
        id = input.id,
        name = input.name,
        orderType = input.orderType.name,
        isDefault = input.isDefault
    )
}

/**
 * Currency code and exchange rate pass through unchanged, and no conversion happens here.
 */
fun mapLocalAPIPaymentTypeName(input: DBPaymentTypeName): LocalAPIPaymentTypeName {
    return LocalAPIPaymentTypeName(
        id = input.id,
        name = input.name,
        paymentType = input.paymentType.name,
        isParrotPay = input.isParrotPay,
        currencyCode = input.currencyCode,
        exchangeRate = input.exchangeRate
    )
}

/**
 * scope is sent by name, and allowedOtherText is copied as it is.
 */
fun mapLocalAPIVoidReason(input: DBVoidReason): LocalAPIVoidReason {
    return LocalAPIVoidReason(
        id = input.id,
        reason = input.reason,
        scope = input.scope.name,
        allowedOtherText = input.allowedOtherText
    )
}

/**
 * With only the discount row available, operationTimes is null rather than an empty list and
 * isOnTime is always true, unlike the view-based overload.
 */
fun mapLocalAPIDiscount(input: DBDiscount): LocalAPIDiscount {
    return LocalAPIDiscount(
        id = input.id,
        title = input.title,
        discountType = input.discountType.name,
        amountType = input.amountType.name,
        amount = input.amount,
        isRestricted = input.isRestricted,
        scope = input.scope.name,
        description = input.description,
        operationTimes = null,
        expirationStart = input.expirationStart,
        expirationEnd = input.expirationEnd,
        isOnTime = true
    )
}
