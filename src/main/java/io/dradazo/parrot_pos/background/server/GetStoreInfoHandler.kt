/*
 * Responds with a reduced view of the configured store, holding only its id and name, packed into
 * a StoreInfoResponse and wrapped by createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.StoreInfoResponse

class GetStoreInfoHandler(
    private val server: POSServer
) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
        // The store is read from the config manager on every request.
        val store = server.posConfigManager.store
        context.context.respond(
            createSingleResponse(
                StoreInfoResponse(
                    id = store.id,
                    name = store.name
                )
            )
        )
    }
}
