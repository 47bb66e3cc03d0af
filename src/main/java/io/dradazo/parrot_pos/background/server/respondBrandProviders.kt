/*
 * Responds to a request with the brand providers from the server's brand provider repository,
 * passed through createListResponse before sending.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

suspend fun PipelineContext<Unit, ApplicationCall>.respondBrandProviders(server: POSServer) =
    call.respond(
        message = server.brandProviderRepository.localGetBrandProvider().createListResponse()
    )
