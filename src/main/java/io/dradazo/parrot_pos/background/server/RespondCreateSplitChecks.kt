/*
 * Route handler that reads a SplitCheckRequest body, asks the split check repository to create
 * split checks from it and returns the result as a list response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.SplitCheckRequest
import kotlin.reflect.typeOf

internal suspend fun PipelineContext<Unit, ApplicationCall>.respondCreateSplitChecks(
    server: POSServer,
    unit: Unit,
) {
    val request = call.receiveNullable<SplitCheckRequest>()
    // A null body skips creation and raises CannotTransformContentToTypeException for
    // SplitCheckRequest instead.
    request?.let {
        val response = server.splitCheckRepository
            .localCreateSplitChecks(it)
            .createListResponse()
        call.respond(response)
    } ?: throw CannotTransformContentToTypeException(typeOf<SplitCheckRequest>())
}
