/*
 * Answers a Ktor route with the locally stored kitchen areas, each converted to its local API form
 * before the list is wrapped by createListResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIKitchenArea

internal class KitchenAreasHandler(
    private val server: POSServer
) {
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        // The mapping is one-to-one, so an empty repository result gives an empty list response.
        val response = createListResponse(
            server.kitchenAreaRepository.localGetKitchenAreas().map { localKitchenArea ->
                mapLocalAPIKitchenArea(localKitchenArea)
            })
        call.respond(response)
    }

}
