/*
 * Looks up one eater by the eater_id path parameter and answers with its local API form as a
 * single response, or fails with a NotFound server exception when the repository finds no match.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import io.ktor.server.response.responseType
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.LocalAPIEater
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIEater
import kotlin.Unit

/**
 * Get an eater by ID.
 */
internal class GetEaterHandler(private val server: POSServer) {

    @OptIn(InternalAPI::class)
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {

        // A missing parameter is not rejected here; it is passed on to the lookup as an empty id.
        val eaterId = context.context.parameters["eater_id"] ?: ""

        val eater = server.eaterRepository.localGetEaterById(eaterId)
            ?: throw ServerException.NotFound("Eater Not Found", "eater.not_found")

        val response = createSingleResponse(mapLocalAPIEater(eater))
        // Sets the generic response type only for non-ByteArray results, as the other handlers do.
        if (response !is ByteArray) {
            context.context.response.responseType = typeInfo<StandardSingleApiResponse<LocalAPIEater>>()
        }
        context.context.response.pipeline.execute(context.context, response)

    }

}
