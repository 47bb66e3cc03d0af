/*
 * Builds the API sync form of a void event from its database record, sending the scope and the
 * serving unit as enum names.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.pos_services.parrot_api.entities.APIVoidEventSync

fun mapVoidEventSync(input: DBVoidEvent): APIVoidEventSync {
    // The unnamed null fills the sixth constructor parameter by position, and a null serving unit
    // is sent as null rather than as a name.
    return APIVoidEventSync(
        uuid = input.id,
        instanceType = input.scope.name,
        instanceUuid = input.appliedToId,
        reason = input.reason,
        reasonDetail = input.reasonDetail,
        null,
        authorizedBy = input.authorizedById,
        appliedBy = input.appliedById,
        amount = input.amount,
        quantity = input.quantity,
        serving = input.serving,
        servingUnit = input.servingUnit?.name,
        totalUnits = input.totalUnits,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt
    )
}
