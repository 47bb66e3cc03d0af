/*
 * Ktor handler on POSServer that looks up paid tips locally by cashier and owner, both taken from
 * route parameters, and returns them as a list response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * Gets the list of paid tips.
 */
internal suspend fun POSServer.tipsPaidRoute(context: PipelineContext<Unit, ApplicationCall>) {
    // Absent parameters become empty strings instead of failing the request.
    val cashierId = context.call.parameters["cashier_id"] ?: ""
    val ownerUser = context.call.parameters["owner_id"] ?: ""
    val tips = orderRetentionRepository.localGetTipsPaid(cashierId, ownerUser)
    context.call.respond(createListResponse(tips))
}
