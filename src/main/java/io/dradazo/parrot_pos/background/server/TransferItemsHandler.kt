/*
 * Receives a list of order item ids, resolves the acting and authorizing users from the call, and
 * asks the order repository to transfer those items, then answers with a plain acknowledgement.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.responseType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.network.domain.StandardAckAPIResponse
import kotlin.reflect.typeOf

/**
 * Update transfer items.
 *
 * The request body is a [List] of strings.
 * The acting user and the optional authorizing user are looked up from the call.
 *
 * Response: [StandardAckAPIResponse]
 */
internal class TransferItemsHandler(private val server: POSServer) {

    @OptIn(InternalAPI::class)
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {

        // The whole body must decode as a list of strings; a null body throws before any user
        // lookup or update.
        val modifications = context.context.receiveNullable<List<String>>()
            ?: throw CannotTransformContentToTypeException(typeOf<List<String>>())

        val user = context.context.findUser()
        val authorizedBy = context.context.findAuthorizedBy()

        // The acknowledgement is built only after this call returns, so a failure here propagates
        // and no acknowledgement is written.
        server.orderLocalRepository.localUpdateTransferItems(
            user = user,
            authorizedBy = authorizedBy,
            orderItemIdList = modifications
        )

        val response = createAckResponse()
        if (response !is ByteArray) {
            context.context.response.responseType = typeInfo<StandardAckAPIResponse>()
        }
        context.context.response.pipeline.execute(context.context, response)

    }

}
