/*
 * Clears every pay event through the server's eventPayRepository and replies with an
 * acknowledgement; the request body is not read.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class DeleteAllPayEventsHandler(private val server: POSServer) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        server.eventPayRepository.localDeleteAll()

        // Sent only after localDeleteAll returns.
        val response = createAckResponse()
        context.call.respond(response)
    }
}
