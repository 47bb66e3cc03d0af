/*
 * Implements OrderPOSRepository by turning each order operation into a call on
 * ParrotLocalApiService, run inside NetworkInteractor.safeApiCall, and converting the response
 * into a RepositoryResult. Each method follows the same path: build a request object where needed,
 * run the call, and return mapErrorRepositoryResult on failure. On success it maps the payload to
 * domain types through mapOrder, mapOrderWithItemsAndAddons or mapOrderPayment, or returns an
 * empty RepositoryResult. POSConfigManager supplies the cash register id, device id and name, and
 * table settings that some calls need, and LoggerManager records "orderTracking" entries after
 * successful writes. The class keeps only its four constructor dependencies, all read-only, so
 * calls do not depend on each other's order.
 */
package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentRequest
import io.dradazo.local_comm.domain.requests.CreateOrderRequest
import io.dradazo.local_comm.domain.requests.CreatePaymentVoidEventRequest
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.local_comm.domain.requests.CreateVoidEventRequest
import io.dradazo.local_comm.domain.requests.LocalCancelOrderRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderPaymentChangeRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderStateRequest
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.toSafeValue
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapOrder
import io.dradazo.parrot_pos.mappers.domain.mapOrderPayment
import io.dradazo.parrot_pos.mappers.domain.mapOrderWithItemsAndAddons

import java.math.BigDecimal

/**
 * The four constructor dependencies are the only state; parrotLocalApi is internal rather than
 * private, so other code in the same module can reach the API service directly.
 */
class OrderPOSRepositoryImpl(
    internal val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
) : OrderPOSRepository {

    /**
     * Builds one log map for a state change and sends it to parrotInfo when success is true, or to
     * parrotError when it is false, so both outcomes of posUpdateState use the same fields.
     */
    private fun sendUpdateStateLog(
        orderId: String,
        newState: OrderState,
        action: OrderAction?,
        editionState: OrderEditionState?,
        screenName: String,
        success: Boolean = true,
        errorMsg: String? = null
    ) {
        // A null action or editionState is written as "" so every entry carries the same five
        // keys; newState goes in as the enum value itself, not its name.
        val logDataToMail = mapOf(
            "screen" to screenName,
            "PARROT_ORDER_ID" to orderId,
            "newState" to newState,
            "action" to (action?.name ?: ""),
            "editState" to (editionState?.name ?: "")
        )
        if (success) {
            loggerManager.parrotInfo(
                "orderTracking",
                "updateState",
                "SUCCESS",
                logDataToMail,
                "orderTracking"
            )
        } else {
            // The error entry is the base map plus "message_error", and a null errorMsg becomes
            // "". Because of the + operator the base map is left unchanged.
            loggerManager.parrotError(
                "orderTracking",
                "updateState",
                "SUCCESS",
                logDataToMail + mapOf("message_error" to (errorMsg ?: "")),
                "orderTracking"
            )
        }
    }

    /**
     * Sends new payments for one order and returns the payments the server reports back, mapped to
     * OrderPayment.
     */
    override suspend fun posAddOrderPayments(
        orderId: String,
        orderPaymentData: List<CreateOrderPaymentData>,
        orderEditionState: OrderEditionState?
    ): RepositoryResult<List<OrderPayment>> {

        // orderEditionState is nullable; toSafeValue() turns it into a value whose name can always
        // be sent, so callers may pass null.
        val dataRequest = CreateOrderPaymentRequest(orderPaymentData, orderEditionState.toSafeValue().name)

        // safeApiCall wraps the API call, so failures come back on the response object (result or
        // requiredError) instead of being thrown here.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.createOrderPayments(
                orderId = orderId,
                createOrderPaymentRequest = dataRequest
            )
        }

        // Copying result into a local val lets the null check below smart-cast it, which a
        // property read on response would not allow.
        val result = response.result
        if (result != null) {
            // The payments field joins each entry as "type:name:amount" with joinToString's
            // default ", " separator. For example, two payments give "A:Cash:10.00, B:Card:5.00".
            loggerManager.parrotInfo(
                "orderTracking",
                "posAddPayment",
                "SUCCESS", mapOf(
                    "PARROT_ORDER_ID" to orderId,
                    "payments" to orderPaymentData.joinToString { "${it.paymentType}:${it.paymentTypeName}:${it.amount}" },
                    "orderEditionState" to orderEditionState
                ), "orderTracking"
            )
            // Each returned payment is mapped in order, so the list has the same length and order
            // as result.data.
            return RepositoryResult(
                result = result.data.map { it.mapOrderPayment() }
            )
        }
        // Reached only when result is null. The error is converted into a RepositoryResult typed
        // for this method.
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Cancels an order with a free-text reason; authorizedById may be null and is forwarded
     * unchanged.
     */
    override suspend fun posCancel(
        authorizedById: String?,
        orderId: String,
        reason: String
    ): RepositoryResult<Unit> {

        val cancelData = LocalCancelOrderRequest(reason = reason)

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.cancelOrder(
                authorizedBy = authorizedById,
                orderId = orderId,
                cancelOrderRequest = cancelData
            )
        }

        // Success is decided by isError here, and the cancel is logged only after that check
        // passes.
        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        loggerManager.parrotInfo(
            "orderTracking",
            "cancelOrder",
            "SUCCESS", mapOf(
                "PARROT_ORDER_ID" to orderId,
                "reason" to reason
            ), "orderTracking"
        )
        return RepositoryResult()
    }

    /**
     * Counts unseen orders for this cash register across a set of order types that depends on
     * store table settings.
     */
    override suspend fun posCountUnseenOrders(): RepositoryResult<Int> {
        var orderTypes = listOf(
            "DELIVERY",
            "PICK_UP",
            "TAKE_OUT"
        )

        // DINE_IN is counted only when table selection is not displayed. With
        // displayTableSelection false the list becomes DELIVERY, PICK_UP, TAKE_OUT, DINE_IN (4
        // types); with it true the list stays at 3.
        if (!posConfigManager.getStoreTableSettings().displayTableSelection) {
            orderTypes = orderTypes.plus("DINE_IN")
        }

        // cashRegisterId limits the count to orders belonging to this register.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getOrdersUnseenCount(
                cashRegisterId = posConfigManager.cashRegisterId,
                orderTypes = orderTypes
            )
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        // Only the count field of the response data is returned.
        return RepositoryResult(response.requiredResult.data.count)
    }

    /**
     * Creates an order, logs it, and returns the created order with its items and addons.
     */
    override suspend fun posCreateOrder(
        authorizedById: String?,
        orderData: CreateOrderData,
        creationSource: String
    ): RepositoryResult<Order> {
        val dataRequest = CreateOrderRequest(orderData, creationSource)

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.createOrder(authorizedBy = authorizedById, createOrderRequest = dataRequest)
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        // The log uses orderData.orderId and the item ids from the request data sent by the
        // caller, not from the server's response.
        loggerManager.parrotInfo(
            "orderTracking", "posCreate", "SUCCESS", mapOf(
                "PARROT_ORDER_ID" to orderData.orderId,
                "orderItems" to orderData.itemsData.map { it.id },
                "source" to creationSource
            ), "orderTracking"
        )
        // The returned Order comes from the response body, so any fields the server fills in
        // appear here rather than the request values.
        return RepositoryResult(response.requiredResult.data.mapOrderWithItemsAndAddons())
    }

    /**
     * Marks one order as seen; there is no payload on success, only an empty RepositoryResult.
     */
    override suspend fun posMarkAsSeen(orderId: String): RepositoryResult<Unit> {

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.markAsSeen(orderId = orderId)
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult()
    }

    /**
     * Marks items as seen for the whole cash register from posConfigManager rather than for a
     * single order.
     */
    override suspend fun posMarkAsSeenAllItems(): RepositoryResult<Unit> {

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.markAsSeenAllItems(
                cashRegisterId = posConfigManager.cashRegisterId
            )
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult()
    }

    /**
     * Fetches one order in full and passes lockAction by enum name, together with this device's id
     * and name.
     */
    override suspend fun posOrderDetail(
        orderId: String,
        lockAction: LockAction
    ): RepositoryResult<Order> {

        // The deviceId and deviceName pair is the same one posUnlockOrders sends, which ties the
        // lock action and the unlock to this device.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getOrderDetail(
                orderId = orderId,
                deviceId = posConfigManager.getPosId(),
                deviceName = posConfigManager.getPOSName(),
                lockAction = lockAction.name
            )
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult(response.requiredResult.data.mapOrderWithItemsAndAddons())
    }

    /**
     * Voids a single order item by id using the void event data supplied by the caller.
     */
    override suspend fun posOrderItemVoid(
        authorizedById: String?,
        orderItemId: String,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<Unit> {

        val request = CreateVoidEventRequest(voidEventData = createVoidEventData)

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.voidOrderItem(
                authorizedBy = authorizedById,
                orderItemId = orderItemId,
                createVoidEventRequest = request
            )
        }

        // Success is judged by a non-null result rather than by isError; the log records the
        // reason and edition state taken from the void data.
        if (response.result != null) {
            loggerManager.parrotInfo(
                "orderTracking", "posVoidItem", "SUCCESS", mapOf(
                    "orderItemId" to orderItemId,
                    "reason" to createVoidEventData.reason,
                    "orderEditionState" to createVoidEventData.orderEditionState
                ), "orderTracking"
            )
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Voids a payment; unlike the item, order and service charge voids it wraps the data in
     * CreatePaymentVoidEventRequest.
     */
    override suspend fun posOrderPaymentVoid(
        authorizedById: String?,
        orderPaymentId: String,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<Unit> {
        val request = CreatePaymentVoidEventRequest(voidEventData = createVoidEventData)

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.voidOrderPayment(
                authorizedBy = authorizedById,
                orderPaymentId = orderPaymentId,
                createVoidEventRequest = request
            )
        }

        if (response.result != null) {
            loggerManager.parrotInfo(
                "orderTracking",
                "posVoidPayment",
                "SUCCESS", mapOf(
                    "paymentId" to orderPaymentId,
                    "reason" to createVoidEventData.reason,
                    "orderEditionState" to createVoidEventData.orderEditionState
                ), "orderTracking"
            )
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Returns the Long carried in the time response's data field as the order start time, with no
     * logging.
     */
    override suspend fun posOrderStartTime(): RepositoryResult<Long> {

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getTime()
        }

        val result = response.result
        if (result != null) {
            return RepositoryResult(result.data)
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Asks the server to validate pending order updates for this device, identified by getPosId();
     * only success or failure is returned.
     */
    override suspend fun posOrderValidateUpdate(validateUpdateOrders: ValidateUpdateOrders): RepositoryResult<Unit> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.validateUpdateOrders(
                deviceId = posConfigManager.getPosId(),
                validateUpdateOrders = validateUpdateOrders
            )
        }

        if (response.result != null) {
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Voids a whole order and sends the target state by enum name along with the void event data.
     */
    override suspend fun posOrderVoid(
        authorizedById: String?,
        orderId: String,
        state: OrderState,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<Unit> {

        val request = CreateVoidEventRequest(voidEventData = createVoidEventData)

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.voidOrder(
                authorizedBy = authorizedById,
                orderId = orderId,
                state = state.name,
                createVoidEventRequest = request
            )
        }

        // The entry is logged under PARROT_ORDER_ID only when a result came back; otherwise the
        // error is mapped without any log.
        if (response.result != null) {
            loggerManager.parrotInfo(
                "orderTracking",
                "posVoidOrder",
                "SUCCESS", mapOf(
                    "PARROT_ORDER_ID" to orderId,
                    "reason" to createVoidEventData.reason,
                    "orderEditionState" to createVoidEventData.orderEditionState
                ), "orderTracking"
            )
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Loads an order for its charged payments and maps it with mapOrder, not
     * mapOrderWithItemsAndAddons like the detail and search calls.
     */
    override suspend fun posOrderWithChargedPayments(orderId: String): RepositoryResult<Order> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.searchOrderChargedPayments(orderId)
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult(response.requiredResult.data.mapOrder())
    }

    /**
     * Marks an order ready for pickup; nothing is logged, and only success or error is returned.
     */
    override suspend fun posReadyForPickup(
        authorizedById: String?,
        orderId: String
    ): RepositoryResult<Unit> {

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.orderReadyForPickup(authorizedBy = authorizedById, orderId = orderId)
        }

        if (response.result != null) {
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Counts report orders matching the filter lists; the provider list is sent as providers.
     * Unlike posSearch, no cashRegisterId is added.
     */
    override suspend fun posReportCount(
        provider: List<String>,
        ownerIds: List<String>,
        orderStates: List<String>,
        orderTypeNameIds: List<String>,
        cashierIds: List<String>
    ): RepositoryResult<Int> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.searchOrderReportCount(
                ownerIds = ownerIds,
                providers = provider,
                orderTypeNameIds = orderTypeNameIds,
                orderStates = orderStates,
                cashierIds = cashierIds
            )
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult(response.requiredResult.data)
    }

    /**
     * Pages through report orders; page and pageSize are forwarded unchanged and each row is
     * mapped with mapOrder.
     */
    override suspend fun posReportSearch(
        provider: List<String>,
        ownerIds: List<String>,
        orderStates: List<String>,
        orderTypeNameIds: List<String>,
        cashierIds: List<String>,
        page: Int,
        pageSize: Int
    ): RepositoryResult<List<Order>> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.searchOrderReport(
                ownerIds = ownerIds,
                providers = provider,
                orderTypeNameIds = orderTypeNameIds,
                orderStates = orderStates,
                cashierIds = cashierIds,
                page = page,
                pageSize = pageSize
            )
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult(response.requiredResult.data.map { it.mapOrder() })
    }

    /**
     * Searches this register's orders with many optional filters. query and receiptPrinted may be
     * null, and the lists and flags are forwarded unchanged.
     */
    override suspend fun posSearch(
        query: String?,
        providers: List<String>,
        brandIds: List<String>,
        orderTypeNameIds: List<String>,
        ownerIds: List<String>,
        sectionIds: List<String>,
        receiptPrinted: Boolean?,
        orderTypes: List<String>,
        orderStates: List<String>,
        additional: List<String>,
        hasTables: Boolean,
        page: Int,
        pageSize: Int
    ): RepositoryResult<List<Order>> {

        val response = networkInteractor.safeApiCall {
            // cashRegisterId is always taken from posConfigManager, so callers cannot search
            // another register; orderStates is passed under the API's orderState name.
            parrotLocalApi.searchOrders(
                cashRegisterId = posConfigManager.cashRegisterId,
                query = query,
                providers = providers,
                brandIds = brandIds,
                orderTypeNameIds = orderTypeNameIds,
                ownerIds = ownerIds,
                sectionIds = sectionIds,
                receiptPrinted = receiptPrinted,
                orderTypes = orderTypes,
                orderState = orderStates,
                additional = additional,
                hasTables = hasTables,
                page = page,
                pageSize = pageSize
            )
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        // Every result is mapped with mapOrderWithItemsAndAddons, so search rows carry items and
        // addons.
        return RepositoryResult(response.requiredResult.data.map { it.mapOrderWithItemsAndAddons() })
    }

    /**
     * Voids a service charge by id, using the same CreateVoidEventRequest wrapper as the item and
     * order voids.
     */
    override suspend fun posServiceChargeVoid(
        authorizedById: String?,
        serviceChargeId: String,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<Unit> {

        val request = CreateVoidEventRequest(voidEventData = createVoidEventData)

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.voidServiceCharge(
                authorizedBy = authorizedById,
                serviceChargeId = serviceChargeId,
                createVoidEventRequest = request
            )
        }

        if (response.result != null) {
            loggerManager.parrotInfo(
                "orderTracking",
                "posVoidServiceCharge",
                "SUCCESS", mapOf(
                    "serviceChargeId" to serviceChargeId,
                    "reason" to createVoidEventData.reason,
                    "orderEditionState" to createVoidEventData.orderEditionState
                ), "orderTracking"
            )
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Releases locks for this device by sending its id and name, the same pair posOrderDetail
     * sends with a lock action.
     */
    override suspend fun posUnlockOrders(): RepositoryResult<Unit> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.unlockOrder(posConfigManager.getPosId(), posConfigManager.getPOSName())
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        return RepositoryResult()
    }

    /**
     * Updates an order from UpdateOrderData and returns the server's updated order; the log
     * records the item ids and the version from the request.
     */
    override suspend fun posUpdateOrder(
        authorizedById: String?,
        orderData: UpdateOrderData
    ): RepositoryResult<Order> {

        val dataRequest = UpdateOrderRequest(orderData)

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.updateOrder(authorizedBy = authorizedById, updateOrderRequest = dataRequest)
        }

        if (response.isError) {
            return mapErrorRepositoryResult(response.requiredError)
        }
        loggerManager.parrotInfo(
            "orderTracking", "posUpdate", "SUCCESS", mapOf(
                "PARROT_ORDER_ID" to orderData.orderId,
                "orderItems" to orderData.itemsData.map { it.id },
                "version" to orderData.version
            ), "orderTracking"
        )
        return RepositoryResult(response.requiredResult.data.mapOrderWithItemsAndAddons())
    }

    /**
     * Sets the change amount on a payment. The BigDecimal is wrapped in
     * UpdateOrderPaymentChangeRequest and logged under "amount".
     */
    override suspend fun posUpdateOrderPayment(
        orderPaymentId: String,
        change: BigDecimal
    ): RepositoryResult<Unit> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.updateOrderPaymentChange(
                orderId = orderPaymentId,
                updateOrderPaymentChange = UpdateOrderPaymentChangeRequest(change)
            )
        }

        if (response.result != null) {
            loggerManager.parrotInfo(
                "orderTracking", "posUpdatePayment", "SUCCESS", mapOf(
                    "paymentId" to orderPaymentId,
                    "amount" to change
                ), "orderTracking"
            )
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }

    /**
     * Changes an order's state and logs the attempt through sendUpdateStateLog whether it succeeds
     * or fails, tagged with the calling screen.
     */
    override suspend fun posUpdateState(
        authorizedById: String?,
        orderId: String,
        state: OrderState,
        action: OrderAction?,
        orderEditionState: OrderEditionState?,
        screen: String,
    ): RepositoryResult<Unit> {

        // state is sent by name, a null action is sent as null, and the edition state goes through
        // toSafeValue() so a null argument still yields a name.
        val request = UpdateOrderStateRequest(
            state = state.name,
            orderAction = action?.name,
            orderEditionState = orderEditionState.toSafeValue().name
        )

        val response = networkInteractor.safeApiCall {
            parrotLocalApi.updateState(
                authorizedBy = authorizedById,
                orderId = orderId,
                updateOrderStateRequest = request
            )
        }

        // On failure the error message from ensureErrorMessage is logged before mapping, and the
        // log keeps the original nullable editionState rather than the safe value sent to the
        // server.
        if (response.isError) {
            sendUpdateStateLog(
                orderId = orderId,
                newState = state,
                action = action,
                editionState = orderEditionState,
                screenName = screen,
                success = false,
                errorMsg = response.requiredError.ensureErrorMessage
            )
            return mapErrorRepositoryResult(response.requiredError)
        }
        // The success log relies on the defaults success = true and errorMsg = null.
        sendUpdateStateLog(
            orderId = orderId,
            newState = state,
            action = action,
            editionState = orderEditionState,
            screenName = screen
        )
        return RepositoryResult()
    }

    /**
     * Transfers order items by sending only their ids; the same ids are mapped again for the log
     * after a non-null result.
     */
    override suspend fun posUpdateTransferItems(
        authorizedById: String?,
        orderItemList: List<OrderItem>,
    ): RepositoryResult<Unit> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.transferOrderItems(
                authorizedBy = authorizedById,
                orderItemIdList = orderItemList.map { it.id },
            )
        }
        if (response.result != null) {
            loggerManager.parrotInfo(
                "orderTracking",
                "posUpdateTransferItems",
                "SUCCESS", mapOf(
                    "orderItems" to orderItemList.map { it.id }
                ), "orderTracking"
            )
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(response.requiredError)
    }
}
