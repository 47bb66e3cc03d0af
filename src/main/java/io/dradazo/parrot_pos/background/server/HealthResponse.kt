package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import java.util.Date

/**
 * Fields of a health check reply: server time, role and version.
 */
private data class HealthResponse(
    val datetime: Date,
    val role: String,
    val version: String,
)

/** The app's version code, the one /version_code answers with. */
private const val VERSION_CODE = 50024600

/** Answers the health check with this POS's time, role and version. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.healthHandler(server: POSServer) {
    call.respond(HealthResponse(Date(), server.posConfigManager.role.name, VERSION_CODE.toString()))
}
