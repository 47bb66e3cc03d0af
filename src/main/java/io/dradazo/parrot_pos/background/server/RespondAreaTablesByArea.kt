/*
 * Route handler that returns the tables of one area, chosen by the areaId path parameter, each
 * mapped through mapAreaTable before being wrapped as a list response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.domain.mappers.mapAreaTable

internal suspend fun PipelineContext<Unit, ApplicationCall>.respondAreaTablesByArea(
    server: POSServer,
    unit: Unit,
) {
    // The `!!` throws if areaId is absent, and the same happens below if the repository returns
    // null.
    val areaId = call.parameters["areaId"]!!

    val response = server.serviceAreaRepository
        .localTablesByArea(areaId)!!
        .map { mapAreaTable(it) }
        .createListResponse()
    call.respond(response)
}
