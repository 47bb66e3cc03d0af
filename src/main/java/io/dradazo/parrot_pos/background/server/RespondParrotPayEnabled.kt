/*
 * Answers a request with the catalog repository's ParrotPay-enabled flag, wrapped as a
 * single-value response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun PipelineContext<Unit, ApplicationCall>.respondParrotPayEnabled(server: POSServer) {
    // The flag is read from the repository on every request.
    call.respond(
        server.catalogRepository.isParrotPayPaymentEnabled().createSingleResponse(),
    )
}
