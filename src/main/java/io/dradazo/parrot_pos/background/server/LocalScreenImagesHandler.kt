/*
 * Looks up the local screen images for the screenMode parameter of the call and responds with them
 * wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal class LocalScreenImagesHandler(private val server: POSServer) {
    suspend operator fun invoke(
        pipelineContext: PipelineContext<Unit, ApplicationCall>,
        request: Unit
    ) {
        // A missing screenMode is passed on as an empty string, so the request is not rejected
        // here.
        val screenMode = pipelineContext.call.parameters["screenMode"] ?: ""
        val result = server.screenImageRepository.localScreenImages(screenMode)
        pipelineContext.call.respond(createSingleResponse(result))
    }
}
