/*
 * Counts unseen orders for one cash register through the local order repository and responds with
 * the mapped count as a single response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPICountUnseenOrders

internal suspend fun POSServer.countUnseenOrdersRoute(
    context: PipelineContext<Unit, ApplicationCall>
){
    val cashRegisterId = context.call.parameters["cashRegisterId"] ?: ""

    // getAll yields null when no orderTypes parameter is sent, and every repeated orderTypes value
    // otherwise.
    val orderTypes: List<String>? = context.call.parameters.getAll("orderTypes")
    val count = orderLocalRepository.localCountUnseenOrders(
        cashRegisterId = cashRegisterId,
        orderTypes = orderTypes
    )
    context.call.respond(
        createSingleResponse(
            data = mapLocalAPICountUnseenOrders(count)
        )
    )
}
