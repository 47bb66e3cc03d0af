/*
 * Reads a CreateEaterData body, hands it to the eater repository to create or update, and sends
 * the mapped result back wrapped as a single response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.responseType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.local_comm.domain.entities.LocalAPIEater
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIEater
import kotlin.reflect.typeOf

/**
 * Create or update an eater.
 */
internal class CreateEaterHandler(private val server: POSServer) {

    @OptIn(InternalAPI::class)
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {

        // A null body is turned into the same exception a failed conversion raises, so both cases
        // stop before the repository is touched.
        val createEater = context.context.receiveNullable<CreateEaterData>()
            ?: throw CannotTransformContentToTypeException(typeOf<CreateEaterData>())

        val createdEater = server.eaterRepository.localCreateOrUpdateEater(createEater)

        val response = createSingleResponse(mapLocalAPIEater(createdEater))
        // A ByteArray is sent as it is; any other value gets its generic wrapper type recorded,
        // since type erasure would otherwise hide the element type from serialization.
        if (response !is ByteArray) {
            context.context.response.responseType = typeInfo<StandardSingleApiResponse<LocalAPIEater>>()
        }
        context.context.response.pipeline.execute(context.context, response)

    }

}
