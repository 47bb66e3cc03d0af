/*
 * Answers a Ktor route with the local group-items ticket configuration from the server's printers
 * repository, wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class GroupItemsTicketConfigHandler(private val server: POSServer) {

    /**
     * with(context) puts call in scope, so this suspend function must run inside a Ktor pipeline.
     */
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        val response =
            createSingleResponse(server.printersRepository.localGroupItemsTicketConfig())
        call.respond(response)
    }
}
