/*
 * Declares the suspend data-access contract for orders held as database models. Searches and
 * report queries return pages of DBOrder, while create and update return DBOrderFull. Voids,
 * cancels, state changes and payment calls act on an id for a DBUser, with an optional authorizing
 * DBUser. Request payloads use the local_comm request types. The ServerException subtypes a call
 * may raise are listed in its @Throws annotation, which also makes them visible to Java callers as
 * checked exceptions.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderPaymentChangeRequest
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderOwnerType
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderSearch
import io.dradazo.parrot_pos.database.models.DBUser

interface OrderLocalRepository {

    /**
     * Unlike posSearch, every filter list and receiptPrinted are nullable here while hasTables is
     * required, so callers coming from the POS layer must choose between passing null and an empty
     * list.
     */
    suspend fun localSearch(
        user: DBUser,
        cashRegisterId: String,
        query: String?,
        providers: List<String>?,
        brandIds: List<String>?,
        orderTypeNameIds: List<String>?,
        ownerIds: List<String>?,
        sectionIds: List<String>?,
        receiptPrinted: Boolean?,
        orderTypes: List<String>?,
        orderStates: List<String>?,
        hasTables: Boolean,
        page: Int,
        pageSize: Int
    ): List<DBOrder>;

    /**
     * Takes the same filters as localReportSearch without paging, so the two can be paired to show
     * a total next to a page; only cashierIds is non-nullable.
     */
    suspend fun localReportSearchCount(
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?,
        cashierIds: List<String>
    ): Int;

    /**
     * When pairing this with localReportSearchCount, pass identical filter arguments or the page
     * and the total will describe different result sets.
     */
    suspend fun localReportSearch(
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?,
        cashierIds: List<String>,
        page: Int,
        pageSize: Int
    ): List<DBOrder>;

    /**
     * authorizedBy may be null but creationSource is required; the result has the same DBOrderFull
     * shape that localUpdate returns.
     */
    suspend fun localCreate(
        authorizedBy: DBUser?,
        createOrderData: CreateOrderData,
        creationSource: String
    ): DBOrderFull

    /**
     * The void calls share one pattern: acting user, optional authorizer, target id and
     * CreateVoidEventData. This one declares NotFound and Unauthorized but not BadRequest.
     */
    @Throws(ServerException.NotFound::class, ServerException.Unauthorized::class)
    suspend fun localOrderItemVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderItemId: String,
        createVoidEventData: CreateVoidEventData
    )

    /**
     * Payment voids also take orderEditionState and, unlike item and service-charge voids, declare
     * BadRequest as well.
     */
    @Throws(
        ServerException.BadRequest::class,
        ServerException.NotFound::class,
        ServerException.Unauthorized::class
    )
    suspend fun localOrderPaymentVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderPaymentId: String,
        createVoidEventData: CreateVoidEventData,
        orderEditionState: String?
    )

    @Throws(ServerException.NotFound::class, ServerException.Unauthorized::class)
    suspend fun localServiceChargeVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        serviceChargeId: String,
        createVoidEventData: CreateVoidEventData
    )

    /**
     * An order void also takes a target state as a raw string and declares all three of
     * BadRequest, NotFound and Unauthorized.
     */
    @Throws(
        ServerException.BadRequest::class,
        ServerException.NotFound::class,
        ServerException.Unauthorized::class
    )
    suspend fun localOrderVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        state: String,
        createVoidEventData: CreateVoidEventData
    )

    /**
     * Takes a free-text reason instead of CreateVoidEventData and declares no exceptions.
     */
    suspend fun localCancel(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        reason: String
    );

    suspend fun localOrderReadyForPickup(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        storeId: String
    )

    /**
     * Overloaded with the one-argument localSearchPayment below. This form also takes an
     * additional list and returns DBOrderFull, while the other returns DBOrderSearch, so the
     * argument count decides the result type.
     */
    suspend fun localSearchPayment(
        additional: List<String>?,
        orders: List<DBOrder>
    ): List<DBOrderFull>

    /**
     * The nullable result means callers must handle the case where no DBOrderSearch comes back for
     * the id.
     */
    suspend fun localGetOrderWithChargedPaymentAndTaxesById(orderId: String): DBOrderSearch?

    suspend fun getPayOrders(user: DBUser): List<DBOrderSearch>

    suspend fun localSearchPayment(orders: List<DBOrder>): List<DBOrderSearch>

    /**
     * orderEditionState defaults to null so callers may omit it; the created payments are returned
     * as DBOrderPayment rows.
     */
    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    suspend fun localAddOrderPayments(
        user: DBUser,
        orderId: String,
        orderPaymentData: List<CreateOrderPaymentData>,
        orderEditionState: String? = null
    ): List<DBOrderPayment>

    suspend fun localPaymentUpdateChange(
        orderPaymentId: String,
        updateOrderPaymentChange: UpdateOrderPaymentChangeRequest
    )

    /**
     * Takes no acting DBUser and no separate order id, so the target order must be identified
     * inside UpdateOrderData.
     */
    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    suspend fun localUpdate(
        authorizedBy: DBUser?,
        updateOrderData: UpdateOrderData
    ): DBOrderFull

    /**
     * state and action are plain strings here, whereas posUpdateState uses the OrderState and
     * OrderAction types.
     */
    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    suspend fun localUpdateState(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        state: String,
        action: String?,
        orderEditionState: String? = null
    )

    /**
     * Nullable result: callers must handle an order for which no owner type is returned.
     */
    suspend fun findOwnerIdByOrderId(orderId: String): DBOrderOwnerType?

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    suspend fun localCloseIfPaid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
    )

    @Throws(ServerException.NotFound::class)
    suspend fun localUpdateTransferItems(
        user: DBUser,
        authorizedBy: DBUser?,
        orderItemIdList: List<String>
    )

    /**
     * localMarkAsSeen works on one order for a user, while localMarkAsSeenAllItems is scoped to a
     * whole cash register.
     */
    suspend fun localMarkAsSeen(
        user: DBUser,
        orderId: String,
    )

    suspend fun localMarkAsSeenAllItems(
        cashRegisterId: String
    )

    suspend fun localCountUnseenOrders(
        cashRegisterId: String,
        orderTypes: List<String>?,
    ): Int;

    suspend fun localSetAsQuickService(
        orderId: String
    );

    /**
     * The only member here that declares ServerException.Locked. It is keyed by deviceId, as are
     * the lock and unlock calls in OrderDetailRepository.
     */
    @Throws(
        ServerException.BadRequest::class,
        ServerException.Locked::class,
        ServerException.NotFound::class
    )
    suspend fun localOrderValidateUpdate(
        deviceId: String,
        validateUpdateOrders: ValidateUpdateOrders
    );

    suspend fun localOrderWithoutRetention(cashierId : String): List<DBOrder>
}
