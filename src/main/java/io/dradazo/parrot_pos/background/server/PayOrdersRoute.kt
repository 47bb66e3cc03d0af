/*
 * Lists the pay orders for the user found on the call. The repository returns them, each one is
 * mapped to the local API order shape, and all of them are wrapped in one list response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder

/**
 * Responds with the calling user's pay orders, each mapped to a [LocalAPIOrder].
 */
internal suspend fun POSServer.handlePayOrders(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.call
    val user = call.findUser()
    // This call runs directly on the handler's coroutine, without the Dispatchers.IO switch that
    // the create handler uses.
    val orders = orderLocalRepository.getPayOrders(user)
    val response: StandardListApiResponse<LocalAPIOrder> = createListResponse(orders.map { mapLocalAPIOrder(it) })
    call.respond(response)
}
