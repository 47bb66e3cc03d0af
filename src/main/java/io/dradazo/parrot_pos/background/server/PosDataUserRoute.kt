package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * Gets the [io.dradazo.local_comm.domain.requests.PosDataUser] for the user given in the X-User header.
 */
internal suspend fun POSServer.posDataUserRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val userId = context.call.request.headers["X-User"]
    context.call.respond(createSingleResponse(storeConfigRepository.posDataByUser(userId)))
}
