/*
 * Ktor handler on POSServer that runs a local tip report update for the cashier named in the route
 * parameters, then acknowledges the call.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * Updates the local tip report for the given cashier.
 */
internal suspend fun POSServer.tipReportUpdateRoute(context: PipelineContext<Unit, ApplicationCall>) {
    // A missing cashier_id becomes an empty string, so the update still runs and is still
    // acknowledged.
    val cashierId = context.call.parameters["cashier_id"] ?: ""
    tipReportRepository.localTipReportUpdate(cashierId)
    // The acknowledgement is sent only after the update call returns.
    context.call.respond(createAckResponse())
}
