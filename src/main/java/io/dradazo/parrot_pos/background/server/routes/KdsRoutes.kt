/*
 * Registers Ktor endpoints that read KDS items, filters and commands through the request-processor
 * repository and change item and command states through the item-update repository. Each handler
 * takes its inputs from path segments, the query string or a received request body, makes one
 * repository call, and turns an error result into a 500 reply built by createError. Reads answer a
 * success with createSingleResponse wrapping the result, while state changes answer with
 * createAckResponse only. Both repositories come from the caller and are shared by every handler,
 * and the routes keep no state of their own.
 */
package io.dradazo.parrot_pos.background.server.routes

import io.ktor.server.application.call
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.dradazo.local_comm.domain.entities.KdsCommandStateFilter
import io.dradazo.local_comm.domain.requests.KdsUpdateAllCommandsRequest
import io.dradazo.local_comm.domain.requests.KdsUpdateItemsStateRequest
import io.dradazo.local_comm.domain.requests.KdsUpdateStateRequest
import io.dradazo.parrot_pos.background.server.createAckResponse
import io.dradazo.parrot_pos.background.server.createError
import io.dradazo.parrot_pos.background.server.createSingleResponse
import io.dradazo.parrot_pos.domain.repositories.kds.KdsItemUpdateRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository

/**
 * Used when the pageSize query parameter is absent or is not an integer.
 */
private const val KDS_DEFAULT_PAGE_SIZE = 10

/**
 * Adds the routes beneath whatever path prefix the receiving Route already carries.
 */
fun Route.kdsRoutes(
    kdsRequestProcessorRepository: KdsRequestProcessorRepository,
    kdsItemUpdateRepository: KdsItemUpdateRepository,
) {
    // GET /kdsItems/{page}/{filter}/{deviceId}?pageSize=10
    get("/kdsItems/{page}/{filter}/{deviceId}") {
        // Ktor matches this route only when the segment exists, so the non-null assertion holds,
        // but a non-numeric page such as "two" makes toInt throw NumberFormatException.
        val page = call.parameters["page"]!!.toInt()
        val filter = call.parameters["filter"].toString()
        val deviceId = call.parameters["deviceId"].toString()
        // For example, "?pageSize=25" gives 25, while "?pageSize=abc" or no parameter gives 10;
        // zero or negative values pass through unchanged.
        val pageSize = call.request.queryParameters["pageSize"]?.toIntOrNull() ?: KDS_DEFAULT_PAGE_SIZE
        // valueOf needs the exact, case-sensitive constant name of KdsCommandStateFilter and
        // throws IllegalArgumentException for any other text.
        val result = kdsRequestProcessorRepository.getLatestKdsItems(page, pageSize, KdsCommandStateFilter.valueOf(filter), deviceId)
        // A failed lookup answers 500 with the repository's message and code, like the command
        // routes below.
        if (result.isError()) {
            // The status is set before responding so that the error body goes out with 500 rather
            // than the default 200.
            call.response.status(HttpStatusCode.InternalServerError)
            call.respond(createError(result.requireError.message, result.requireError.code))
        } else {
            call.respond(createSingleResponse(result.result))
        }
    }

    // GET /kdsFilters/{type}/{deviceId}
    get("/kdsFilters/{type}/{deviceId}") {
        // The false flag marks the form of the request that has no page and pageSize segments.
        call.handleKdsFiltersRequest(kdsRequestProcessorRepository, false)
    }

    // GET /kdsFilters/{type}/{deviceId}/{page}/{pageSize}
    get("/kdsFilters/{type}/{deviceId}/{page}/{pageSize}") {
        // This is the same handler as above, with true marking that page and pageSize segments are
        // present.
        call.handleKdsFiltersRequest(kdsRequestProcessorRepository, true)
    }

    // POST /kdsItems/updateState
    post("/kdsItems/updateState") {
        // Deserializes the body into KdsUpdateStateRequest, whose itemId is passed to the
        // repository as the order item id.
        val request = call.receive<KdsUpdateStateRequest>()
        val result = kdsItemUpdateRepository.updateKdsItemState(
            orderItemId = request.itemId,
            state = request.newState,
            deviceId = request.deviceId,
        )
        if (result.isError()) {
            call.response.status(HttpStatusCode.InternalServerError)
            call.respond(createError(result.requireError.message, result.requireError.code))
        } else {
            // A success sends only an acknowledgement, not the updated item.
            call.respond(createAckResponse())
        }
    }

    // GET /kdsCommands/{id}/{deviceId}
    get("/kdsCommands/{id}/{deviceId}") {
        val commandId = call.parameters["id"].toString()
        val deviceId = call.parameters["deviceId"].toString()
        val result = kdsRequestProcessorRepository.getCommandById(commandId, deviceId)
        if (result.isError()) {
            call.response.status(HttpStatusCode.InternalServerError)
            call.respond(createError(result.requireError.message, result.requireError.code))
        } else {
            call.respond(createSingleResponse(result.result))
        }
    }

    // GET /kdsCommands/{type}/{areaName}/{deviceId}
    get("/kdsCommands/{type}/{areaName}/{deviceId}") {
        val type = call.parameters["type"].toString()
        val areaName = call.parameters["areaName"].toString()
        val deviceId = call.parameters["deviceId"].toString()
        // The type segment is parsed as a state filter in the same way as in the kdsItems route,
        // and the repository takes the arguments in a different order from the path: area, device,
        // then filter.
        val result = kdsRequestProcessorRepository.findCommandsByAreaName(areaName, deviceId, KdsCommandStateFilter.valueOf(type))
        if (result.isError()) {
            call.response.status(HttpStatusCode.InternalServerError)
            call.respond(createError(result.requireError.message, result.requireError.code))
        } else {
            call.respond(createSingleResponse(result.result))
        }
    }

    // POST /kdsCommands/updateState
    post("/kdsCommands/updateState") {
        // The body carries the command id together with the ids of the items inside it that move
        // to the new state.
        val request = call.receive<KdsUpdateItemsStateRequest>()
        val result = kdsItemUpdateRepository.updateCommandState(
            commandId = request.commandId,
            itemsIds = request.itemIds,
            state = request.newState,
            deviceId = request.deviceId,
        )
        if (result.isError()) {
            call.response.status(HttpStatusCode.InternalServerError)
            call.respond(createError(result.requireError.message, result.requireError.code))
        } else {
            call.respond(createAckResponse())
        }
    }

    // POST /kdsCommands/closeAll
    post("/kdsCommands/closeAll") {
        val request = call.receive<KdsUpdateAllCommandsRequest>()
        // Only the new state and the device id are passed, with no command or item ids, so the
        // state in the body decides what the change is.
        val result = kdsItemUpdateRepository.updateCommandStateAll(
            state = request.newState,
            deviceId = request.deviceId,
        )
        if (result.isError()) {
            call.response.status(HttpStatusCode.InternalServerError)
            call.respond(createError(result.requireError.message, result.requireError.code))
        } else {
            call.respond(createAckResponse())
        }
    }
}
