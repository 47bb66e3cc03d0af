package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIDiscount

/**
 * Route handler for POSServer that reads the "discount_title" parameter (empty when missing), looks it up
 * through catalogRepository.localGetDiscountByTitle() and answers with a StandardSingleApiResponse<LocalAPIDiscount>.
 */
internal class DiscountByTitleRoute(private val server: POSServer) {

    /**
     * The title is matched as received; a missing parameter becomes an empty title rather than an
     * error.
     */
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.context
        val discountTitle = call.parameters["discount_title"] ?: ""
        // The result is mapped without a null check, so this relies on localGetDiscountByTitle
        // always returning a discount.
        call.respond(createSingleResponse(mapLocalAPIDiscount(server.catalogRepository
            .localGetDiscountByTitle(title = discountTitle)!!
            )))
    }
}
