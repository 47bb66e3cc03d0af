/*
 * Reads a TransferItemRequest from the call, passes it whole to the server's
 * transferItemRepository, and then replies with an acknowledgement.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.requests.TransferItemRequest

internal class CreateTransferItemHandler(private val server: POSServer) {

    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        val itemRequest = context.call.receiveNullable<TransferItemRequest>()
            ?: throw CannotTransformContentToTypeException(typeInfo<TransferItemRequest>().kotlinType!!)

        // Runs before respond, so the acknowledgement is only sent after this call returns without
        // throwing; a null body has already been rejected by the exception above.
        server.transferItemRepository.localCreateTransferItem(itemRequest)

        val response = createAckResponse()
        context.call.respond(response)
    }
}
