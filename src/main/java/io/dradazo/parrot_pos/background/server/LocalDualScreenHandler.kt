/*
 * Answers a Ktor call by asking the server's screen image repository for the local dual-screen
 * result and sending it back wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class LocalDualScreenHandler(private val server: POSServer) {
    suspend operator fun invoke(
        pipelineContext: PipelineContext<Unit, ApplicationCall>,
        request: Unit
    ) {
        val result = server.screenImageRepository.localDualScreen()
        pipelineContext.call.respond(createSingleResponse(result))
    }
}
