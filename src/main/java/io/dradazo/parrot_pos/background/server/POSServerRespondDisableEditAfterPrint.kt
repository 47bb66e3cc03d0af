/*
 * Answers a local API request with the user repository's disable-edit-after-print setting, sent as
 * a single Boolean inside a StandardSingleApiResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.network.domain.StandardSingleApiResponse

internal suspend fun POSServer.respondDisableEditAfterPrint(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
    val disableEdit = userRepository.localGetDisableEditAfterPrint()
    call.respond<StandardSingleApiResponse<Boolean>>(createSingleResponse(disableEdit))
}
