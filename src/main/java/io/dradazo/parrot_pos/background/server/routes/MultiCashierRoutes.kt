/*
 * Exposes the multi-cashier operations of the local server as Ktor HTTP routes under
 * /multiCashier, covering cash registers, cash sessions, cashier sessions, cash movements, pending
 * orders and reports. Each handler reads query or path parameters or a deserialized body, and for
 * state-changing calls resolves the acting user with findUser. It then delegates to
 * MultiCashierDataSource or CashierReportRepository and wraps the result with createAckResponse,
 * createListResponse or createSingleResponse, mapping domain objects to local API models first
 * where a mapper is applied. No state is kept here beyond the two injected dependencies.
 */
package io.dradazo.parrot_pos.background.server.routes

import io.ktor.server.application.call
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.domain.requests.CreateCashSessionData
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.cashier.SinceRequest
import io.dradazo.parrot_pos.background.server.findUser
import io.dradazo.parrot_pos.background.server.createAckResponse
import io.dradazo.parrot_pos.background.server.createError
import io.dradazo.parrot_pos.background.server.createListResponse
import io.dradazo.parrot_pos.background.server.createSingleResponse
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPICashRegister
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPICashRegisterWithOrders
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPICashSession
import io.dradazo.parrot_pos.mappers.api_local.toLocalCashMovement
import io.dradazo.parrot_pos.mappers.api_local.toLocalCashierSession
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPIOrderPending
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPIOrderToClose

/**
 * Installs every route on the receiver Route, so the caller decides the parent path and any
 * plugins around them. Both dependencies are shared by all handlers for the life of the routing
 * tree.
 */
fun Route.multiCashierRoutes(
    multiCashierDataSource: MultiCashierDataSource,
    cashierReportRepository: CashierReportRepository,
) {

    get("/multiCashier/validateOpenCashSession") {
        // A missing id becomes an empty string and is still passed on, so the data source, not
        // this route, decides what an empty register id means.
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        // Kotlin's toBoolean is true only for "true" in any letter case, so "1", "yes" or an
        // absent parameter all give false.
        val validateOpenCashier = call.parameters["validateOpenCashier"]?.toBoolean() ?: false
        multiCashierDataSource.localValidateOpenCashSession(cashRegisterId, validateOpenCashier)
        // The acknowledgement is sent once the validation call returns; nothing the call might
        // produce is forwarded to the client.
        call.respond(createAckResponse())
    }

    get("/multiCashier/getCashRegisters") {
        val cashRegisters = multiCashierDataSource.localGetCashRegisters()
        call.respond(createListResponse(cashRegisters.map { it.toLocalAPICashRegister() }))
    }

    get("/multiCashier/getCashRegisterById") {
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        val cashRegister = multiCashierDataSource.localGetCashRegisterById(cashRegisterId)
        call.respond(createSingleResponse(cashRegister))
    }

    // Declared as POST but reads only query parameters; no body is received.
    post("/multiCashier/getLatestCashSession") {
        val isMainCashier = call.parameters["isMainCashier"]?.toBoolean() ?: false
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        val session = multiCashierDataSource.localGetLatestCashSession(isMainCashier, cashRegisterId)
        call.respond(createListResponse(session))
    }

    get("/multiCashier/getLatestCashierSession") {
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        // The flag is read from "validateOpen", not "validateOpenCashier" as in the
        // validateOpenCashSession route, so clients must use this name here.
        val validateOpenCashier = call.parameters["validateOpen"]?.toBoolean() ?: false
        val cashierSession = multiCashierDataSource.localGetLatestCashierSession(cashRegisterId, validateOpenCashier)
        call.respond(createSingleResponse(cashierSession!!.toLocalCashierSession()))
    }

    get("/multiCashier/getCashierSession") {
        val cashierSessionId = call.parameters["cashierSessionId"] ?: ""
        val validateOpenCashierSession = call.parameters["validateOpen"]?.toBoolean() ?: false
        val cashierSession = multiCashierDataSource.localGetCashierSession(cashierSessionId, validateOpenCashierSession)
        call.respond(createSingleResponse(cashierSession.toLocalCashierSession()))
    }

    post("/multiCashier/cashier/open") {
        // The body is deserialized by Ktor's content negotiation; a body that does not match
        // CreateCashierData fails inside receive, before any data source call.
        val request = call.receive<CreateCashierData>()
        val user = call.findUser()
        // The same request object is passed as cashierAmountData, so the opening amount travels
        // inside CreateCashierData.
        val session = multiCashierDataSource.localOpenCashier(
            user = user,
            cashierAmountData = request
        )
        call.respond(createSingleResponse(session.toLocalCashierSession()))
    }

    post("/multiCashier/cashier/close") {
        val request = call.receive<CashierAmountData>()
        // The session to close comes from the query string while the counted amounts come from the
        // body; both are needed for one close.
        val cashierSessionId = call.parameters["cashierSessionId"] ?: ""
        val user = call.findUser()
        multiCashierDataSource.localCloseCashierSession(
            cashierSessionId = cashierSessionId,
            user = user,
            cashierAmountData = request
        )
        call.respond(createAckResponse())
    }

    post("/multiCashier/cashSession/open") {
        // A missing or unreadable body falls back to an empty id
        val request = runCatching { call.receive<CreateCashSessionData>() }.getOrNull()
        // Either a null request or a null id inside it yields "", which is what the data source
        // receives.
        val cashRegisterId = request?.id ?: ""
        val user = call.findUser()
        val cashSession = multiCashierDataSource.localOpenCashSession(user, cashRegisterId)
        call.respond(createSingleResponse(cashSession.toLocalAPICashSession()))
    }

    post("/multiCashier/cashSession/close") {
        val cashSessionId = call.parameters["cashSessionId"] ?: ""
        val user = call.findUser()
        multiCashierDataSource.localCloseCashSession(user, cashSessionId)
        call.respond(createAckResponse())
    }

    post("/multiCashier/cashier/movement") {
        val request = call.receive<CreateCashierMovementData>()
        val user = call.findUser()
        // Both flags are set for client-created movements, unlike any internal caller that may
        // pass false.
        val cashMovement = multiCashierDataSource.localCreateMovement(
            user = user,
            createCashierMovementData = request,
            raiseOpenCashierException = true,
            validateRepeatedMovement = true
        )
        // The response combines the movement itself with the register name carried alongside it in
        // the returned wrapper.
        call.respond(
            createSingleResponse(
                cashMovement.cashMovement.toLocalCashMovement(
                    cashRegisterName = cashMovement.cashRegisterName
                )
            )
        )
    }

    get("/multiCashier/cashier/pending_orders_to_close_cashier_count") {
        val cashierSessionId = call.parameters["cashierSessionId"] ?: ""
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        // The count is scoped by both the cashier session and the register; with both parameters
        // absent, two empty strings are passed.
        val count = multiCashierDataSource.localGetPendingOrdersCount(cashierSessionId, cashRegisterId)
        call.respond(createSingleResponse(count))
    }

    get("/multiCashier/cashier/pending_orders_to_close_cashier") {
        val cashierSessionId = call.parameters["cashierSessionId"] ?: ""
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        val orders = multiCashierDataSource.localGetPendingOrdersToCloseCashier(cashierSessionId, cashRegisterId)
        call.respond(createListResponse(orders!!.map { it.toLocalAPIOrderPending() }))
    }

    get("/multiCashier/cashiers/closing_summaries") {
        val cashierSessionId = call.parameters["cashierSessionId"] ?: ""
        val summaries = multiCashierDataSource.localGetCashierClosingSummaries(cashierSessionId)
        // Summaries are sent as returned, without a mapper, so their serialized shape is whatever
        // the data source type defines.
        call.respond(createListResponse(summaries))
    }

    get("/multiCashier/cashiers/countUnassignedSessionOrders") {
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        val orders = multiCashierDataSource.localGetUnassignedSessionOrders(cashRegisterId)
        // Despite the orders name, the value is wrapped as a single response, matching the count
        // in the route path.
        call.respond(createSingleResponse(orders))
    }

    get("/multiCashier/cashiers/report") {
        val cashierSessionId = call.parameters["cashierSessionId"] ?: ""
        // Reports come from the repository rather than the data source and are returned unmapped.
        val report = cashierReportRepository.localGetCashierReport(cashierSessionId)
        call.respond(createSingleResponse(report))
    }

    get("/multiCashier/cashSession/report") {
        val cashSessionId = call.parameters["cashSessionId"] ?: ""
        val report = cashierReportRepository.localGetCashSessionReport(cashSessionId)
        call.respond(createSingleResponse(report))
    }

    get("/multiCashier/consolidated/report") {
        // Unlike the routes above, a missing id here ends the request with 400 and an
        // INVALID_PARAMS error; return@get leaves the handler so the report is never built.
        val cashSessionId = call.parameters["cashSessionId"] ?: run {
            call.response.status(HttpStatusCode.BadRequest)
            call.respond(createError("Missing cashSessionId", "INVALID_PARAMS"))
            return@get
        }
        // Checked only after cashSessionId passed, so a request lacking both ids reports only the
        // missing cashSessionId.
        val cashRegisterId = call.parameters["cashRegisterId"] ?: run {
            call.response.status(HttpStatusCode.BadRequest)
            call.respond(createError("Missing cashRegisterId", "INVALID_PARAMS"))
            return@get
        }
        val report = cashierReportRepository.localGetConsolidatedReport(
            cashSessionId = cashSessionId,
            cashRegisterId = cashRegisterId
        )
        call.respond(createSingleResponse(report))
    }

    post("/multiCashier/cashRegister/byOpenOrders") {
        val request = call.receive<SinceRequest>()
        // Reclaim orphaned integration orders before listing the registers
        multiCashierDataSource.reclaimOrphanIntegrationOrders()
        // The since value comes from the JSON body; the reclaim above runs first so orders it
        // reassigns can appear in this listing.
        val cashRegisters = multiCashierDataSource.localGetCashRegistersWithOpenOrders(request.since)
        call.respond(createListResponse(cashRegisters!!.map { it.toLocalAPICashRegisterWithOrders() }))
    }

    post("/multiCashier/cashRegister/deleted") {
        val cashRegisterId = call.parameters["cashRegisterId"] ?: ""
        // The deletion result is returned directly so the client can see the outcome instead of a
        // bare acknowledgement.
        val result = multiCashierDataSource.localDeleteCashRegister(cashRegisterId)
        call.respond(createSingleResponse(result))
    }

    get("/multiCashier/forceCloseOrders") {
        val orders = multiCashierDataSource.localOrdersToForceClose()
        call.respond(createListResponse(orders!!.map { it.toLocalAPIOrderToClose() }))
    }

    // Returns the secondary cashier sessions attached to the given cash session.
    get("/multiCashier/sessions/{cashSessionId}/secondary/open") {
        // Here the id is a path segment from the route template, read through the same parameters
        // map as query values; the 400 branch mirrors the consolidated report route.
        val cashSessionId = call.parameters["cashSessionId"] ?: run {
            call.response.status(HttpStatusCode.BadRequest)
            call.respond(createError("Missing cashSessionId", "INVALID_PARAMS"))
            return@get
        }
        // Each returned session is mapped with the same toLocalCashierSession mapper used by the
        // single-session routes.
        val sessions = multiCashierDataSource.getSecondaryOpenCashiersBySession(cashSessionId)
        call.respond(createListResponse(sessions!!.map { it.toLocalCashierSession() }))
    }
}
