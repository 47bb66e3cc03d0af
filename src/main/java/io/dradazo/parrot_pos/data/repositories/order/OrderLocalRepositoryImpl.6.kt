package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.data.repositories.PermissionRepository
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.extensions.toDBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderSearch
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.repositories.TaxUsageRepository

/**
 * Handles order changes on the local device, combining order, item and payment tables with cashier
 * sessions, permissions, void events and tax data.
 */
class OrderLocalRepositoryImpl(
    private val orderDao : OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val orderSharedRepository: OrderSharedRepository,
    private val permissionRepository: PermissionRepository,
    private val voidEventRepository: VoidEventRepository,
    private val taxUsageRepository: TaxUsageRepository,
    private val orderTaxes : OrderTaxes,
    private val dateManager: DateManager,



    ) : OrderLocalRepository{

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    override suspend fun localCloseIfPaid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
    ) {
        val orderLogic = orderSharedRepository.getOrderLogicWithTotal(orderId)
        // The order is closed only when nothing is left to pay, exactly zero; any other remaining
        // value leaves the order state unchanged.
        if (orderLogic.remaining == 0)
            localUpdateState(user, authorizedBy, orderId, DBOrderState.FINISHED.name, "AUTOMATIC_CLOSE")
     }

    override suspend fun localCountUnseenOrders(
        cashRegisterId: String,
        orderTypes: List<String>?
    ): Int {
      // A null type filter is passed to the query as an empty list.
      return  orderDao.countBySeen(cashRegisterId, false, orderTypes ?: emptyList())
    }
    override suspend fun localCreate(
        authorizedBy: DBUser?,
        createOrderData: CreateOrderData,
        creationSource: String
    ): DBOrderFull {
        return createOrderWithoutMetrics( authorizedBy, createOrderData, creationSource)
    }

    override suspend fun localGetOrderWithChargedPaymentAndTaxesById(orderId: String): DBOrderSearch {
        val dbOrder = orderDao.getById(orderId) ?: throw ServerException.NotFound("Order Not Found", "order.not_found")
        // Only CHARGED payments are returned; voided or pending ones are left out of the result.
        val payments = orderPaymentDao.searchOrderPayments(listOf(orderId), DBOrderPaymentState.CHARGED)
        val taxes = taxUsageRepository.localTaxesByOrderId(listOf(orderId))

        return DBOrderSearch(dbOrder, payments, taxes)
    }

    override suspend fun localMarkAsSeen(user: DBUser, orderId: String) {
        orderDao.updateSeen(orderId, true)
    }

    override suspend fun localMarkAsSeenAllItems(cashRegisterId: String) {
        orderDao.updateSeenAllItems(cashRegisterId, true)
    }

    @Throws(ServerException.NotFound::class, ServerException.Unauthorized::class)
    override suspend fun localOrderItemVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderItemId: String,
        createVoidEventData: CreateVoidEventData,
    ) {
        // The permission check comes first, so an unauthorized caller causes no writes at all.
        permissionRepository.validatePermissionsWithAuthorization(user.id, authorizedBy?.id, Permission.ORDER_ITEMS_VOID)
        //create a void event
        voidEventRepository.localCreateVoid(
            user,
            authorizedBy,
            orderItemId,
            DBVoidReasonScope.ORDER_ITEM,
            createVoidEventData,
            false,
            false
        )
        // The item is marked VOIDED only after the void event has been created, so a failure in
        // event creation leaves the item's state unchanged.
        orderItemDao.updateState(listOf(orderItemId), DBOrderItemState.VOIDED, dateManager.getCurrentDate())
        //recalculate order total
        val order = orderSharedRepository.getOrderItemWithOrderId(orderItemId).orderId
        // Item taxes are cancelled before the total is recalculated, so the new total does not
        // include the voided item's tax.
        orderTaxes.cancelItemsTax(order, listOf(orderItemId))
        orderSharedRepository.recalculateTotal(order, true,"localVoidItem")
    }

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class, ServerException.Unauthorized::class)
    override suspend fun localOrderPaymentVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderPaymentId: String,
        createVoidEventData: CreateVoidEventData,
        orderEditionState: String?,
    ) {
        val finalEditionState = orderEditionState.toDBOrderEditionState()
        val orderPayment = orderSharedRepository.getOrderPaymentWithOrderId(orderPaymentId)
        // The payment lookup runs before the permission check, so an unknown payment id fails with
        // NotFound before Unauthorized is considered.
        permissionRepository.validatePermissionsWithAuthorization(user.id, authorizedBy?.id, Permission.PAYMENTS_VOID)
        // An order without a cashier yields an empty cashier id, which is then used both for the
        // session lookup and for the money out movement.
        val cashierId = orderDao.getCashierIdByOrderId(orderPayment.orderId) ?: ""
        val order = orderSharedRepository.getOrderLogic(orderPayment.orderId)
        //load the cashier session of the order's cashier

        multiCashierDataSource.localGetCashierSession( cashierId, true)


        // Voiding a payment on a FINISHED order is accepted only when the caller passes a FINISHED
        // edition state; otherwise only OPEN or PAID orders qualify, and the check runs before any
        // void event or movement is written.
        orderSharedRepository.validateState(
            order.state,
            *if (finalEditionState == DBOrderEditionState.FINISHED){
                arrayOf(
                    DBOrderState.OPEN,
                    DBOrderState.PAID,
                    DBOrderState.FINISHED
                )
            }
            else{
                arrayOf(
                    DBOrderState.OPEN,
                    DBOrderState.PAID
                )
            }
        )

         //create a void event
        voidEventRepository.localCreateVoid(
            user,
            authorizedBy,
            orderPaymentId,
            DBVoidReasonScope.ORDER_PAYMENT,
            createVoidEventData,
            false,
            false
        )

        //register a money out movement for the voided payment

        val payment = orderPaymentDao.getById(orderPayment.id)
        // The money out movement is recorded only if the payment row is found; its amount,
        // currency and payment type are copied from that row.
        payment?.let {
            val createCashierMovementData = CreateCashierMovementData(
                cashierId = cashierId,
                transactionType = "MONEY_OUT",
                reason = "CANCEL_PAYMENT",
                comment = order.provider.name,
                amount = it.amount,
                currencyCode = it.currencyCode,
                paymentTypeNameId = it.paymentTypeNameId
            )
           val register = multiCashierDataSource.localCreateMovement(
                user, createCashierMovementData,false)
        }

        // The payment is set to VOIDED after the movement so that the recalculated total no longer
        // counts it.
        orderPaymentDao.updateState(orderPaymentId, DBOrderPaymentState.VOIDED, dateManager.getCurrentDate())
        //recalculate order total
        orderSharedRepository.recalculateTotal(orderPayment.orderId, finalEditionState == DBOrderEditionState.NOT_FINISHED,"localVoidPayment")
    }

}
