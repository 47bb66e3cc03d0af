package io.dradazo.parrot_pos.background.server

import io.ktor.http.HttpStatusCode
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
        // A title that matches no stored discount gets a not-found reply.
        val discount = server.catalogRepository
            .localGetDiscountByTitle(title = discountTitle)
        if (discount == null) {
            call.respond(HttpStatusCode.NotFound)
            return
        }
        call.respond(createSingleResponse(mapLocalAPIDiscount(discount
            )))
    }
}
