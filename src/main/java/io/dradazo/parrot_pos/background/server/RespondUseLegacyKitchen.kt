/*
 * Answers a request with the order printer repository's legacy-kitchen flag, boxed in
 * UseLegacyPrintResponse and then wrapped as a single-value response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.UseLegacyPrintResponse

internal suspend fun PipelineContext<Unit, ApplicationCall>.respondUseLegacyKitchen(server: POSServer) {
    // The flag is read from the repository on every request.
    call.respond(
        UseLegacyPrintResponse(server.orderPrinterRepository.localShouldUseLegacyKitchen())
            .createSingleResponse(),
    )
}
