/*
 * Handles a local logout: the session manager logs out first, and only once that returns is an
 * acknowledgement sent, so a failed logout sends no ack.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class LocalLogoutHandler(private val server: POSServer) {
    suspend operator fun invoke(
        pipelineContext: PipelineContext<Unit, ApplicationCall>,
        request: Unit
    ) {
        server.sessionManager.localLogout()
        pipelineContext.call.respond(createAckResponse())
    }
}
