package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.parrot_pos.mappers.api_local.mapDBUserToLocalAPIUserWithRetention
import io.dradazo.parrot_pos.mappers.api_local.toLocalCashMovement

/** Responds with the tip payments of a cash register and owner between two dates (epoch ms). */
internal suspend fun PipelineContext<Unit, ApplicationCall>.cashierTipPaymentHandler(server: POSServer) {
    val movements = server.cashierReportRepository.localGetTipPayments(
        cashRegisterId = call.parameters["cashRegisterId"].orEmpty(),
        startDate = call.parameters["startDate"]!!.toLong(),
        endDate = call.parameters["endDate"]!!.toLong(),
        ownerId = call.parameters["ownerId"].orEmpty()
    )
    call.respond(createListResponse(movements.map { it.toLocalCashMovement() }))
}

/** Responds whether the tips of an order were already paid. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.orderHasTipsPaidHandler(server: POSServer) {
    call.respond(createSingleResponse(server.orderRetentionRepository.localOrderHasTipsPaid(call.parameters["order_id"]!!)))
}

/** Responds with the users that have retentions in a cashier session. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.orderRetentionUsersHandler(server: POSServer) {
    val users = server.orderRetentionRepository.localGetUsersWithRetentionByCashierId(call.parameters["cashier_id"]!!)
    call.respond(createListResponse(users.map { mapDBUserToLocalAPIUserWithRetention(it) }))
}

/** Responds with the store's cashier settings. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.cashierSettingsHandler(server: POSServer) {
    call.respond(createSingleResponse(server.settingsRepository.localCashierSettings()))
}

/** Responds with the store's retention settings. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.retentionSettingsHandler(server: POSServer) {
    call.respond(createSingleResponse(server.settingsRepository.localRetentionSettings()))
}

/** Turns the printing of the shift closing on or off, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.updateShiftClosingHandler(server: POSServer) {
    server.settingsRepository.updatePrintShiftClosing(call.parameters["enable"].toBoolean())
    call.respond(createAckResponse())
}

/** Responds with the last time clock record of a user, null when there is none. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.userLastRecordHandler(server: POSServer) {
    call.respond(createSingleNullableResponse(server.timeClockRepository.localLastRecord(call.parameters["userId"]!!)))
}

/** Stores a time clock record of a user and answers with the records created. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.batchCreationHandler(server: POSServer) {
    val timeClock = call.receive<TimeClock>()
    call.respond(createListResponse(server.timeClockRepository.localCreate(call.parameters["userId"]!!, timeClock)))
}

/** Responds with the last time clock record among the users, null when there is none. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.usersLastRecordHandler(server: POSServer) {
    call.respond(createSingleNullableResponse(server.timeClockRepository.localGetUsersLastRecord()))
}
