/*
 * Answers a brands request with every brand stored locally, wrapped in a timestamped list
 * envelope.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.BrandView

internal suspend fun POSServer.brandsRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val call = context.call
    // An empty result still produces an envelope holding an empty list.
    val brands: List<BrandView> = menuViewRepository.localFullBrands()
    call.respond(
        createListResponse(brands)
    )
}
