/*
 * Answers a request with the list of all service areas from the server's area and table
 * repository, wrapped by createListResponse and sent through the call's response pipeline.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.entities.LocalSingleServiceAreaView
import io.dradazo.network.domain.StandardListApiResponse

class AllServiceAreasHandler(
    private val server: POSServer,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, unit: Unit) {
        val call = context.context
        val response: Any = createListResponse(server.areaTableViewRepository.localAllServiceArea())
        // Byte arrays go out as they are; anything else gets its full generic type recorded, since
        // type erasure would otherwise hide the element type from the serializer.
        if (response !is ByteArray) call.response.responseType =
            typeInfo<StandardListApiResponse<LocalSingleServiceAreaView>>()
        context.context.response.pipeline.execute(context.context, response)
    }
}
