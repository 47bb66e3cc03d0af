/*
 * Reports whether a local card reward usage exists for the applied_to parameter, wrapping the
 * repository's boolean in a single-value response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun POSServer.CardRewardAppliedToExistsRoute(context: PipelineContext<Unit, ApplicationCall>) {
    // A missing parameter is queried as an empty id, not rejected.
    val appliedTo = context.context.parameters["applied_to"] ?: ""

    val hasAppliedTo = cardRewardRepository.localByAppliedToExists(appliedToId = appliedTo)

    context.context.respond(createSingleResponse(hasAppliedTo))
}
