package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIPaymentTypeName

/**
 * Responds with the locally stored foreign payment types, mapped to the local API entity.
 */
internal suspend fun PipelineContext<Unit, ApplicationCall>.respondForeignPaymentTypes(server: POSServer) {
    // The foreign types are mapped with the same mapper as the payment type names, so both
    // endpoints return the same entity shape.
    call.respond(
        server.catalogRepository.localGetForeignPaymentTypes().map { mapLocalAPIPaymentTypeName(it) }
            .createListResponse(),
    )
}
