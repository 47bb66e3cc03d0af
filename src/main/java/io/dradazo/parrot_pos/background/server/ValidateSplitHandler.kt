/*
 * Reports, as a single Boolean response, whether the table named by the tableId path parameter
 * passes the repository's split validation. The result is sent through the response pipeline in
 * the same way as the table view.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.dradazo.network.domain.StandardSingleApiResponse

class ValidateSplitHandler(
    private val server: POSServer,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, unit: Unit) {
        val call = context.context
        // An absent tableId is passed on as an empty string.
        val tableId = call.parameters["tableId"].orEmpty()
        val response: Any = createSingleResponse(server.areaTableViewRepository.localValidateSplit(tableId))
        if (response !is ByteArray) call.response.responseType =
            typeInfo<StandardSingleApiResponse<Boolean>>()
        context.context.response.pipeline.execute(context.context, response)
    }
}
