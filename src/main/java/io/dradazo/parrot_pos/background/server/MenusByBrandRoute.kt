package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.domain.mappers.toMenuEntity

/**
 * Route handler for POSServer that reads the "brand_id" parameter (empty when missing) and answers
 * with a StandardListApiResponse<Menu> of the brand's menus from menuRepository.
 */
internal class MenusByBrandRoute(private val server: POSServer) {

    /**
     * A missing brand_id is queried as an empty id instead of rejecting the request.
     */
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.context
        val brandId = call.parameters["brand_id"]?: ""
        // Each repository menu is converted with toMenuEntity before responding; no matches gives
        // an empty list.
        call.respond(createListResponse(server.menuRepository
            .localGetAllMenusByBrand(brandId = brandId)
            .map { it.toMenuEntity() }))
    }
}
