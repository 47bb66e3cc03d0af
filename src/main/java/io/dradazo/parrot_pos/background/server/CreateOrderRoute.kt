/*
 * Handles order creation for the local server: the request body's order data and creation source
 * go to the order repository together with the authorizing user. The stored order then comes back
 * to the client as a single-item response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.requests.CreateOrderRequest
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates an order from the received [CreateOrderRequest] on the IO dispatcher, on behalf of the
 * authorizing user, and responds with the created order.
 */
internal suspend fun POSServer.handleCreateOrder(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.call
    val body = call.receive<CreateOrderRequest>()
    // The repository write runs on Dispatchers.IO, which keeps it off the request's dispatcher,
    // and the handler suspends until it finishes.
    val order: DBOrderFull = withContext(Dispatchers.IO) {
        orderLocalRepository.localCreate(call.findAuthorizedBy(), body.orderData, body.creationSource)
    }
    val response: StandardSingleApiResponse<LocalAPIOrder> = createSingleResponse(mapLocalAPIOrder(order))
    call.respond(response)
}
