/*
 * Converts catalog entities synced from the API into their database models: discounts, taxes,
 * kitchen areas, payment and order type names, movement and void reasons, and eaters. String
 * fields that name enums are parsed with valueOf. The tax mapper catches failed parses and falls
 * back to OTHER, while the other mappers let an unknown name throw IllegalArgumentException to the
 * caller. Child records such as discount operation times, tax items and kitchen relations take
 * their parent key or their type from the caller.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderType
import io.dradazo.parrot_pos.database.models.catalogs.DBAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountType
import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxType
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelated
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelatedType
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.pos_services.parrot_api.entities.APIDiscountOperationTime
import io.dradazo.pos_services.parrot_api.entities.APIDiscountSync
import io.dradazo.pos_services.parrot_api.entities.APIEaterSync
import io.dradazo.pos_services.parrot_api.entities.APIKitchenAreaSync
import io.dradazo.pos_services.parrot_api.entities.APIMovementReasonSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderTypeNameSync
import io.dradazo.pos_services.parrot_api.entities.APIPaymentTypeNameSync
import io.dradazo.pos_services.parrot_api.entities.APITaxItem
import io.dradazo.pos_services.parrot_api.entities.APIVoidReasonSync
import io.dradazo.pos_services.parrot_api.entities.KitchenRelated

/**
 * An unknown movementType name throws here, so the exception reaches the caller and no record is
 * produced.
 */
fun mapDBCashMovementReason(input: APIMovementReasonSync): DBMovementReasons {
    return DBMovementReasons(
        id = input.uuid,
        name = input.name,
        movementType = DBMovementType.valueOf(input.movementType),
        enableForAssignment = input.enableForAssignment,
        createAt = input.createdAt,
        updateAt = input.updatedAt
    )
}

/**
 * Three enum fields are parsed strictly, so an unknown discountType, amountType or scope throws. A
 * missing enableForAssignment defaults to true, which keeps the discount assignable.
 */
fun mapDBDiscount(input: APIDiscountSync): DBDiscount{
    return DBDiscount(
        id = input.uuid,
        title = input.title,
        discountType = DBDiscountType.valueOf(input.discountType),
        amountType = DBDiscountAmountType.valueOf(input.amountType),
        amount = input.amount,
        isEnabled = input.isEnabled,
        isRestricted = input.isRestricted,
        scope = DBDiscountScope.valueOf(input.scope),
        description = input.description,
        enableForAssignment = input.enableForAssignment ?: true,
        expirationStart = input.expirationStart,
        expirationEnd = input.expirationEnd
    )
}

/**
 * The owning discount's id comes from the caller rather than from the input, and it links each
 * operation time row to its discount.
 */
fun mapDBDiscountOperationTime(input: APIDiscountOperationTime, discountId: String) : DBDiscountOperationTime{
    return DBDiscountOperationTime(
        id = input.id,
        discountId = discountId,
        days = input.days,
        startHour = input.startHour,
        endHour = input.endHour
    )
}

/**
 * dbSyncStatus defaults to DONE, the same status the other API readers in these mappers set. Every
 * contact and address field is copied unchanged.
 */
fun mapDBEater(input: APIEaterSync, dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE): DBEater {
    return DBEater(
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
        createdAt = input.createdAt,
        dbSyncStatus = dbSyncStatus
    )
}

/**
 * Copies the area's uuid into id. Its related entries are mapped separately by
 * mapDBKitchenRelated, which takes this id as areaId.
 */
fun mapDBKitchenArea(input: APIKitchenAreaSync): DBKitchenArea{
    return DBKitchenArea(
        id = input.uuid,
        name = input.name,
        isEnabled = input.isEnabled,
        isDefault = input.isDefault
    )
}

/**
 * The id is fixed at 0 for every row, and the input's own uuid is kept in a separate column. The
 * relation type and the kitchen area id come from the caller, so the same input can be stored
 * under several areas or types.
 */
fun mapDBKitchenRelated(input: KitchenRelated, type: DBKitchenRelatedType, areaId: String): DBKitchenRelated{
    return DBKitchenRelated(
        id = 0,
        kitchenAreaId = areaId,
        canPrint = input.canPrint,
        type = type,
        name = input.name,
        uuid = input.uuid
    )
}

/**
 * An unknown orderType name throws IllegalArgumentException, and isDefault and isEnabled are
 * copied as given.
 */
fun mapDBOrderTypeName(input: APIOrderTypeNameSync): DBOrderTypeName {
    return DBOrderTypeName(
        id = input.uuid,
        name = input.name,
        orderType = DBOrderType.valueOf(input.orderType),
        isDefault = input.isDefault,
        isEnabled = input.isEnabled
    )
}

/**
 * Missing optional fields get fixed defaults: an exchange rate of 1.0, the currency code MXN, and
 * no tip in the amount. For example, an entry with no foreign currency is stored as MXN at rate
 * 1.0. An unknown paymentType name throws.
 */
fun mapDBPaymentTypeName(input: APIPaymentTypeNameSync): DBPaymentTypeName{
    return DBPaymentTypeName(
        id = input.uuid,
        name = input.name,
        paymentType = DBOrderPaymentType.valueOf(input.paymentType),
        isEnabled = input.isEnabled,
        isParrotPay = input.isParrotPay,
        enabledForReport = input.enabledForReport,
        enableForAssignment = input.enableForAssignment,
        sortingPosition = input.sortingPosition,
        exchangeRate= input.exchangeRate ?: 1.0,
        currencyCode = input.foreignCurrencyCode ?: "MXN",
        includeTipInAmount = input.includeTipInAmount ?: false
    )
}

/**
 * The tax type string comes from the caller rather than from the item, and taxSortPosition is
 * stored beside the item's own sortPosition. Both enum parses fall back to OTHER on any unmatched
 * name, so unlike the other mappers here, a bad name never stops the tax from being stored.
 */
fun mapDBTax(
    taxType:String,
    taxSortPosition: Int,
    input: APITaxItem
): DBTax{
    return DBTax(
        id = input.id,
        name = input.name,
        taxType = try {
            DBTaxType.valueOf(taxType)
        } catch (e:Exception){
            DBTaxType.OTHER
        },
        amountType = try {
            DBAmountType.valueOf(input.type)
        } catch (e:Exception){
            DBAmountType.OTHER
        },
        amount = input.amount,
        taxSortPosition = taxSortPosition,
        sortPosition = input.sortPosition
    )
}


/**
 * The API's modelType string names the void reason scope, and an unknown value throws.
 */
fun mapDBVoidReason(input: APIVoidReasonSync): DBVoidReason{
    return DBVoidReason(
        id = input.uuid,
        reason = input.reason,
        scope = DBVoidReasonScope.valueOf(input.modelType),
        allowedOtherText = input.allowedOtherText
    )
}
