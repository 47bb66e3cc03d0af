/*
 * Converts database models for discount usages and eaters into the entities the local API sends.
 * Each mapper builds its result by copying fields one to one. Enum-typed fields become their
 * constant names as strings. mapLocalAPIEaterWithLastOrder combines mapLocalAPIEater with
 * mapLocalAPIEaterLastOrder, so changes to either show up in the combined result.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.LocalAPIDiscountUsage
import io.dradazo.local_comm.domain.entities.LocalAPIEater
import io.dradazo.local_comm.domain.entities.LocalAPIEaterLastOrder
import io.dradazo.local_comm.domain.entities.LocalAPIEaterWithLastOrder
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder
import io.dradazo.parrot_pos.database.models.DBEaterWithLastOrder

/**
 * discountAmountType, scope and state are sent as enum constant names via name, so renaming a
 * constant in the database enum changes the string the local API receives.
 */
fun mapLocalAPIDiscountUsage(input: DBDiscountUsage): LocalAPIDiscountUsage {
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
        title = input.title,
        state = input.state.name,
        updatedAt = input.updatedAt,
        createdAt = input.createdAt,
        cardRewardId = input.cardRewardId,
        cardRewardMovementId = input.cardRewardMovementId,
        comment = input.comment,
    )
}

/**
 * Copies contact and address fields unchanged, with no conversion or formatting.
 */
fun mapLocalAPIEater(input: DBEater): LocalAPIEater {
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
        createdAt = input.createdAt,
    )
}


/**
 * Only productId and category of the last-order row reach the local API.
 */
fun mapLocalAPIEaterLastOrder(input: DBEaterLastOrder): LocalAPIEaterLastOrder {
    return LocalAPIEaterLastOrder(
        productId = input.productId,
        category = input.category
    )
}


/**
 * lastOrder is mapped element by element in its original order, so an empty list stays empty.
 */
fun mapLocalAPIEaterWithLastOrder(eaterWithLastOrder: DBEaterWithLastOrder): LocalAPIEaterWithLastOrder {
    return LocalAPIEaterWithLastOrder(
        eater = mapLocalAPIEater(eaterWithLastOrder.eater),
        lastOrder = eaterWithLastOrder.lastOrder.map { mapLocalAPIEaterLastOrder(it) }
    )
}
