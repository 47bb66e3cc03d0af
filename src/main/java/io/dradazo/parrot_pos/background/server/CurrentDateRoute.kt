package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * This route returns the current date from the local system, in epoch milliseconds.
 */
internal suspend fun POSServer.currentDateRoute(context: PipelineContext<Unit, ApplicationCall>) {
    context.call.respond(createSingleResponse(dateManager.currentDate.time))
}
