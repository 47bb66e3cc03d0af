/*
 * Fetches a cashier's orders through localOrderWithoutRetention, attaches their payment data and
 * responds with them in API form.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.call
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder

suspend fun POSServer.localOrdersByCashier(
    context: PipelineContext<Unit, ApplicationCall>,
) = context.call.run {
    val findOrders = orderLocalRepository.localOrderWithoutRetention(
        cashierId = parameters["cashierId"] ?: ""
    )
    // Payment data is attached before mapping.
    val searchResults = orderLocalRepository.localSearchPayment(
        findOrders
    )
    respond(
        message = createListResponse(
            data = searchResults.map { mapLocalAPIOrder(it) }
        )
    )
}
