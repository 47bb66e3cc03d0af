/*
 * Takes a refresh notice from the request body, turns it into a ChangeEvent of channel, changed
 * objects and timestamp, hands it to the server's auto-refresh repository and then acknowledges
 * the call.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.NotifyRefreshRequest
import io.dradazo.parrot_pos.domain.autorefresh.ChangeEvent
import io.dradazo.parrot_pos.domain.autorefresh.ChangeObject
import io.dradazo.parrot_pos.domain.sync.LocalChannel

internal class NotifyRefreshHandler(private val server: POSServer) {
    suspend operator fun invoke(
        pipelineContext: PipelineContext<Unit, ApplicationCall>,
        request: Unit
    ) {
        // A body that cannot be read as NotifyRefreshRequest throws here, before any refresh is
        // notified.
        val received = pipelineContext.call.receive<NotifyRefreshRequest>()
        server.autoRefreshRepository.notifyRefresh(
            ChangeEvent(
                // Unknown channel names fall back to NOT_DEFINED
                try {
                    // valueOf needs the exact, case-sensitive constant name, so a lowercase
                    // spelling of a valid channel also lands on NOT_DEFINED.
                    LocalChannel.valueOf(received.localChannel)
                } catch (e: Exception) {
                    LocalChannel.NOT_DEFINED
                },
                received.changeObjects.map {
                    ChangeObject(
                        it.key,
                        it.value
                    )
                },
                received.timestamp
            )
        )
        pipelineContext.call.respond(createAckResponse())
    }
}
