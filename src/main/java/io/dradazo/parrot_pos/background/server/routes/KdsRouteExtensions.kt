/*
 * Serves a KDS filter request. It reads the type and deviceId parameters and answers 400 if either
 * is missing or if the type is not a KdsCommandStateFilter constant. Otherwise it asks the
 * repository for that filter's result, paged when usePaging is set, and answers 200 with the
 * result or 500 with the repository's error message and code.
 */
package io.dradazo.parrot_pos.background.server.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.dradazo.local_comm.domain.entities.KdsCommandStateFilter
import io.dradazo.parrot_pos.background.server.createError
import io.dradazo.parrot_pos.background.server.createSingleResponse
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository

private const val KDS_DEFAULT_PAGE_SIZE = 10

suspend fun ApplicationCall.handleKdsFiltersRequest(
    kdsRequestProcessorRepository: KdsRequestProcessorRepository,
    usePaging: Boolean = false
) {
    val type = parameters["type"].orEmpty()
    val deviceId = parameters["deviceId"].orEmpty()
    
    // Both names are collected before responding, so a request missing both gets a single 400
    // listing "type, deviceId".
    val missing = buildList {
        if (type.isEmpty()) add("type")
        if (deviceId.isEmpty()) add("deviceId")
    }
    
    if (missing.isNotEmpty()) {
        respond(
            HttpStatusCode.BadRequest,
            createError("Missing required parameters: ${missing.joinToString(", ")}", "INVALID_PARAMS")
        )
        return
    }
    
    // valueOf is case-sensitive and throws on an unknown name; getOrElse then sends a 400 and
    // returns from the handler.
    val filter = runCatching {
        KdsCommandStateFilter.valueOf(type)
    }.getOrElse {
        respond(HttpStatusCode.BadRequest, createError("Invalid filter type: $type", "INVALID_FILTER"))
        return
    }
    
    val result = if (usePaging) {
        // A missing or non-numeric page falls back to 1 and pageSize to 10; for example, pageSize
        // "abc" gives 10.
        val page = parameters["page"]?.toIntOrNull() ?: 1
        val pageSize = parameters["pageSize"]?.toIntOrNull() ?: KDS_DEFAULT_PAGE_SIZE
        kdsRequestProcessorRepository.getFilterForKdsWithPaging(deviceId, filter, page, pageSize)
    } else {
        kdsRequestProcessorRepository.getFilterForKds(deviceId, filter)
    }
    
    if (!result.isError()) {
        respond(HttpStatusCode.OK, createSingleResponse(result.result))
    } else {
        val error = result.requireError
        respond(HttpStatusCode.InternalServerError, createError(error.message, error.code))
    }
}
