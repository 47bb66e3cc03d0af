package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.domain.mappers.toCategoryEntity
import io.dradazo.parrot_pos.domain.mappers.toMenuEntity
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrderTypeName

/** Responds with the menus of one brand; a missing brand_id counts as empty. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.brandMenusHandler(server: POSServer) {
    val brandId = call.parameters["brand_id"].orEmpty()
    call.respond(createListResponse(server.menuRepository.localGetMenusByBrand(brandId).map { it.toMenuEntity() }))
}

/** Responds with the categories of one menu. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.menuCategoriesHandler(server: POSServer) {
    val menuId = call.parameters["menu_id"].orEmpty()
    call.respond(createListResponse(server.menuRepository.localGetCategories(menuId).map { it.toCategoryEntity() }))
}

/** Responds with the stored logo bytes of one brand, null when there is none. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.brandHandler(server: POSServer) {
    val brandId = call.parameters["brand_id"].orEmpty()
    call.respond(createSingleNullableResponse(server.brandRepository.localBrandLogo(brandId)))
}

/** Responds with the stored promotional image bytes of one brand, null when there is none. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.brandPromotionalImgHandler(server: POSServer) {
    val brandId = call.parameters["brand_id"].orEmpty()
    call.respond(createSingleNullableResponse(server.brandRepository.localPromotionalImg(brandId)))
}

/** Marks a product of a menu as a favourite of the user, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.addFavoriteHandler(server: POSServer) {
    server.menuViewRepository.addFavorite(
        call.parameters["menuId"].orEmpty(),
        call.parameters["productId"].orEmpty(),
        call.parameters["userId"].orEmpty()
    )
    call.respond(createAckResponse())
}

/** Removes a product of a menu from the user's favourites, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.removeFavoriteHandler(server: POSServer) {
    server.menuViewRepository.removeFavorite(
        call.parameters["menuId"].orEmpty(),
        call.parameters["productId"].orEmpty(),
        call.parameters["userId"].orEmpty()
    )
    call.respond(createAckResponse())
}

/** Responds with every stored order type name. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.orderTypeNamesHandler(server: POSServer) {
    call.respond(createListResponse(server.catalogRepository.localGetOrderTypeNames().map { mapLocalAPIOrderTypeName(it) }))
}

/** Responds with the order type names of the order type given in orderTypeName (all when absent). */
internal suspend fun PipelineContext<Unit, ApplicationCall>.orderTypeOrderTypeNamesHandler(server: POSServer) {
    val orderType = call.parameters["orderTypeName"]
    call.respond(
        createListResponse(
            server.catalogRepository.localGetOrderTypeNamesByOrderType(orderType).map { mapLocalAPIOrderTypeName(it) }
        )
    )
}

/** Responds with the kitchen tickets of one order. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.kitchenTicketHandler(server: POSServer) {
    val orderId = call.parameters["orderId"].orEmpty()
    call.respond(createListResponse(server.kitchenTicketRepository.localGetKitchenTickets(orderId)))
}
