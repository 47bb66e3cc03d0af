/*
 * Declares the POS-facing order contract, in which every suspend call returns a RepositoryResult.
 * The result is typed as Order, a list, an Int or a Long where a value comes back, and
 * star-projected where only the outcome is reported. Compared with OrderLocalRepository, it takes
 * domain types such as OrderState, OrderAction and OrderEditionState, and names authorizers by id
 * string. The acting user, cash register and device are not parameters here.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.order.LockAction
import java.math.BigDecimal

interface OrderPOSRepository {

    suspend fun posCreateOrder(
        authorizedById: String?,
        orderData: CreateOrderData,
        creationSource: String
    ): RepositoryResult<Order>

    suspend fun posUpdateOrder(
        authorizedById: String?,
        orderData: UpdateOrderData
    ): RepositoryResult<Order>

    /**
     * Only action, orderEditionState and screen have defaults, and screen appears on no other
     * member of this interface.
     */
    suspend fun posUpdateState(
        authorizedById: String?,
        orderId: String,
        state: OrderState,
        action: OrderAction? = null,
        orderEditionState: OrderEditionState? = null,
        screen: String = ""
    ): RepositoryResult<*>

    suspend fun posUpdateTransferItems(
        authorizedById: String?,
        orderItemList: List<OrderItem>
    ): RepositoryResult<*>

    /**
     * Defaults to LockAction.VALIDATE_ONLY, whereas localOrderDetail defaults to NONE, so leaving
     * the argument out behaves differently in the two layers.
     */
    suspend fun posOrderDetail(
        orderId: String,
        lockAction: LockAction = LockAction.VALIDATE_ONLY
    ): RepositoryResult<Order>

    /**
     * Filter lists are non-nullable here, and an additional list is added. query and
     * receiptPrinted default to null.
     */
    suspend fun posSearch(
        query: String? = null,
        providers: List<String>,
        brandIds: List<String>,
        orderTypeNameIds: List<String>,
        ownerIds: List<String>,
        sectionIds: List<String>,
        receiptPrinted: Boolean? = null,
        orderTypes: List<String>,
        orderStates: List<String>,
        additional: List<String>,
        hasTables: Boolean,
        page: Int,
        pageSize: Int
    ): RepositoryResult<List<Order>>

    /**
     * Parameter order differs from localReportSearchCount, which places orderTypeNameIds before
     * orderStates. Both are List<String>, so swapped positional arguments still compile and should
     * be passed by name.
     */
    suspend fun posReportCount(
        provider: List<String>,
        ownerIds: List<String>,
        orderStates: List<String>,
        orderTypeNameIds: List<String>,
        cashierIds: List<String>
    ): RepositoryResult<Int>

    /**
     * Same filter order as posReportCount; keep the two calls' arguments identical so the count
     * matches the pages.
     */
    suspend fun posReportSearch(
        provider: List<String>,
        ownerIds: List<String>,
        orderStates: List<String>,
        orderTypeNameIds: List<String>,
        cashierIds: List<String>,
        page: Int,
        pageSize: Int
    ): RepositoryResult<List<Order>>

    suspend fun posOrderWithChargedPayments(
        orderId: String
    ): RepositoryResult<Order>

    /**
     * orderEditionState defaults to null, matching localAddOrderPayments.
     */
    suspend fun posAddOrderPayments(
        orderId: String,
        orderPaymentData: List<CreateOrderPaymentData>,
        orderEditionState: OrderEditionState? = null
    ): RepositoryResult<List<OrderPayment>>

    /**
     * change is a BigDecimal, so amounts keep an exact decimal scale instead of floating-point
     * rounding.
     */
    suspend fun posUpdateOrderPayment(
        orderPaymentId: String,
        change: BigDecimal
    ): RepositoryResult<*>

    suspend fun posCancel(
        authorizedById: String?,
        orderId: String,
        reason: String,
    ): RepositoryResult<*>

    /**
     * Unlike localOrderVoid, the target state is the OrderState type and there is no acting-user
     * argument.
     */
    suspend fun posOrderVoid(
        authorizedById: String?,
        orderId: String,
        state: OrderState,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<*>

    suspend fun posOrderItemVoid(
        authorizedById: String?,
        orderItemId: String,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<*>

    suspend fun posOrderPaymentVoid(
        authorizedById: String?,
        orderPaymentId: String,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<*>

    suspend fun posServiceChargeVoid(
        authorizedById: String?,
        serviceChargeId: String,
        createVoidEventData: CreateVoidEventData
    ): RepositoryResult<*>

    suspend fun posReadyForPickup(
        authorizedById: String?,
        orderId: String,
    ): RepositoryResult<*>

    suspend fun posMarkAsSeen(
        orderId: String,
    ): RepositoryResult<*>

    /**
     * Neither this nor posCountUnseenOrders takes a cash register id, unlike their local
     * counterparts; the count also has no orderTypes filter.
     */
    suspend fun posMarkAsSeenAllItems(): RepositoryResult<*>

    suspend fun posCountUnseenOrders(): RepositoryResult<Int>

    suspend fun posOrderValidateUpdate(
        validateUpdateOrders: ValidateUpdateOrders
    ): RepositoryResult<*>

    /**
     * Returns its value as a Long wrapped in RepositoryResult.
     */
    suspend fun posOrderStartTime(
    ): RepositoryResult<Long>

    /**
     * Takes no device id or name, unlike localUnlockOrder.
     */
    suspend fun posUnlockOrders(
    ): RepositoryResult<*>

    companion object {
        // Compile-time constant reachable without an instance, for comparing error code strings.
        const val ERROR_CODE_ORDER_CONFLICT = "order.conflict"
    }
}
