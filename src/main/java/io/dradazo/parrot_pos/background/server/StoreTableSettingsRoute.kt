/*
 * Ktor handler on POSServer that reads the table settings through the repository's local call and
 * sends them back as a single-value response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * Gets the store's table settings.
 */
internal suspend fun POSServer.storeTableSettingsRoute(context: PipelineContext<Unit, ApplicationCall>) {
    val settings = tableSettingsRepository.localGetStoreTableSettings()
    context.call.respond(createSingleResponse(settings))
}
