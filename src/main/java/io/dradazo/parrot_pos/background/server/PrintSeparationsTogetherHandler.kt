/*
 * Answers a Ktor route with the printers repository's local setting for printing separations
 * together, wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class PrintSeparationsTogetherHandler(private val server: POSServer) {

    /**
     * Suspends until the repository read and the response write both complete.
     */
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        val response =
            createSingleResponse(server.printersRepository.localPrintSeparationsTogether())
        call.respond(response)
    }
}
