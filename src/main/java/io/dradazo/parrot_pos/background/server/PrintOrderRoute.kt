/*
 * Handles a print-order request: the body is read as a PrintOrderRequest, its id, source and user
 * request time become a PrintRequestInfo, and the order is passed with all its print flags to the
 * order printer repository's localPrintOrder. The acknowledgement goes out only after that call
 * returns.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.PrintOrderRequest
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrintOrderRoute(
    private val server: POSServer
) {
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
        val printRequest = call.receive<PrintOrderRequest>()
        // Groups the request's tracking fields so the repository receives them as a single
        // PrintRequestInfo value.
        val printRequestInfo = PrintRequestInfo.fromTimestamp(
            printRequestId = printRequest.printRequestId,
            source = printRequest.source,
            userRequestedAt = printRequest.userRequestedAt
        )

        // Printing runs on the IO dispatcher and the handler suspends until it finishes; an
        // exception thrown there propagates, so no acknowledgement is sent.
        withContext(Dispatchers.IO) {
            server.orderPrinterRepository.localPrintOrder(
                apiOrder = printRequest.order,
                printData = printRequest.printerData.toMutableList(),
                printReceipt = printRequest.printReceipt,
                printKitchen = printRequest.printKitchen,
                printKitchenSeparated = printRequest.printKitchenSeparated,
                useLegacyKitchen = printRequest.useLegacyKitchen,
                reprintCounter = printRequest.reprintCounter,
                isReprint = printRequest.isReprint,
                isRequesterDevice = printRequest.isRequesterDevice,
                excludeKitchenAreas = printRequest.excludeKitchenAreas,
                printNotifyKitchen = printRequest.printNotifyKitchen,
                printRequestInfo = printRequestInfo
            )
        }

        call.respond(createAckResponse())
    }
}
