/*
 * Fetches the tip report for the cashier_session_id and owner_id parameters of the call from the
 * cashier report repository and responds with it wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class TipReportHandler(private val server: POSServer) {
    suspend operator fun invoke(
        pipelineContext: PipelineContext<Unit, ApplicationCall>,
        request: Unit
    ) {
        // Either missing parameter reaches the repository as an empty string rather than failing
        // the request.
        val result = server.cashierReportRepository.localGetTipReport(
            pipelineContext.call.parameters["cashier_session_id"] ?: "",
            pipelineContext.call.parameters["owner_id"] ?: ""
        )
        pipelineContext.call.respond(createSingleResponse(result))
    }
}
