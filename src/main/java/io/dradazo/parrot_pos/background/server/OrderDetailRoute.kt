/*
 * Fetches one order's detail from the local repository for the requesting device, with a requested
 * lock action, and responds with the mapped order.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder

internal suspend fun POSServer.orderDetailRoute(
    context: PipelineContext<Unit, ApplicationCall>
){
    val orderId = context.call.parameters["order_id"] ?: ""
    val deviceId = context.call.parameters["device_id"] ?: ""
    val deviceName = context.call.parameters["device_name"] ?: ""
    val lockName = context.call.parameters["lock_action"] ?: ""
    // Unknown or missing lock actions fall back to NONE
    val action = try{
        // valueOf needs the exact constant name, so a differently cased or empty lock_action also
        // reaches the NONE fallback.
        LockAction.valueOf(lockName)
    }catch (e: Exception){
        LockAction.NONE
    }

    val order = orderDetailRepository.localOrderDetail(
        orderId,
        deviceId,
        deviceName,
        action
    )


    context.call.respond(
        createSingleResponse(
            data = mapLocalAPIOrder(order!!)
        )
    )
}
