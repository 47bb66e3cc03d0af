/*
 * Marks one order as seen on behalf of the calling user, then acknowledges the request.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun POSServer.markOrderSeenRoute(
    context: PipelineContext<Unit, ApplicationCall>
){
    // A missing order_id throws here rather than defaulting to an empty string.
    val orderId = context.call.parameters["order_id"]!!

    val user = context.call.findUser()
    orderLocalRepository.localMarkAsSeen(
        user = user,
        orderId =  orderId
    )
    context.call.respond(
        createAckResponse()
    )
}
