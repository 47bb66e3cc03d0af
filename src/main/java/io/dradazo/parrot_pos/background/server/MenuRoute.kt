/*
 * Answers a menu request by reading brand, user and order-type ids from the call parameters, then
 * returning the local full menu in a single-item envelope.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.MenuResultView

internal suspend fun POSServer.menuRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.call
    // A missing parameter becomes an empty string, so the lookup always receives three strings.
    val brandId = call.parameters["brandId"].orEmpty()
    val userId = call.parameters["userId"].orEmpty()
    val orderTypeId = call.parameters["orderTypeId"].orEmpty()
    // The !! throws if the repository finds no menu, so no response is built.
    val menu: MenuResultView = menuViewRepository.localFullMenu(
        brandId,
        userId,
        orderTypeId
    )!!
    call.respond(
        createSingleResponse(menu)
    )
}
