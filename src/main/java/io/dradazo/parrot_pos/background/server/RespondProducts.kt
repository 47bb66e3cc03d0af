package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.domain.mappers.toProductEntity

/** Responds with the locally stored products of the requested menu and category; missing parameters count as empty. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.respondProducts(server: POSServer) {
    // A missing menu_id becomes an empty string, so the repository is queried with "" rather than
    // the request being rejected.
    val menuId = call.parameters["menu_id"].orEmpty()
    // A missing category_id is handled the same way and is passed on to the repository as an empty
    // string.
    val categoryId = call.parameters["category_id"].orEmpty()
    call.respond(
        server.menuRepository.localGetProducts(menuId, categoryId).map { it.toProductEntity() }.createListResponse(),
    )
}
