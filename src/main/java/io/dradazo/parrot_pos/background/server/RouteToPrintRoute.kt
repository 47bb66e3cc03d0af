/*
 * Handles a request to route several orders to printing: the body is read as a
 * RouteToPrintRequest, and its tracking fields become a PrintRequestInfo. The orders, device id
 * and print flags then go to the repository's localRouteOrders along with the server's coroutine
 * scope, and an acknowledgement is sent once that call returns.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.RouteToPrintRequest
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo

internal class RouteToPrintRoute(
    private val server: POSServer
) {
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        val requestData = call.receive<RouteToPrintRequest>()
        val printRequestInfo = PrintRequestInfo.fromTimestamp(
            printRequestId = requestData.printRequestId,
            source = requestData.source,
            userRequestedAt = requestData.userRequestedAt
        )

        val orderPrinterRepository = server.orderPrinterRepository
        val serverCoroutineScope = server.serverCoroutineScope
        // The scope is asserted non-null, so a null serverCoroutineScope throws before any order
        // is routed. Unlike PrintOrderRoute, this call is not wrapped in a dispatcher switch.
        orderPrinterRepository.localRouteOrders(
            coroutineScope = serverCoroutineScope!!,
            deviceId = requestData.deviceId,
            orders = requestData.orders.toMutableList(),
            printReceipt = requestData.printReceipt,
            printKitchen = requestData.printKitchen,
            printKitchenSeparated = requestData.printKitchenSeparated,
            reprintCounter = requestData.reprintCounter,
            isReprint = requestData.isReprint,
            excludeKitchenAreas = requestData.excludeKitchenAreas,
            printNotifyKitchen = requestData.printNotifyKitchen,
            printRequestInfo = printRequestInfo
        )

        call.respond(createAckResponse())
    }
}
