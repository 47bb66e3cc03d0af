package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentRequest
import io.dradazo.local_comm.domain.requests.CreatePaymentVoidEventRequest
import io.dradazo.local_comm.domain.requests.CreateVoidEventRequest
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.local_comm.domain.requests.LocalCancelOrderRequest
import io.dradazo.local_comm.domain.requests.OrderNotificationStatusRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderPaymentChangeRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderStateRequest
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.parrot_pos.domain.mappers.mapToDeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrder
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIOrderPayment

/**
 * Searches the orders of a cash register for the calling user, one page at a time, each with the
 * additional data asked for.
 */
internal suspend fun PipelineContext<Unit, ApplicationCall>.ordersHandler(server: POSServer) {
    val parameters = call.parameters
    val orders = server.orderLocalRepository.localSearch(
        user = call.findUser(),
        cashRegisterId = parameters["cashRegisterId"].orEmpty(),
        query = parameters["query"],
        providers = parameters.getAll("provider"),
        brandIds = parameters.getAll("brandId"),
        orderTypeNameIds = parameters.getAll("orderTypeNameId"),
        ownerIds = parameters.getAll("ownerId"),
        sectionIds = parameters.getAll("sectionId"),
        receiptPrinted = parameters["receiptPrinted"]?.toBoolean(),
        orderTypes = parameters.getAll("orderTypes"),
        orderStates = parameters.getAll("orderStates"),
        hasTables = parameters["hasTables"].toBoolean(),
        page = parameters["page"]!!.toInt(),
        pageSize = parameters["pageSize"]!!.toInt(),
    )
    val fullOrders = server.orderLocalRepository.localSearchPayment(parameters.getAll("additional"), orders)
    call.respond(createListResponse(fullOrders.map { mapLocalAPIOrder(it) }))
}

/** Marks every order of a cash register as seen, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.markOrdersAsSeenHandler(server: POSServer) {
    server.orderLocalRepository.localMarkAsSeenAllItems(call.parameters["cashRegisterId"].orEmpty())
    call.respond(createAckResponse())
}

/** Cancels an order with the given reason, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.cancelOrderHandler(server: POSServer) {
    val request = call.receive<LocalCancelOrderRequest>()
    server.orderLocalRepository.localCancel(
        user = call.findUser(),
        authorizedBy = call.findAuthorizedBy(),
        orderId = call.parameters["order_id"]!!,
        reason = request.reason
    )
    call.respond(createAckResponse())
}

/** Adds payments to an order and answers with the payments created. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.orderPaymentsHandler(server: POSServer) {
    val request = call.receive<CreateOrderPaymentRequest>()
    val payments = server.orderLocalRepository.localAddOrderPayments(
        user = call.findUser(),
        orderId = call.parameters["order_id"]!!,
        orderPaymentData = request.paymentsData,
        orderEditionState = request.orderEditionState
    )
    call.respond(createListResponse(payments.map { mapLocalAPIOrderPayment(it) }))
}

/** Updates the change of an order payment (its id comes as order_id), then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.updateChangeHandler(server: POSServer) {
    val request = call.receive<UpdateOrderPaymentChangeRequest>()
    server.orderLocalRepository.localPaymentUpdateChange(call.parameters["order_id"]!!, request)
    call.respond(createAckResponse())
}

/** Moves an order to a new state, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.updateOrderStateHandler(server: POSServer) {
    val request = call.receive<UpdateOrderStateRequest>()
    server.orderLocalRepository.localUpdateState(
        user = call.findUser(),
        authorizedBy = call.findAuthorizedBy(),
        orderId = call.parameters["order_id"]!!,
        state = request.state,
        action = request.orderAction,
        orderEditionState = request.orderEditionState
    )
    call.respond(createAckResponse())
}

/** Voids an order into the state given in the query, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.voidOrderHandler(server: POSServer) {
    val request = call.receive<CreateVoidEventRequest>()
    server.orderLocalRepository.localOrderVoid(
        user = call.findUser(),
        authorizedBy = call.findAuthorizedBy(),
        orderId = call.parameters["order_id"]!!,
        state = call.parameters["state"].orEmpty(),
        createVoidEventData = request.voidEventData
    )
    call.respond(createAckResponse())
}

/** Voids an order payment, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.voidOrderPaymentHandler(server: POSServer) {
    val request = call.receive<CreatePaymentVoidEventRequest>()
    server.orderLocalRepository.localOrderPaymentVoid(
        user = call.findUser(),
        authorizedBy = call.findAuthorizedBy(),
        orderPaymentId = call.parameters["order_payment_id"]!!,
        createVoidEventData = request.voidEventData,
        orderEditionState = request.voidEventData.orderEditionState
    )
    call.respond(createAckResponse())
}

/** Voids a service charge of an order, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.voidServiceChargeHandler(server: POSServer) {
    val request = call.receive<CreateVoidEventRequest>()
    server.orderLocalRepository.localServiceChargeVoid(
        user = call.findUser(),
        authorizedBy = call.findAuthorizedBy(),
        serviceChargeId = call.parameters["service_charge_id"]!!,
        createVoidEventData = request.voidEventData
    )
    call.respond(createAckResponse())
}

/** Checks that the device's copies of the orders are current before it updates them. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.validateOrderUpdateHandler(server: POSServer) {
    val request = call.receive<ValidateUpdateOrders>()
    server.orderLocalRepository.localOrderValidateUpdate(call.parameters["device_id"].orEmpty(), request)
    call.respond(createAckResponse())
}

/** Responds with the delivery payment information of an order, null when there is none. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.getOrderDeliveryHandler(server: POSServer) {
    val information = server.deliveryPaymentInformationRepository
        .localGetDeliveryPaymentOrderInformation(call.parameters["order_id"]!!)
    call.respond(createSingleNullableResponse(information?.mapToDeliveryPaymentOrderInformation()))
}

/** Stores the delivery payment information of an order and answers with what was stored. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.postOrderDeliveryHandler(server: POSServer) {
    val request = call.receive<DeliveryPaymentOrderInformation>()
    val information = server.deliveryPaymentInformationRepository.localUpsertDeliveryPaymentOrderInformation(
        orderId = call.parameters["order_id"]!!,
        deliveryPaymentType = request.deliveryPaymentType,
        deliveryPaymentAmount = request.deliveryPaymentAmount
    )
    call.respond(createSingleNullableResponse(information?.mapToDeliveryPaymentOrderInformation()))
}

/** Updates the notification status of an order, then acknowledges. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.updateOrderNotificationStatusHandler(server: POSServer) {
    val request = call.receive<OrderNotificationStatusRequest>()
    server.orderNotificationLocalRepository.localOrderNotificationStatusUpdate(call.parameters["order_id"]!!, request)
    call.respond(createAckResponse())
}
