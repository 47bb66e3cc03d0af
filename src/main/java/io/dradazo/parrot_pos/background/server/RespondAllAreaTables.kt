/*
 * Ktor route handler that returns every table the local area repository holds, wrapped as a list
 * response; the unit argument is unused.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun PipelineContext<Unit, ApplicationCall>.respondAllAreaTables(
    server: POSServer,
    unit: Unit,
) {
    val response = server.serviceAreaRepository
        .localAllTables()
        .createListResponse()
    call.respond(response)
}
