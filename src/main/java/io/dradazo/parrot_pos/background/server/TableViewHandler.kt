/*
 * Returns the view of one table, found in the area and table repository by the tableId path
 * parameter. It is then wrapped by createSingleResponse and executed through the response pipeline
 * like the other local handlers.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.entities.LocalTableView
import io.dradazo.network.domain.StandardSingleApiResponse

class TableViewHandler(
    private val server: POSServer,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, unit: Unit) {
        val call = context.context
        val tableId = call.parameters["tableId"].orEmpty()
        val response: Any = createSingleResponse(server.areaTableViewRepository.localGetTableView(tableId))
        // The type is set before the pipeline runs because the serializer reads responseType while
        // the pipeline executes.
        if (response !is ByteArray) call.response.responseType =
            typeInfo<StandardSingleApiResponse<LocalTableView>>()
        context.context.response.pipeline.execute(context.context, response)
    }
}
