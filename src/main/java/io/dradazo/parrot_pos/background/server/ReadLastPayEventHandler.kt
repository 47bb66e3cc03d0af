/*
 * Answers with the last pay event held by the server's eventPayRepository, wrapped in a single
 * response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class ReadLastPayEventHandler(private val server: POSServer) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {

        // When the repository returns null, an empty string is sent instead.
        val last = server.eventPayRepository.localReadLastPayEvent() ?: ""
        val response = createSingleResponse(last)
        context.call.respond(response)
    }

}
