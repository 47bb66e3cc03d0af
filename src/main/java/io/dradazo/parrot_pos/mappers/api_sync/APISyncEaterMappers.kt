/*
 * Maps eaters between local rows and the API sync entity, including their last ordered products.
 * Outbound, toAPIEater takes a last-order list that is already in API form, while toAPIEaterSync
 * converts joined rows through toAPIEaterLastOrder. Inbound, last-order entries become rows keyed
 * by an eater id that the caller supplies.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder
import io.dradazo.parrot_pos.database.models.DBEaterWithLastOrder
import io.dradazo.pos_services.parrot_api.entities.APIEaterLastOrder
import io.dradazo.pos_services.parrot_api.entities.APIEaterSync

/**
 * The caller supplies lastOrder in API form, and it is passed through as is, so null stays null in
 * the sync entity.
 */
fun DBEater.toAPIEater(lastOrder: List<APIEaterLastOrder>?): APIEaterSync{
    return APIEaterSync(
        id = this.id,
        email = this.email,
        firstName = this.firstName,
        lastName = this.lastName,
        phoneNumber = this.phoneNumber,
        street = street,
        externalNum = this.externalNum,
        interiorNumber = interiorNumber,
        zipCode = zipCode,
        district = district,
        inBetweenStreets = inBetweenStreets,
        reference = reference,
        lastOrder = lastOrder,
        updatedAt = this.updatedAt,
        createdAt = this.createdAt
    )
}
fun DBEaterLastOrder.toAPIEaterLastOrder() = APIEaterLastOrder(
    productId = this.productId,
    category = this.category
)
/**
 * Same fields as toAPIEater, but lastOrder is built from the joined rows, so an eater with no rows
 * gets an empty list instead of null.
 */
fun DBEaterWithLastOrder.toAPIEaterSync(): APIEaterSync{
    return APIEaterSync(
        id = this.eater.id,
        email = this.eater.email,
        firstName = this.eater.firstName,
        lastName = this.eater.lastName,
        phoneNumber = this.eater.phoneNumber,
        street = this.eater.street,
        externalNum = this.eater.externalNum,
        interiorNumber = this.eater.interiorNumber,
        zipCode = this.eater.zipCode,
        district = this.eater.district,
        inBetweenStreets = this.eater.inBetweenStreets,
        reference = this.eater.reference,
        lastOrder = this.lastOrder.map { it.toAPIEaterLastOrder() },
        updatedAt = eater.updatedAt,
        createdAt = this.eater.createdAt
    )
}
/**
 * The API entry carries no eater id, so the caller must pass the owning eater's id to link the
 * row.
 */
fun APIEaterLastOrder.toDBEaterLastOrder(eaterId: String) = DBEaterLastOrder(
    productId = this.productId,
    eaterId = eaterId,
    category = this.category
)
