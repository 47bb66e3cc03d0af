/*
 * Answers a menus request by reading the menus from the server's menu repository, mapping each one
 * to a menu entity and sending them wrapped in a list response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.domain.mappers.toMenuEntity

internal class LocalMenusRoute (
    private val server: POSServer
) {
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        val fullMenus = server.menuRepository.localGetMenus()
        call.respond(fullMenus.map { it.toMenuEntity() }.createListResponse())
    }
}
