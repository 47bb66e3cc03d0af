/*
 * Answers a Ktor route with all locally stored service areas, passed to createListResponse as the
 * repository returns them, without per-item mapping.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class ServiceAreasHandler(
    private val server: POSServer
) {

    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        val response = createListResponse(server.serviceAreaRepository.localAllServiceAreas())
        call.respond(response)
    }


}
