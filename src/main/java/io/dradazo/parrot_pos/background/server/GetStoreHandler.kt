/*
 * Responds to a store request with the store held by the server's config manager, wrapped in a
 * StandardSingleApiResponse stamped with the current time.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.network.domain.StandardSingleApiResponse
import java.util.Date

class GetStoreHandler(
    private val server: POSServer
) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        val store = server.posConfigManager.store
        context.context.respond(
            StandardSingleApiResponse(Date(), store)
        )
    }
}
