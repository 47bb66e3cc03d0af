/*
 * Runs a paged order search from query filter lists, then attaches payment data and responds with
 * the orders in API form.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.call
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder

suspend fun POSServer.localOrderSearch(
    context: PipelineContext<Unit, ApplicationCall>,
) = context.call.run {
    // Absent filters pass as null, but cashierIds defaults to an empty list.
    val search = orderLocalRepository.localReportSearch(
        providers = parameters.getAll("providers"),
        ownerIds = parameters.getAll("ownerIds"),
        orderTypeNameIds = parameters.getAll("orderTypeNameIds"),
        orderStates = parameters.getAll("orderStates"),
        cashierIds = parameters.getAll("cashierIds") ?: listOf(),
        page = parameters["page"]!!.toInt(),
        pageSize = parameters["pageSize"]!!.toInt(),
    )
    val searchResults = orderLocalRepository.localSearchPayment(search)
    respond(
        message = createListResponse(
            data = searchResults.map { mapLocalAPIOrder(it) }
        )
    )
}
