/*
 * Looks up one order, with its charged payments and taxes, by the route's orderId and responds
 * with it in API form.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.call
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder

suspend fun POSServer.localOrderById(
    context: PipelineContext<Unit, ApplicationCall>,
) = context.call.run {
    // A missing parameter is looked up as an empty id.
    val id = parameters["orderId"] ?: ""
    val findOrderById = orderLocalRepository.localGetOrderWithChargedPaymentAndTaxesById(orderId = id)
    // A null lookup result throws at the !! before any response is sent.
    respond(
        message = createSingleResponse(mapLocalAPIOrder(findOrderById!!))
    )
}
