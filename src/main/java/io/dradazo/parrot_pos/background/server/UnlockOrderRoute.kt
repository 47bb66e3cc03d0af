/*
 * Passes the requesting device's id and name to the detail repository's unlock call, with no order
 * id, then acknowledges the request.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

internal suspend fun POSServer.unlockOrderRoute(
    context: PipelineContext<Unit, ApplicationCall>
){
    // Missing device parameters become empty strings.
    val deviceId = context.call.parameters["device_id"] ?: ""
    val deviceName = context.call.parameters["device_name"] ?: ""

    orderDetailRepository.localUnlockOrder(
        deviceId = deviceId,
        deviceName = deviceName
    )
    context.call.respond(
        createAckResponse()
    )
}
