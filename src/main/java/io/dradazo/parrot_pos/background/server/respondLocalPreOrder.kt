/*
 * Fetches a pre-order from the pre-order repository using the cashRegisterId and orderTypeNameId
 * call parameters plus the requesting user, and sends it wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * Absent parameters are passed on as empty strings rather than rejected here.
 */
suspend fun PipelineContext<Unit, ApplicationCall>.respondLocalPreOrder(server: POSServer) =
    call.respond(
        message = server.preOrderRepository.getLocalPreOrder(
            call.parameters["cashRegisterId"].orEmpty(),
            // Falls back to the configured user when the request carries no user header
            call.request.headers["X-User"]
                ?: server.posConfigManager.user.id,
            call.parameters["orderTypeNameId"].orEmpty(),
        ).createSingleResponse(),
    )
