/*
 * Lists tips paid through one cash movement: it reads the cashier, owner and cash movement ids
 * from the request parameters, loads matching records from the order retention repository, and
 * returns each record converted by toLocalAPIOrderPending in a list response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPIOrderPending

class GetTipsPaidHandler(
    private val server: POSServer
) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        val cashierId = context.context.parameters["cashier_id"] ?: ""
        val ownerId = context.context.parameters["owner_id"] ?: ""
        val cashMovementId = context.context.parameters["cash_movement_id"] ?: ""

        // The cashier_id parameter is passed as the repository's cashierSessionId argument.
        val records = server.orderRetentionRepository.localGetTipsPaidByCashMovement(
            cashierSessionId = cashierId,
            ownerId = ownerId,
            cashMovementId = cashMovementId
        )

        context.context.respond(
            createListResponse(records.map{
                it.toLocalAPIOrderPending()
            })
        )
    }
}
