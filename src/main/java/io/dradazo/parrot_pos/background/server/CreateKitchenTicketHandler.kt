/*
 * Reads a KitchenTicketRequest from the call, hands the whole request to the server's
 * kitchenTicketRepository, and answers with an acknowledgement once the store call returns.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.requests.KitchenTicketRequest

internal class CreateKitchenTicketHandler(private val server: POSServer) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        // A null result from receiveNullable is turned into CannotTransformContentToTypeException,
        // so no ticket is stored and no acknowledgement is sent.
        val ticketRequest = context.call.receiveNullable<KitchenTicketRequest>()
            ?: throw CannotTransformContentToTypeException(typeInfo<KitchenTicketRequest>().kotlinType!!)

        server.kitchenTicketRepository.localCreateKitchenTicket(ticketRequest)

        val response = createAckResponse()
        context.call.respond(response)
    }
}
