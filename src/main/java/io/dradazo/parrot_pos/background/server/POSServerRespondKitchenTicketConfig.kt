/*
 * Answers a local API request with the printers repository's kitchen ticket configuration, wrapped
 * by createSingleResponse in a StandardSingleApiResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.network.domain.StandardSingleApiResponse

internal suspend fun POSServer.respondKitchenTicketConfig(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
    // Fetched on every call of this handler, since nothing is kept between requests here.
    val config = printersRepository.localKitchenTicketConfig()
    call.respond<StandardSingleApiResponse<KitchenTicketConfig>>(createSingleResponse(config))
}
