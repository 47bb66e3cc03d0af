/*
 * Answers a Ktor route with the modifier groups for one product in one menu, read from the local
 * menu repository and converted to entity form.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.domain.mappers.toModifierGroupEntity

internal class ModifiersHandler(private val server: POSServer) {

    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        // A missing product_id or menu_id becomes an empty string instead of failing, and that
        // empty value still goes to the repository lookup.
        val productId = call.parameters["product_id"].orEmpty()
        val menuId = call.parameters["menu_id"].orEmpty()
        // Each modifier is converted one-to-one, so the order and count follow the repository
        // result.
        val response = createListResponse(
            server.menuRepository.localGetModifiers(productId, menuId).map {
                it.toModifierGroupEntity()
            }
        )
        call.respond(response)
    }
}
