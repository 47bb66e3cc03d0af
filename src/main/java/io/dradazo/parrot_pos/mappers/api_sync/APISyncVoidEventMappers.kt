package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.pos_services.parrot_api.entities.APIVoidEventSync

/**
 * The unnamed null fills the sixth constructor parameter by position; adding or reordering
 * parameters there shifts it onto a different field.
 */
fun mapVoidEventSync(input: DBVoidEvent): APIVoidEventSync {
    return APIVoidEventSync(
        id = input.id,
        appliedToModel = input.scope.name,
        appliedToModelId = input.appliedToId,
        voidReasonUId = input.reason,
        otherDetails = input.reasonDetail,
        null,
        authorizedByUId = input.authorizedById,
        appliedByUId = input.appliedById,
        amount = input.amount,
        quantity = input.quantity,
        orderedAmount = input.serving,
        servingUnitName = input.servingUnit?.name,
        totalUnits = input.totalUnits,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt
    )
}
