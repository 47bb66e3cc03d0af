/*
 * Exposes a local pay-session repository over HTTP with Ktor routes under /pay-session. Each
 * handler takes a sessionId from the path, a JSON body, or both, makes exactly one repository
 * call, and answers with the result wrapped by createSingleResponse, or with createAckResponse
 * when that call's result is not returned. Nothing is kept here between requests: all session
 * state sits behind the repository, so any ordering between the status routes is enforced there,
 * not here. Callers install these routes by invoking paySessionRoutes on a Route and supplying the
 * repository.
 */
package io.dradazo.parrot_pos.background.server.routes

import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.dradazo.local_comm.domain.requests.pay_session.CreatePaymentOrderFromPayRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSCreatePaySessionRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSPrintPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSStartPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSStatusProviderErrorRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSStatusProviderPaidRequest
import io.dradazo.parrot_pos.background.server.createAckResponse
import io.dradazo.parrot_pos.background.server.createSingleResponse
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionLocalRepository

/**
 * As an extension on Route, every path below is resolved relative to wherever the caller installs
 * it. Each handler closure captures the same repository instance, so all requests share it.
 */
fun Route.paySessionRoutes(
    paySessionLocalRepository: PaySessionLocalRepository
) {

    // 1) Start payment
    post("/pay-session/start-payment/") {
        // receive deserializes the body into the request type; a body that cannot be converted
        // makes receive throw before the repository is called.
        val req = call.receive<POSStartPaymentRequest>()
        // posId, orderId, amount, tip and cachedQuickPayment are passed through unchanged; the
        // returned session goes back to the caller.
        val session = paySessionLocalRepository.localNotifyStartPayment(
            posId = req.posId,
            orderId = req.orderId,
            amount = req.amount,
            tip = req.tip,
            cachedQuickPayment = req.cachedQuickPayment
        )
        call.respond(createSingleResponse(session))
    }

    // 2) Cancel payment
    post("/pay-session/{sessionId}/cancel-payment/") {
        // The template contains {sessionId}, so the parameter exists whenever this handler
        // matches; the non-null assertion relies on that.
        val sessionId = call.parameters["sessionId"]!!
        paySessionLocalRepository.localNotifyCancelPayment(sessionId)
        // The acknowledgement carries no session data, so a caller that needs the resulting state
        // has to read it through the GET route.
        call.respond(createAckResponse())
    }

    // 3) Close paid payment
    post("/pay-session/{sessionId}/close-paid-payment/") {
        val sessionId = call.parameters["sessionId"]!!
        // Same pattern as cancel: a path id in, an acknowledgement out.
        paySessionLocalRepository.localNotifyClosePaidPayment(sessionId)
        call.respond(createAckResponse())
    }

    // 4) Close after cancel
    post("/pay-session/{sessionId}/close-after-cancel/") {
        val sessionId = call.parameters["sessionId"]!!
        paySessionLocalRepository.localNotifyCloseAfterCancel(sessionId)
        call.respond(createAckResponse())
    }

    // 5) Print payment
    post("/pay-session/print-payment/") {
        val req = call.receive<POSPrintPaymentRequest>()
        // Only paymentId is read from the print request; no session id is involved.
        paySessionLocalRepository.localNotifyPrintPayment(req.paymentId)
        call.respond(createAckResponse())
    }

    // 6) Get session
    get("/pay-session/{sessionId}/") {
        val sessionId = call.parameters["sessionId"]!!
        // The session returned by the repository is sent back in the same single-response wrapper
        // the status routes use.
        val session = paySessionLocalRepository.localGetSession(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 7) statusTimeout
    post("/pay-session/{sessionId}/status-timeout/") {
        val sessionId = call.parameters["sessionId"]!!
        // From here on, each status route passes the path id to the repository method for that
        // status and returns the updated session.
        val session = paySessionLocalRepository.localTimeout(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 8) statusStarted
    post("/pay-session/{sessionId}/status-started/") {
        val sessionId = call.parameters["sessionId"]!!
        val session = paySessionLocalRepository.localStarted(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 9) statusPaying
    post("/pay-session/{sessionId}/status-paying/") {
        val sessionId = call.parameters["sessionId"]!!
        val session = paySessionLocalRepository.localPaying(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 10) statusProviderPaid
    post("/pay-session/{sessionId}/status-provider-paid/") {
        // The body is received before the path id is read, so a malformed body fails the request
        // before any repository call.
        val req = call.receive<POSStatusProviderPaidRequest>()
        val sessionId = call.parameters["sessionId"]!!
        // The provider's transactionId travels with the session id so the repository can record it
        // on that session.
        val session = paySessionLocalRepository.localProviderPaid(sessionId, req.transactionId)
        call.respond(createSingleResponse(session))
    }

    // 11) statusCreateOrderPayment
    post("/pay-session/{sessionId}/status-create-order-payment/") {
        val req = call.receive<CreatePaymentOrderFromPayRequest>()
        val sessionId = call.parameters["sessionId"]!!
        // Unlike the other status routes, the whole request object is forwarded, not selected
        // fields.
        val session = paySessionLocalRepository.localCreatedOrderPayment(sessionId, req)
        call.respond(createSingleResponse(session))
    }

    // 12) statusAborted
    post("/pay-session/{sessionId}/status-aborted/") {
        val sessionId = call.parameters["sessionId"]!!
        val session = paySessionLocalRepository.localAborted(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 13) statusProviderError
    post("/pay-session/{sessionId}/status-provider-error/") {
        val req = call.receive<POSStatusProviderErrorRequest>()
        val sessionId = call.parameters["sessionId"]!!
        // Only the error field from the body reaches the repository.
        val session = paySessionLocalRepository.localProviderError(sessionId, req.error)
        call.respond(createSingleResponse(session))
    }

    // 14) statusFinish
    post("/pay-session/{sessionId}/status-finish/") {
        val sessionId = call.parameters["sessionId"]!!
        val session = paySessionLocalRepository.localFinish(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 15) statusRetry
    post("/pay-session/{sessionId}/status-retry/") {
        val sessionId = call.parameters["sessionId"]!!
        val session = paySessionLocalRepository.localRetry(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 16) statusConfirmCancel
    post("/pay-session/{sessionId}/status-confirm-cancel/") {
        val sessionId = call.parameters["sessionId"]!!
        val session = paySessionLocalRepository.localConfirmCancel(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 17) statusCloseAfterCancel
    post("/pay-session/{sessionId}/status-close-after-cancel/") {
        val sessionId = call.parameters["sessionId"]!!
        val session = paySessionLocalRepository.localCloseAfterCancel(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 18) refreshSession
    post("/pay-session/{sessionId}/refresh/") {
        val sessionId = call.parameters["sessionId"]!!
        // A refresh is an ordinary POST that returns the session the repository reports after
        // refreshing.
        val session = paySessionLocalRepository.localRefreshSession(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 19) createPayment
    post("/pay-session/create-payment/") {
        // Uses the same body type as the create-order-payment status route, but without a session
        // id, and the result is a payment rather than a session.
        val req = call.receive<CreatePaymentOrderFromPayRequest>()
        val payment = paySessionLocalRepository.localCreatePayment(req)
        call.respond(createSingleResponse(payment))
    }

    // 20) createSession
    post("/pay-session/") {
        // A POST to the bare collection path creates a session. It is keyed by terminalId, whereas
        // start-payment is keyed by posId.
        val req = call.receive<POSCreatePaySessionRequest>()
        val session = paySessionLocalRepository.localCreateSession(
            terminalId = req.terminalId,
            orderId = req.orderId,
            amount = req.amount,
            tip = req.tip
        )
        call.respond(createSingleResponse(session))
    }

    // 21) statusSigning
    post("/pay-session/{sessionId}/status-signing/") {
        val sessionId = call.parameters["sessionId"]!!
        // Signing follows the same id-in, session-out pattern as the other status routes.
        val session = paySessionLocalRepository.localSigning(sessionId)
        call.respond(createSingleResponse(session))
    }

    // 22) statusPaid
    post("/pay-session/{sessionId}/status-paid/") {
        val sessionId = call.parameters["sessionId"]!!
        // Distinct from status-provider-paid: no transaction id is read, only the path id.
        val session = paySessionLocalRepository.localPaid(sessionId)
        call.respond(createSingleResponse(session))
    }

}
