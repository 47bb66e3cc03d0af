/*
 * Joins orders for a caller. The request body is decoded into a JoinOrderRequest, and its fields,
 * with the user and authorizer found on the call, are handed to the transfer item repository. The
 * resulting order is mapped to its API shape, wrapped by createSingleResponse and sent through the
 * response pipeline.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.responseType
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.requests.JoinOrderRequest
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder
import kotlin.reflect.typeOf

class JoinOrderHandler(
    private val server: POSServer,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, unit: Unit) {
        val call = context.context
        // A null body is rejected with Ktor's content-transformation exception rather than passed
        // on, so the repository only ever receives a decoded request.
        val request = call.receiveNullable<JoinOrderRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<JoinOrderRequest>())
        val order = server.transferItemRepository.joinOrders(
            user = call.findUser(),
            authorizedBy = call.findAuthorizedBy(),
            productCount = request.productCount,
            total = request.total,
            createDestinationOrder = request.createDestinationOrder,
            updateDestinationOrder = request.updateDestinationOrder,
            sourceOrdersToUpdate = request.sourceOrdersToUpdate,
        )
        // The repository result is asserted non-null; a null order raises NullPointerException and
        // no response is sent.
        val response: Any = createSingleResponse(mapLocalAPIOrder(order!!))
        if (response !is ByteArray) call.response.responseType =
            typeInfo<StandardSingleApiResponse<LocalAPIOrder>>()
        context.context.response.pipeline.execute(context.context, response)
    }
}
