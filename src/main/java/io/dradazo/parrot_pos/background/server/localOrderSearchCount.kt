/*
 * Counts the orders that match the same filter lists as the paged search, without paging, and
 * responds with that single number.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.call
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

suspend fun POSServer.localOrderSearchCount(
    context: PipelineContext<Unit, ApplicationCall>,
) = context.call.run {
    // Absent filters pass as null, while cashierIds defaults to an empty list, as in the search
    // handler.
    val count = orderLocalRepository.localReportSearchCount(
        providers = parameters.getAll("providers"),
        ownerIds = parameters.getAll("ownerIds"),
        orderTypeNameIds = parameters.getAll("orderTypeNameIds"),
        orderStates = parameters.getAll("orderStates"),
        cashierIds = parameters.getAll("cashierIds") ?: listOf()
    )
    respond(
        message = createSingleResponse(data = count)
    )
}
