/*
 * Removes a discount usage named by the discount_id parameter, then replies with a bare
 * acknowledgement.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun POSServer.RemoveDiscountRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val discountId: String = context.context.parameters["discount_id"] ?: ""

    // User and authorizer both come from the call, and permission validation plus order total
    // recalculation are both switched on for this removal.
    discountUsageRepository.localRemoveDiscount(
        user = context.context.findUser(),
        authorizedBy = context.context.findAuthorizedBy(),
        discountUsageId = discountId,
        validatePermissions = true,
        recalculateOrderTotal = true
    )

    context.context.respond(createAckResponse())
}
