/*
 * Handles a request that carries a CreateEventPayRequest. The body is read, its event is stored
 * through the server's eventPayRepository, and the repository's result is sent back as text inside
 * a single response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.requests.CreateEventPayRequest

internal class CreateEventPayHandler(private val server: POSServer) {

    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        // A null body becomes CannotTransformContentToTypeException, so localCreatePayEvent is
        // only reached with a parsed request.
        val payRequest = context.call.receiveNullable<CreateEventPayRequest>()
            ?: throw CannotTransformContentToTypeException(typeInfo<CreateEventPayRequest>().kotlinType!!)

        val payEvent = payRequest.event
        val created = server.eventPayRepository.localCreatePayEvent(payEvent)

        val response = createSingleResponse(created.toString())
        context.call.respond(response)
    }

}
