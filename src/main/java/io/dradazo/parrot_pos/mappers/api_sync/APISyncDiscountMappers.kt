/*
 * Converts a stored discount usage into the body of a PUT discount usage sync request.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.pos_services.parrot_api.entities.APIPUTDiscountUsageSync

fun mapAPIPUTDiscountUsagesSync(input: DBDiscountUsage): APIPUTDiscountUsageSync {
    // The local id becomes uuid, and scope and state are sent as enum constant names, so renaming
    // a constant changes what the API receives.
    return APIPUTDiscountUsageSync(
        uuid = input.id,
        discountId = input.discountId,
        appliedToId = input.appliedToId,
        scope = input.scope.name,
        amount = input.amount,
        appliedById = input.appliedById,
        authorizedById = input.authorizedById,
        state = input.state.name,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt,
        comment = input.comment,
        cardRewardId = input.cardRewardId,
        cardRewardMovementId = input.cardRewardMovementId,
        title = input.title
    )
}
