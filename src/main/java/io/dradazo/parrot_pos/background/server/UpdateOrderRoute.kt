/*
 * Handles order updates: the received order data goes with the authorizing user to the
 * repository's local update. The returned order is mapped and sent back as a single-item response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.requests.UpdateOrderRequest
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder

/**
 * Updates an order from the received [UpdateOrderRequest] on behalf of the authorizing user and
 * responds with the updated order.
 */
internal suspend fun POSServer.handleUpdateOrder(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.call
    val request = call.receive<UpdateOrderRequest>()

    val user = call.findAuthorizedBy()

    // Unlike order creation, this update runs on the caller's dispatcher rather than
    // Dispatchers.IO, and no creation source is passed.
    var order = orderLocalRepository.localUpdate(user, request.orderData)

    val response: StandardSingleApiResponse<LocalAPIOrder> = createSingleResponse(mapLocalAPIOrder(order))
    call.respond(response)
}
