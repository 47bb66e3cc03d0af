package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIPaymentTypeName

/**
 * Responds with the locally stored payment type names, mapped to the local API entity.
 */
internal suspend fun PipelineContext<Unit, ApplicationCall>.respondLocalPaymentTypeNames(server: POSServer) {
    // The payment type names are mapped one by one to the local API entity and wrapped in a list
    // response. An empty store gives an empty list, not an error.
    call.respond(
        server.catalogRepository.localGetPaymentTypeNames().map { mapLocalAPIPaymentTypeName(it) }
            .createListResponse(),
    )
}
