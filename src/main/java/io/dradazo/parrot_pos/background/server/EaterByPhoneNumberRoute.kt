/*
 * Finds a local eater by the phoneNumber call parameter and returns it, mapped together with its
 * last order, as a single response.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIEaterWithLastOrder

internal suspend fun POSServer.EaterByPhoneNumberRoute(context: PipelineContext<Unit, ApplicationCall>) {

    // A missing parameter is searched as an empty string instead of being rejected.
    val phoneNumber = context.context.parameters["phoneNumber"] ?: ""

    // No matching eater throws NotFound with code eater.not_found in place of a response.
    val eater = eaterRepository.localGetEaterByPhoneNumber(phoneNumber) ?:
    throw ServerException.NotFound(
        message = "Eater Not Found",
        code = "eater.not_found"
    )

    context.context.respond(createSingleResponse(mapLocalAPIEaterWithLastOrder(eater)))
}
