/*
 * Route handler that looks up split checks for the order_id path parameter and returns the
 * repository result as a single response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun PipelineContext<Unit, ApplicationCall>.respondSplitChecksByOrderId(
    server: POSServer,
    unit: Unit,
) {
    // A missing order_id becomes an empty string, which is still passed to the repository.
    val orderId = call.parameters["order_id"] ?: ""

    val response = server.splitCheckRepository
        .localGetSplitChecksByOrderId(orderId)
        .createSingleResponse()
    call.respond(response)
}
