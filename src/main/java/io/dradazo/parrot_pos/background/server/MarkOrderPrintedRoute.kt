/*
 * Marks one order as printed through the printer repository, then acknowledges the request.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun POSServer.markOrderPrintedRoute(
    context: PipelineContext<Unit, ApplicationCall>
){
    // A missing order_id is passed on as an empty string, not rejected.
    val orderId = context.call.parameters["order_id"] ?: ""

    orderPrinterRepository.localOrderMarkAsPrinted(
        orderId = orderId
    )

    context.call.respond(
        createAckResponse()
    )
}
