package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIDiscount

/**
 * Route handler for POSServer that reads the "discount_id" parameter (empty when missing) and answers
 * with a StandardSingleApiResponse<LocalAPIDiscount> of the discount from discountUsageRepository.
 */
internal class DiscountByIdRoute(private val server: POSServer) {

    /**
     * A missing discount_id is looked up as an empty id; whatever localGetDiscount does with an
     * unknown id decides the response.
     */
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.context
        val discountId = call.parameters["discount_id"]?: ""
        // The result is mapped directly with no null check, so this relies on localGetDiscount
        // returning a non-null discount.
        call.respond(createSingleResponse(mapLocalAPIDiscount(server.discountUsageRepository
            .localGetDiscount(discountId = discountId)!!
            )))
    }
}
