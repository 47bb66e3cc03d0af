/*
 * Fetches the local card reward usage for the applied_to parameter and returns it mapped to the
 * local API discount usage shape.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIDiscountUsage

internal suspend fun POSServer.CardRewardAppliedToRoute(context: PipelineContext<Unit, ApplicationCall>) {
    // An absent parameter is looked up as an empty string rather than failing here.
    val appliedTo = context.context.parameters["applied_to"] ?: ""

    // A null result ends the request with a NotFound server exception carrying code
    // card_reward.not_found, so nothing is responded.
    val rewardUsage = cardRewardRepository.localFilterByAppliedToId(appliedTo) ?:
    throw ServerException.NotFound(
        message = "Card reward applied to Not Found",
        code = "card_reward.not_found"
    )

    context.context.respond(createSingleResponse(mapLocalAPIDiscountUsage(rewardUsage)))
}
