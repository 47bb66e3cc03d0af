/*
 * Accepts a batch of orders to retain, stores them through the order retention repository, then
 * replies with a timestamped acknowledgement that has no payload.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.CreateOrderRetentionData

internal suspend fun POSServer.orderRetentionRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.call
    // Storing happens before the reply, so if storing throws, no acknowledgement is sent.
    val data: CreateOrderRetentionData = call.receive()
    orderRetentionRepository.localCreateOrderRetention(data.orders)
    call.respond(
        createAckResponse()
    )
}
