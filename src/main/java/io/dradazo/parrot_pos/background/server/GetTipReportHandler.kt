/*
 * Builds a tip report for a cashier session and owner up to an end date, all taken from the
 * request parameters, and responds with the repository result wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

class GetTipReportHandler(
    private val server: POSServer
) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        val cashierSessionId = context.context.parameters["cashier_session_id"] ?: ""
        val ownerId = context.context.parameters["owner_id"] ?: ""
        // end_date must be a whole-number string, since it is converted with toLong.
        val endDate = (context.context.parameters["end_date"] ?: "").toLong()


        context.context.respond(
            createSingleResponse(
                server.cashierReportRepository.localGetTipReportByDate(
                    cashierSessionId = cashierSessionId,
                    ownerId = ownerId,
                    endDate = endDate,
                )
            )
        )
    }
}
