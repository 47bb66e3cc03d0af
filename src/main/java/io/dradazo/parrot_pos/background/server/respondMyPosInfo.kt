/*
 * Reads this POS's info from the server's POS info repository, converts it with mapPOSInfo, and
 * responds with the mapped value passed through createSingleResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.mappers.domain.mapPOSInfo

suspend fun PipelineContext<Unit, ApplicationCall>.respondMyPosInfo(server: POSServer) =
    call.respond(
        message = mapPOSInfo(server.posInfoRepository.getMyPosInfo()).createSingleResponse()
    )
