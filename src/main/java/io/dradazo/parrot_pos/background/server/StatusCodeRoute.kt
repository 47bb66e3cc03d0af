/*
 * Ktor handler on POSServer that answers every call with the same constant number, wrapped in a
 * single-value response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * Responds with a fixed numeric code.
 */
internal suspend fun POSServer.statusCodeRoute(context: PipelineContext<Unit, ApplicationCall>) {
    context.call.respond(createSingleResponse(50024600))
}
