/*
 * Applies a card reward update from the request body for the calling user and responds with the
 * resulting order mapped to the local API shape.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.requests.UpdateCardReward
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder

internal suspend fun POSServer.UpdateCardRewardRoute(context: PipelineContext<Unit, ApplicationCall>) {

    // A null body is raised as Ktor's content-conversion exception for UpdateCardReward, so the
    // repository is never called without a request.
    val updateCardRewardRequest = context.context.receiveNullable<UpdateCardReward>()
        ?: throw CannotTransformContentToTypeException(typeInfo<UpdateCardReward>().kotlinType!!)

    val user = context.context.findUser()

    // The calling user is passed as authorizedBy; unlike discount removal, no separate authorizer
    // is read from the call.
    val order = cardRewardRepository.localUpdateCardRewards(
        authorizedBy = user,
        updateCardReward = updateCardRewardRequest
    )

    context.context.respond(createSingleResponse(mapLocalAPIOrder(order)))
}
