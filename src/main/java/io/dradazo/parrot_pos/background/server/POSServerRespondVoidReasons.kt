/*
 * Answers a local API request with the catalog's void reasons for a requested scope, mapped to
 * local API entities and sent as a list response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.LocalAPIVoidReason
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIVoidReason

internal suspend fun POSServer.respondVoidReasons(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
    // Without a scope parameter, the empty string is passed to the repository unchanged.
    val scope = call.parameters["scope"] ?: ""
    val reasons = catalogRepository.localGetVoidReasons(scope)
    call.respond<StandardListApiResponse<LocalAPIVoidReason>>(
        createListResponse(reasons.map {
            mapLocalAPIVoidReason(it)
        })
    )
}
