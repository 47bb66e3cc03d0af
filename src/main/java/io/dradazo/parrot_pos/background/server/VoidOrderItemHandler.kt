/*
 * Voids one order item: the item id comes from the order_item_id path parameter, the void event
 * data from a CreateVoidEventRequest body, and the users from the call; the order repository
 * records the void and the handler replies with an acknowledgement.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.responseType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.local_comm.domain.requests.CreateVoidEventRequest
import io.dradazo.network.domain.StandardAckAPIResponse
import kotlin.reflect.typeOf

/**
 * Void an order item.
 *
 * The acting user and the optional authorizing user are looked up from the call.
 * The [CreateVoidEventRequest] body carries the void event data.
 *
 * Response: [StandardAckAPIResponse]
 */
internal class VoidOrderItemHandler(private val server: POSServer) {

    @OptIn(InternalAPI::class)
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {

        // Read here but only asserted non-null at the repository call, so a missing id throws a
        // NullPointerException after the body has been received and the users resolved.
        val orderItemId = context.context.parameters["order_item_id"]

        val voidRequest = context.context.receiveNullable<CreateVoidEventRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<CreateVoidEventRequest>())

        val user = context.context.findUser()
        val authorizedBy = context.context.findAuthorizedBy()

        server.orderLocalRepository.localOrderItemVoid(
            user = user,
            authorizedBy = authorizedBy,
            orderItemId = orderItemId!!,
            createVoidEventData = voidRequest.voidEventData
        )

        val response = createAckResponse()
        // Only non-ByteArray acknowledgements need the response type set for serialization.
        if (response !is ByteArray) {
            context.context.response.responseType = typeInfo<StandardAckAPIResponse>()
        }
        context.context.response.pipeline.execute(context.context, response)

    }

}
