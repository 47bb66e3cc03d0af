/*
 * Route handler that reads a SplitCheckCancelRequest body, passes it to the split check repository
 * to update the cancel status, then answers with an acknowledgement.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.SplitCheckCancelRequest
import kotlin.reflect.typeOf

internal suspend fun PipelineContext<Unit, ApplicationCall>.respondCancelSplitCheck(
    server: POSServer,
    unit: Unit,
) {
    val request = call.receiveNullable<SplitCheckCancelRequest>()
    // A null body is not processed and raises CannotTransformContentToTypeException naming the
    // expected type instead.
    request?.let {
        server.splitCheckRepository
            .localUpdateCancelStatus(it)
        // The acknowledgement is sent only after the suspending update has returned.
        call.respond(createAckResponse())
    } ?: throw CannotTransformContentToTypeException(typeOf<SplitCheckCancelRequest>())
}
