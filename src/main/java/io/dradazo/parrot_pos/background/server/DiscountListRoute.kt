package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIDiscount

/**
 * Route handler for POSServer that reads the "scope" parameter (empty when missing) and answers
 * with a StandardListApiResponse<LocalAPIDiscount> of the discounts from catalogRepository.
 */
internal class DiscountListRoute(private val server: POSServer) {

    /**
     * The whole scope parameter goes through as one string, unsplit; a missing scope is passed on
     * as empty rather than failing the request.
     */
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.context
        val scope = call.parameters["scope"]?: ""
        // Every discount is mapped before responding, so an empty repository result yields an
        // empty list, not an error.
        call.respond(createListResponse(server.catalogRepository
            .localGetDiscounts(scope = scope)
            .map { mapLocalAPIDiscount(it) }))
    }
}
