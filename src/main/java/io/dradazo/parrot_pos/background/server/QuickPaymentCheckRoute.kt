package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext

/**
 * Route handler for POSServer that reads the pos_id and serial_number parameters (empty when missing),
 * forwards them to networkDeviceRepository.localCheckPayDeviceQuickPayment() and answers with an ack response.
 */
internal class QuickPaymentCheckRoute(private val server: POSServer) {

    /**
     * Suspends until the repository call has returned, so the ack is only sent after that call
     * finishes; an exception from it means no ack is sent.
     */
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.context
        // A missing pos_id becomes an empty string rather than rejecting the request, so the
        // repository must cope with empty ids.
        val posId = call.parameters["pos_id"] ?: ""
        val serialNumber = call.parameters["serial_number"] ?: ""
        server.networkDeviceRepository.localCheckPayDeviceQuickPayment(
            posId = posId,
            serialNumber = serialNumber
        )
        call.respond(createAckResponse())
    }
}
