/*
 * Returns one service area's view, looked up in the area and table repository by the serviceAreaId
 * path parameter. The view is wrapped by createSingleResponse and sent through the call's response
 * pipeline, with its generic type recorded for serialization.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.entities.LocalServiceAreaView
import io.dradazo.network.domain.StandardSingleApiResponse

class LocalServiceAreaHandler(
    private val server: POSServer,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, unit: Unit) {
        val call = context.context
        // A missing parameter becomes an empty string and is still passed to the repository.
        val serviceAreaId = call.parameters["serviceAreaId"].orEmpty()
        val response: Any = createSingleResponse(server.areaTableViewRepository.localAreaTable(serviceAreaId))
        if (response !is ByteArray) call.response.responseType =
            typeInfo<StandardSingleApiResponse<LocalServiceAreaView>>()
        context.context.response.pipeline.execute(context.context, response)
    }
}
