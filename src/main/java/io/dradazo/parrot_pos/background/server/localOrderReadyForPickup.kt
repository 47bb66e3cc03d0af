/*
 * Marks the route's order ready for pickup in the current store, recording the user and
 * authorizer, then sends an acknowledgement.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.call
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

suspend fun POSServer.localOrderReadyForPickup(
    context: PipelineContext<Unit, ApplicationCall>,
) = context.call.run {
    // This handler reads the key order_id, not orderId; if it is absent, the !! below throws
    // before any update.
    val orderId = parameters["order_id"]
    orderLocalRepository.localOrderReadyForPickup(
        findUser(),
        findAuthorizedBy(),
        orderId!!,
        posConfigManager.store.id
    )
    respond(
        message = createAckResponse()
    )
}
