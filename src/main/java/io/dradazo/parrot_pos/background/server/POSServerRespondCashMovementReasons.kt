/*
 * Answers a local API request with the catalog's cash movement reasons, each mapped to the local
 * API entity and sent as a list built by createListResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.LocalAPICashMovementReason
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPICashMovementReason

/**
 * with(context) makes the pipeline's call the receiver for respond, while POSServer members stay
 * in scope.
 */
internal suspend fun POSServer.respondCashMovementReasons(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
    val reasons = catalogRepository.localGetCashMovementReasons()
    call.respond<StandardListApiResponse<LocalAPICashMovementReason>>(
        createListResponse(reasons.map {
            mapLocalAPICashMovementReason(it)
        })
    )
}
