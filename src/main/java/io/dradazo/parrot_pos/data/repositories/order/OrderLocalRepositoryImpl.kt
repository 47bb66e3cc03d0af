/*
 * Handles the on-device side of orders: creating, updating, voiding, paying, closing and searching
 * them over the order, item, payment, discount, service-charge, tax, course-menu and retention
 * stores. Most writing methods follow one pattern. They first validate (permissions, an open
 * cashier session, the order state or version), then build rows in memory, write them, and finally
 * call orderSharedRepository.recalculateTotal and orderTaxes so stored totals and taxes match the
 * new rows. Money entering or leaving an order is also written as a cashier movement through
 * multiCashierDataSource. Cancelling an order and marking it ready for pickup call the provider
 * API first and change local data only when that call succeeds.
 */
package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.data.repositories.PermissionRepository
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.dao.OrdersLockDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.repositories.TaxUsageRepository
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.toStr
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateCourseMenuData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.CreateOrderItemData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.local_comm.domain.requests.ServiceChargeUsageData
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderItemData
import io.dradazo.local_comm.domain.requests.UpdateOrderPaymentChangeRequest
import io.dradazo.local_comm.domain.requests.ValidateUpdateOrders
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.extensions.separationNameFormat
import io.dradazo.parrot_pos.database.extensions.toDBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemFull
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderOwnerType
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderSearch
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState
import io.dradazo.parrot_pos.mappers.api_sync.toDBOrderNotificationStatus
import io.dradazo.parrot_pos.mappers.database.mapDBCourseMenu
import io.dradazo.parrot_pos.mappers.database.mapDBOrder
import io.dradazo.parrot_pos.mappers.database.mapDBOrderItem
import io.dradazo.parrot_pos.mappers.database.mapDBOrderPayment
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.pos_services.parrot_api.requests.CancelOrderRequest
import io.dradazo.pos_services.parrot_api.requests.ReadyForPickupRequest
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.reflect.full.memberProperties
import org.jetbrains.annotations.VisibleForTesting
import timber.log.Timber

/**
 * Every dependency is a constructor val and the class keeps no fields of its own, so any state
 * that two calls share lives in the DAOs and repositories passed in here.
 */
class OrderLocalRepositoryImpl(
    private val providerApiService: ProviderApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderRetentionDao: OrderRetentionDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    private val userDao: UserDao,
    private val brandDao: BrandDao,
    private val courseMenuDao: CourseMenuDao,
    private val splitCheckDao: SplitCheckDao,
    private val ordersLockDao: OrdersLockDao,
    private val eaterRepository: EaterRepository,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val discountUsageRepository: DiscountUsageRepository,
    private val orderDetailRepository: OrderDetailRepository,
    private val orderSharedRepository: OrderSharedRepository,
    private val permissionRepository: PermissionRepository,
    private val voidEventRepository: VoidEventRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val serviceAreaRepository: ServiceAreaRepository,
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val taxUsageRepository: TaxUsageRepository,
    private val kdsOrderItemRepository: KdsOrderItemRepository,
    private val orderTaxes: OrderTaxes,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
    private val dateManager: DateManager,
    private val resourceConverter: ResourceConverter,
) : OrderLocalRepository {
    private companion object {
        const val ERROR_CODE_ORDER_CONFLICT = "order.conflict"
        const val MIN_CHANGE_ALLOWED = 0

        private const val THRESHOLD_REPEATED_MS = 2000L

        private const val LOG_ORDER_CREATION_TIME = "w_localOrderDetail"

        /**
         * Tag passed as the message argument of the info and error logs written by localUpdate.
         */
        private const val MODULE: String = "orderTracking"
    }

    // Returns a CANCELED copy stamped with the current date and writes nothing. A caller must pass
    // the result to localCreateOrUpdateDiscounts for the cancellation to be stored, as localUpdate
    // does for the order discount and for the item discounts collected by
    // getItemsAndDiscountsUpdated.
    private fun cancelDiscount(discountUsage: DBDiscountUsage): DBDiscountUsage =
        discountUsage.copy(
            state = DBDiscountState.CANCELED,
            updatedAt = dateManager.currentDate,
        )

    // Builds an ORDER-scoped discount usage for the order and passes the card reward and movement
    // ids through. It skips permission checks, total recalculation and saving, so the caller must
    // store the result; localUpdate does this for card rewards.
    private suspend fun createDiscountUsage(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        createDiscountUsageData: CreateDiscountUsageData,
    ): DBDiscountUsage =
        discountUsageRepository
            .localCreateDiscount(
                user = user,
                authorizedBy = authorizedBy,
                appliedToId = orderId,
                scope = DBDiscountScope.ORDER,
                createDiscountUsageData = createDiscountUsageData,
                validatePermissions = false,
                recalculateOrderTotal = false,
                saveInDB = false,
                cardRewardId = createDiscountUsageData.cardRewardId,
                cardRewardMovementId = createDiscountUsageData.cardRewardMovementId,
            )

    // Creates an order and its child rows from one request. The checks come first: the owner
    // exists, the id is unused, the cashier session is open, the table is free and no repeated
    // order exists. Rows are then built in memory and inserted, order first. Totals and taxes are
    // recalculated last, and the stored detail is returned. Eater data and card rewards are
    // written during the build phase, before the order row exists.
    private suspend fun createOrderWithoutMetrics(
        authorizedBy: DBUser?,
        createOrderData: CreateOrderData,
        creationSource: String
    ): DBOrderFull {
        // Start time for the elapsed-time figures logged at the end. It is taken with Date()
        // rather than from dateManager, so it only measures how long this call took.
        val now = Date()

        // A missing owner aborts with NotFound before any other check runs.
        val owner = userDao.getById(createOrderData.ownerId) ?: throw ServerException.NotFound(
            "User Not Found",
            "user.not_found"
        )

        // An order id that is already stored is rejected with a plain Exception after
        // ORDER_DUPLICATED is logged. The repeated-order case further down behaves differently: it
        // returns the existing order instead of failing.
        if (orderDao.getOrderByIDs(listOf(createOrderData.orderId)).isNotEmpty())
        {

            loggerManager.parrotInfo(
                "orderTracking", "localCreate", "ORDER_DUPLICATED",
                mapOf("PARROT_ORDER_ID" to createOrderData.orderId, "creationSource" to creationSource)
            )
            throw Exception("Order duplicated")
        }

        // Validar sesión de caja
        multiCashierDataSource.localGetCashierSession(
            createOrderData.cashierSessionId,
            validateOpen = true
        )

        // Validar si la mesa está ocupada (sin excepción al partir una orden)
        createOrderData.areaTableId?.let {
            // For SPLIT_ORDER, raiseExceptionIfBusy is false, so a busy table does not stop the
            // creation. Every other creation source passes true.
            serviceAreaRepository.localIsTableBusy(
                it,
                raiseExceptionIfBusy = creationSource != "SPLIT_ORDER"
            )
        }

        // Si ya existe una orden repetida se devuelve su detalle
        val repeatedOrderID = this.findRepeatedOrder(createOrderData)
        // A matching order created within two seconds of now (see findRepeatedOrder) is returned
        // as is, with ORDER_REPEATED logged and nothing inserted. Sending the same request twice
        // inside that window therefore yields a single order.
        if (repeatedOrderID !== null)
        {
            loggerManager.parrotInfo(
                "orderTracking", "localCreate", "ORDER_REPEATED",
                mapOf("PARROT_ORDER_ID" to repeatedOrderID, "creationSource" to creationSource)
            )
            return orderDetailRepository.localOrderDetail(repeatedOrderID)
        }

        val referenceDate = dateManager.getCurrentDate()
        val orderId = createOrderData.orderId
        // Order numbers are the highest stored number plus one; for example, 41 becomes 42.
        val orderNumber = orderDao.getLatestOrderNumber() + 1
        // The reference counter is the DAO's latest reference for the current date and device
        // time-zone offset, plus one. If the DAO returns 7, the order gets reference number 8,
        // which POSFormats formats together with referenceDate.
        val orderReferenceNumber =
            orderDao.getLatestOrderReference(referenceDate.time, dateManager.getDeviceTimeZoneOffset(
                Calendar.getInstance().timeZone)) + 1

        val orderReference: String = POSFormats.orderReferenceFormat(orderReferenceNumber, referenceDate)

        // Eater data, when present, is created or updated first so that its id, name, phone and
        // address can be copied onto the order row.
        val eater = createOrderData.eaterData?.let {
            eaterRepository.localCreateOrUpdateEater(it)
        }

        val creationDate = dateManager.getCurrentDate()
        // The order row starts with total and itemsTotal at 0 and SYNC_REQUIRED; recalculateTotal
        // writes the real totals after the children are stored. The eater name is "first last"
        // when both parts are set, otherwise firstName alone, otherwise null; first name "A" with
        // no last name gives "A". The delivery address uses the request value, then the eater's
        // street, numbers, zip code and district joined by spaces, then an empty string.
        val orderData = mapDBOrder(
            id = orderId, orderNumber = orderNumber, orderReference = orderReference,
            ownerId = owner.id, ownerName = owner.getFullName(),
            eaterId = eater?.id, eaterName = eater?.let { e ->
                e.firstName?.let { firstName ->
                    e.lastName?.let { lastName -> "$firstName $lastName" }
                }
            } ?: eater?.firstName,
            eaterPhone = eater?.phoneNumber,
            total = 0, itemsTotal = 0,
            input = createOrderData,
            deliveryAddress = createOrderData.deliverAddress
                ?: eater?.let { "${it.street} ${it.externalNum} ${it.interiorNumber} ${it.zipCode} ${it.district}" }
                ?: "",
            createdAt = creationDate, updatedAt = creationDate, startedAt = creationDate, dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
        )

        // Builds the item rows, with each item's addons right after it, plus the item-level
        // discounts, all in memory. None of it is saved until the inserts further down.
        val (orderItemsData, discountsData) = getItemsAndDiscounts(
            orderId, owner, authorizedBy,
            createOrderData.itemsData
        )

        // The order-level discount is checked against permissions here but saved only after the
        // order row is inserted.
        val orderDiscountData = createOrderData.discountUsageData?.let {
            discountUsageRepository.localCreateDiscount(
                owner, authorizedBy, orderId, DBDiscountScope.ORDER, it,
                validatePermissions = true, recalculateOrderTotal = false, saveInDB = false
            )
        }

        // Card rewards skip the permission check and, unlike the other discounts built here, are
        // saved at once (saveInDB = true) with their reward and movement ids. They are therefore
        // stored before the order row itself.
        createOrderData.cardRewardsData?.forEach {
            discountUsageRepository.localCreateDiscount(
                owner,
                authorizedBy,
                orderId,
                DBDiscountScope.ORDER,
                it,
                validatePermissions = false,
                recalculateOrderTotal = false,
                saveInDB = true,
                it.cardRewardId,
                it.cardRewardMovementId
            )
        }

        // Service charge usages are built with the fifth argument false, the slot
        // getUpdatedServiceCharges names recalculateOrderTotal. They are stored later by the
        // vararg localCreateServiceCharge call.
        val dbOrderCharges = createOrderData.servicesChargesData?.map {
            serviceChargeUsageRepository.localCreateServiceCharge(
                owner, authorizedBy, orderId, it, false, false
            )
        }

        // Payment rows are mapped with the order owner as their owner. Each one is inserted
        // further down and mirrored by a cashier movement.
        val orderPayments = createOrderData.paymentsData?.map {
            val currentDate = dateManager.getCurrentDate()
            mapDBOrderPayment(
                ownerId = owner.id,
                orderId = orderId,
                input = it,
                createdAt = dateManager.getCurrentDate(),
                updatedAt = currentDate
            )
        }

        // Course menu rows are mapped against the new order id and inserted after the order row.
        val orderCourseMenus = createOrderData.courseMenuData?.map {
            mapDBCourseMenu(it, orderId)
        }


        // Writes to the order tables start here, with the order row first. Everything above only
        // validated, read or built rows, apart from the eater and the card rewards.
        orderDao.insert(orderData)
        // Items are stored already marked DONE for sync, while the order row is SYNC_REQUIRED. The
        // KDS record below receives the unmarked list.
        orderItemDao.insertAll(*orderItemsData.map { it.copy(dbSyncStatus = DBSyncStatus.DONE) }
            .toTypedArray())
        // Creates the kitchen-display record for every new item as a new command, tagged with the
        // creation source.
        kdsOrderItemRepository.localCreateKdsRecord(
            createOrderData.cashierSessionId, createOrderData.orderId, creationSource = creationSource,
            orderItems = orderItemsData, createNewCommand = true
        )
        // Records the eater's last order from the new items; eater may be null here when the
        // request had no eater data.
        eaterRepository.insertLastOrder(eater, orderItemsData)
        // Item discounts are saved first as one vararg batch; the order discount follows only when
        // the request included one.
        discountUsageRepository.localCreateOrUpdateDiscounts(*discountsData.toTypedArray())
        if (orderDiscountData !== null) {
            discountUsageRepository.localCreateOrUpdateDiscounts(orderDiscountData)
        }
        dbOrderCharges?.let {
            serviceChargeUsageRepository.localCreateServiceCharge(*it.toTypedArray())
        }
        orderPayments?.let {
            orderPaymentDao.insertAll(it)

            // Each payment becomes a MONEY_IN / NEW_PAYMENT movement on the order's cashier
            // session, with raiseOpenCashierException false. A null cashier id is sent as an empty
            // string. Payments of 50 and 30 give two movements, of 50 and 30.
            it.forEach { payment ->
                multiCashierDataSource.localCreateMovement(
                    owner, CreateCashierMovementData(
                        cashierSessionId = orderData.cashierId ?: "",
                        movementType = "MONEY_IN",
                        movementReason = "NEW_PAYMENT",
                        provider = orderData.provider.name,
                        amount = payment.amount,
                        currencyCode = payment.currencyCode,
                        paymentTypeNameId = payment.paymentTypeNameId
                    ), raiseOpenCashierException = false
                )
            }
        }
        orderCourseMenus?.let {
            courseMenuDao.insertAll(it)
        }

        // Totals are recalculated with updateState false, and then taxes are computed from the
        // item list. The detail is read only after both, so the returned order carries the
        // recalculated totals instead of the zeros written at insert.
        orderSharedRepository.recalculateTotal(orderData.id, false, "localCreate")
        orderTaxes.calculateOrderTaxes(orderData.id, orderItemsData)

        val fullOrderDetail = orderDetailRepository.localOrderDetail(orderData.id)

        // Logs ORDER_CREATED with the item ids and the course menu data. Both timing keys hold the
        // milliseconds elapsed since now.
        loggerManager.parrotInfo(
            "orderTracking", "localCreate", "ORDER_CREATED",
            mapOf(
                "PARROT_ORDER_ID" to fullOrderDetail.order.id,
                "cashierSessionId" to fullOrderDetail.order.cashierId,
                "creationSource" to creationSource,
                "w_localOrderDetail" to Date().time - now.time,
                "creationTime" to Date().time - now.time,
                "orderItems" to orderItemsData.map { it.id },
                "courseMenu" to createOrderData.courseMenuData?.map {
                    // Each course menu entry is logged as a map of property names to values, read
                    // by reflection over CreateCourseMenuData. If reading fails, the entry is
                    // logged as an empty map, so a reflection error does not fail the creation.
                    try {
                        CreateCourseMenuData::class.memberProperties.associate { property ->
                            property.name to property.get(it)
                        }
                    } catch (e: Exception) {
                        emptyMap<String, Any>()
                    }
                }
            )
        )

        return fullOrderDetail
    }

    // Matches the order against the selected payment status filters; no filters matches everything.
    private fun filterByAdditionalSetting(additional: List<String>, input: DBOrderFull): Boolean {

        // An empty filter list keeps every order, just as a null list does in localSearchPayment.
        if (additional.isEmpty()) {
            return true
        }

        // Adds up every payment attached to the order. localSearchPayment attaches only CHARGED
        // payments, so voided ones do not count there.
        val paymentsSum = input.payments.sumOf { it.amount }

        // The outstanding balance: positive means money is still owed, zero means fully paid,
        // negative means overpaid. Total 100 with payments of 40 gives 60.
        val paymentSumMinusTotal = (input.order.total - paymentsSum).orZero()

        // Total 100 with no payments gives a balance of 100 and nothing paid, so WITHOUT_PAYMENT
        // matches.
        if (paymentSumMinusTotal > 0
            && paymentsSum == 0
            && additional.contains("WITHOUT_PAYMENT")
        ) {
            return true
        }
        // Total 100 with 40 paid gives a balance of 60 with some money in, so PARTIAL_PAYMENT
        // matches.
        if (paymentSumMinusTotal > 0
            && paymentsSum > 0
            && additional.contains("PARTIAL_PAYMENT")
        ) {
            return true
        }
        // Total 100 with 100 paid gives a balance of 0, so FULL_PAYMENT matches. An order with
        // total 0 and no payments also lands here.
        if (paymentSumMinusTotal == 0
            && additional.contains("FULL_PAYMENT")
        ) {
            return true
        }
        // Total 100 with 120 paid gives a balance of -20, so OVERPAYMENT matches. The filters are
        // OR-ed: the order passes if any selected filter fits.
        return paymentSumMinusTotal < 0 && additional.contains("OVERPAYMENT")
    }

    // Looks for an order created within two seconds of now with the same active products,
    // product total, owner and order type, and returns its id.
    private fun findRepeatedOrder(createOrderData: CreateOrderData): String? {
        // The window covers two seconds on each side of now. With now at 10,000 ms, it runs from
        // 8,000 to 12,000.
        val currentDate = dateManager.getCurrentDate()

        val fromTime = currentDate.time - 2 * 1000
        val toTime = currentDate.time + 2 * 1000

        // Stored orders inside the window; with none there is nothing to compare and null is
        // returned.
        val originalOrders = orderDao.filterInRange(
            fromTime, toTime
        )
        if (originalOrders.isEmpty()) return null

        // Only the request's top-level ACTIVE PRODUCT lines count, in both the count and the sum.
        // Addons nested in those items and other item types are ignored.
        val originalOrderItems = createOrderData.itemsData.filter {
            it.itemType == "PRODUCT"
                    && it.state == "ACTIVE"
        }

        val originalTotalSum = originalOrderItems.sumOf { it.totalPrice }

        // A stored order matches when it has the same number of active PRODUCT items, the same sum
        // of their totalPrice, the same owner and the same order type name. Items are not compared
        // one by one: lines of 30 and 70 match stored lines of 60 and 40, but a single line of 100
        // does not, because the count differs.
        for (originalOrder in originalOrders) {
            val orderItems = orderItemDao.filterByOrderIdAndTypeAndState(
                originalOrder.id,
                DBOrderItemType.PRODUCT,
                DBOrderItemState.ACTIVE
            )

            val orderTotalSum = orderItems.sumOf { it.totalPrice }

            if (orderItems.size == originalOrderItems.size &&
                orderTotalSum == originalTotalSum &&
                createOrderData.ownerId == originalOrder.ownerId &&
                createOrderData.orderType == originalOrder.orderType.name
            ) {
                // The first stored order that matches wins, and the caller returns its detail
                // instead of creating a new order.
                return originalOrder.id
            }
        }

        return null
    }

    // Builds the card reward changes for an update and writes nothing. The result holds only newly
    // created usages and CANCELED copies; originals missing from the request are left untouched.
    // Originals [A] with a request of [A in state CANCELED, B] give [A canceled, B created].
    private suspend fun getCreateOrUpdateCardReward(
        orderId: String,
        originalCardRewards: List<DBDiscountUsage>,
        updateCardRewardsData: List<CreateDiscountUsageData>?,
        user: DBUser,
        authorizedBy: DBUser?
    ): List<DBDiscountUsage> {
        val forUpdate = mutableListOf<DBDiscountUsage>()

        // if originalCardRewards is empty, create them all
        if (originalCardRewards.isEmpty()) {
            // With no original rewards, every requested reward is created; a null request returns
            // an empty list.
            updateCardRewardsData?.forEach {
                forUpdate.add(
                    createDiscountUsage(
                        user,
                        authorizedBy,
                        orderId,
                        it
                    )
                )
            }
            return forUpdate
        }//else on original we have discounts
        // With original rewards but a null request, nothing changes and an empty list is returned.
        updateCardRewardsData ?: return forUpdate
        //we can add a new discount or cancel an existing one.
        updateCardRewardsData.forEach {
            // Requested rewards are matched to originals by id. A requested id that has no
            // original is created as a new usage further down.
            val original = originalCardRewards.firstOrNull { orig -> orig.id == it.id }
            //only cancel
            if (original != null) {
                //so mean cancel it
                if (it.state == "CANCELED") {
                    // For an existing reward, only the state CANCELED has an effect; any other
                    // requested state leaves the reward as it is.
                    forUpdate.add(
                        cancelDiscount(original.copy())
                    )
                }
                //else nothing
                return@forEach
            }
            forUpdate.add(
                createDiscountUsage(
                    user,
                    authorizedBy,
                    orderId,
                    it
                )
            )
        }

        return forUpdate
    }

    // Maps the items and their addons, and creates the item-scoped discounts.
    private suspend fun getItemsAndDiscounts(
        orderId: String,
        user: DBUser,
        authorizedBy: DBUser?,
        orderItemsData: List<CreateOrderItemData>
    ): Pair<List<DBOrderItem>, List<DBDiscountUsage>> {

        val orderItems = mutableListOf<DBOrderItem>()
        val forProductsdiscounts = mutableListOf<DBDiscountUsage>()

        // For each requested item, the item row is added first and its addons right after it, each
        // addon carrying the item id as its parent. The list therefore keeps every parent ahead of
        // its addons.
        orderItemsData.forEach { createOrderItemData ->
            val item = mapDBOrderItem(
                orderId,
                null,
                createOrderItemData,
                createdAt = dateManager.getCurrentDate(),
                updatedAt = dateManager.getCurrentDate()
            )
            orderItems.add(item)

            createOrderItemData.addons?.forEach { addonData ->
                orderItems.add(
                    mapDBOrderItem(
                        orderId,
                        item.id,
                        addonData,
                        createdAt = dateManager.getCurrentDate(),
                        updatedAt = dateManager.getCurrentDate()
                    )
                )
            }

            // A requested item discount is created against the item id with ORDER_ITEM scope, with
            // permission checks on, no total recalculation and no save; the caller stores the
            // returned list.
            createOrderItemData.discountUsageData?.let {
                forProductsdiscounts.add(
                    discountUsageRepository.localCreateDiscount(
                        user,
                        authorizedBy,
                        item.id,
                        DBDiscountScope.ORDER_ITEM,
                        it,
                        true,
                        false,
                        false
                    )
                )
            }
        }
        return Pair(orderItems, forProductsdiscounts)
    }

    // Update counterpart of getItemsAndDiscounts. Rows keep the request ids. Rows that already
    // exist only get a new updatedAt, while new rows get both dates. An item's discount is
    // replaced only when the requested one differs from the stored one.
    private suspend fun getItemsAndDiscountsUpdated(
        orderId: String,
        user: DBUser,
        authorizedBy: DBUser?,
        orderItemsData: List<UpdateOrderItemData>
    ): Pair<List<DBOrderItem>, List<DBDiscountUsage>> {
        val orderItems = arrayListOf<DBOrderItem>()
        val discounts = arrayListOf<DBDiscountUsage>()
        val orderItemsIds = arrayListOf<String>()
        // Item and addon ids are gathered together so that one lookup can tell which rows already
        // exist. Item X with addons Y and Z asks about [X, Y, Z].
        orderItemsData.forEach {
            val addonIds = it.addons?.map { it.id } ?: emptyList()
            orderItemsIds.addAll(listOf(it.id) + addonIds)
        }
        // The ids are queried in chunks through chunkedIds, and the result is checked with
        // contains to see whether each row is already stored.
        val updatesOrderItemIds = orderItemsIds.chunkedIds { orderItemDao.getExistingIds(it) }
        // One timestamp is shared by every row in this update, so all changed rows carry the same
        // updatedAt.
        val currentDate = dateManager.getCurrentDate()
        orderItemsData.forEach {
            // If X is stored and Y is new, X gets only updatedAt = currentDate, while Y gets both
            // createdAt and updatedAt set to it.
            var orderItem = mapDBOrderItem(orderId, null, it).run {
                if (updatesOrderItemIds.contains(id)) {
                    copy(updatedAt = currentDate)
                } else {
                    copy(createdAt = currentDate, updatedAt = currentDate)
                }
            }
            orderItems.add(orderItem)

            it.addons?.let {
                it.forEach { addonData ->
                    var addon = mapDBOrderItem(orderId, orderItem.id, addonData).run {
                        if (updatesOrderItemIds.contains(id)) {
                            copy(updatedAt = currentDate)
                        } else {
                            copy(createdAt = currentDate, updatedAt = currentDate)
                        }
                    }
                    orderItems.add(addon)
                }
            }


            // Discounts
            val currentOrderItemDiscount =
                discountUsageRepository.localFilterByAppliedToIds(listOf(orderItem.id))
                    .firstOrNull()
            // The item's stored discount is compared by discountId and amount. When they differ, a
            // CANCELED copy of the stored one is added and the requested one, if any, is created.
            // Leaving the discount out of the request therefore only cancels the old one.
            if (isDiscountDifferent(it.discountUsageData, currentOrderItemDiscount)) {
                currentOrderItemDiscount?.let { cancelDiscount(it)?.let { canceled -> discounts.add(canceled) } }
                it.discountUsageData?.let { discountUsageData ->
                    discounts.add(
                        discountUsageRepository.localCreateDiscount(
                            user = user,
                            authorizedBy = authorizedBy,
                            appliedToId = orderItem.id,
                            scope = DBDiscountScope.ORDER_ITEM,
                            createDiscountUsageData = discountUsageData,
                            validatePermissions = true,
                            false,
                            false
                        )
                    )
                }
            }
        }
        return Pair(orderItems, discounts)
    }


    // Two discounts are equal when both discountId and amount match. Two nulls count as equal,
    // while a null on only one side counts as different. Stored D at amount 10 against requested D
    // at 15 is different.
    private fun isDiscountDifferent(
        discountUsageData: CreateDiscountUsageData?, originalOrderDiscount: DBDiscountUsage?
    ) =
        discountUsageData?.discountId != originalOrderDiscount?.discountId || discountUsageData?.amount != originalOrderDiscount?.amount


    // Decides onlineNotificationAvailable in localSearch: CREATED, OPEN, ACCEPTED and PAID return
    // true, and every other state returns false.
    private fun isEditableState(state: DBOrderState): Boolean {
        return when (state) {
            DBOrderState.CREATED,
            DBOrderState.OPEN,
            DBOrderState.ACCEPTED,
            DBOrderState.PAID -> true

            else -> false
        }
    }

    // Compares stored service charges with the request and returns only the rows that change;
    // nothing is saved here. Stored S1 at 10 and S2, against a request of S1 at 15 and a new S3,
    // gives S1 updated to 15, S2 CANCELED and S3 created.
    private suspend fun getUpdatedServiceCharges(
        updateOrderData: UpdateOrderData,
        user: DBUser,
        authorizedBy: DBUser?
    ): List<DBServiceChargeUsage> {
        val serviceCharges = arrayListOf<DBServiceChargeUsage>()
        val dbServiceCharges = serviceChargeUsageRepository.localFilterByAppliedToIds(
            listOf(updateOrderData.orderId)
        )
        dbServiceCharges.onEach { dbServiceCharge ->
            val currentServiceCharge = updateOrderData.servicesChargesData?.find {
                it.id == dbServiceCharge.id
            }
            (if (currentServiceCharge != null) {
                // Amounts are compared in string form, amount.toStr() against chargeAmount. When
                // the strings match, the result is null and the charge is left out of the list.
                if (currentServiceCharge.amount.toStr() != dbServiceCharge.chargeAmount) {
                    dbServiceCharge.copy(
                        chargeAmount = currentServiceCharge.amount.toStr(),
                        updatedAt = dateManager.getCurrentDate()
                    )
                } else {
                    null
                }
            } else {
                // A stored charge whose id is not in the request is canceled. This includes the
                // case where the request carries no charges at all.
                dbServiceCharge.copy(
                    state = DBServiceChargeState.CANCELED,
                    updatedAt = dateManager.getCurrentDate()
                )
            })?.let { serviceCharges.add(it) }
        }

        // Add created service charges
        updateOrderData.servicesChargesData?.filter { data ->
            dbServiceCharges.none { it.id == data.id }
        }?.forEach {
            // New charges keep only serviceChargeId and amount from the request and are built with
            // recalculateOrderTotal false. localUpdate saves them with the other changes.
            val servicesChargeUsageData = ServiceChargeUsageData(
                serviceChargeId = it.serviceChargeId,
                amount = it.amount
            )
            val createdServiceCharge = serviceChargeUsageRepository.localCreateServiceCharge(
                user = user,
                authorizedBy = authorizedBy,
                orderId = updateOrderData.orderId,
                createServiceChargeUsageData = servicesChargeUsageData,
                recalculateOrderTotal = false,
                false
            )
            serviceCharges.add(createdServiceCharge)
        }
        return serviceCharges
    }


    private suspend fun updateStateAndCashier(
        orderId: String, newState: DBOrderState, cashierId: String?
    ) {
        // State and cashier are written together. A timestamp is passed only for states in
        // OrderDao.doneStates, and null otherwise. When there is a cashier id, that cashier's
        // conciliation is updated afterwards.
        orderDao.updateStateAndCashierId(
            id = orderId,
            newState = newState,
            cashierId = cashierId,
            timestamp = if (OrderDao.doneStates.contains(newState)) {
                dateManager.getCurrentDate()
            } else {
                null
            }
        )
        cashierId?.let { multiCashierDataSource.localUpdateCashierConciliation(it) }
    }

    override suspend fun findOwnerIdByOrderId(orderId: String): DBOrderOwnerType? {
        return orderDao.findOwnerIdByOrderId(orderId)
    }

    override suspend fun getPayOrders(user: DBUser): List<DBOrderSearch> {
        // Reads the latest open cashier session first. Users with PAY_ALL_TRANSACTIONS see every
        // payable order; other users only see orders filtered by their own id.
        multiCashierDataSource.localGetLatestOpenCashierSession()
        val canPayAllOrders = permissionRepository.validatePermissions(
            user.id, Permission.PAY_ALL_TRANSACTIONS, throwException = false
        )
        val orders = orderDao.getPayOrders(userId = if (canPayAllOrders) null else user.id)
        // Payments for all listed orders are fetched in id chunks and grouped per order, so each
        // order's paid amount becomes a map lookup.
        val payments = orders.map { it.id }.chunkedIds { ids ->
            orderPaymentDao.filterByOrders(ids)
        }.groupBy { it.orderId }
        // remaining is the total minus every payment filterByOrders returned. Total 200 with
        // payments of 50 and 150 gives 0, and the order is dropped; total 200 with 50 paid stays
        // in the list with remaining 150.
        val ordersWithRemaining = orders.map { order ->
            val paidAmount = payments[order.id].orEmpty().sumOf { it.amount }
            order.copy(remaining = order.total - paidAmount)
        }
        return ordersWithRemaining
            .filter { it.remaining > 0 }
            .map { order -> DBOrderSearch(order = order, payments = payments[order.id].orEmpty()) }
    }

    @VisibleForTesting
    internal fun hasOrderKdsFilterChanged(original: DBOrder, updated: DBOrder): Boolean {
        // Compares the header fields the kitchen display filters on: tab name, table name, order
        // type and provider. localUpdate notifies the KDS of metadata changes only when one of
        // them differs.
        return original.tabName != updated.tabName ||
            original.areaTableName != updated.areaTableName ||
            original.orderType != updated.orderType ||
            original.provider != updated.provider
    }

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    override suspend fun localAddOrderPayments(
        user: DBUser,
        orderId: String,
        orderPaymentData: List<CreateOrderPaymentData>,
        orderEditionState: String?
    ): List<DBOrderPayment> {
        // Payments are accepted only when the order's cashier session is open and the order is
        // OPEN or ACCEPTED; with edition state FINISHED, a FINISHED order is accepted too.
        val orderLogic = orderSharedRepository.getOrderLogicWithTotal(orderId)
        multiCashierDataSource.localGetCashierSession(
            orderLogic.cashierId.orEmpty(), validateOpen = true
        )
        val requestedEditionState = orderEditionState.toDBOrderEditionState()
        val allowedStates = if (requestedEditionState == DBOrderEditionState.FINISHED) {
            arrayOf(DBOrderState.OPEN, DBOrderState.ACCEPTED, DBOrderState.FINISHED)
        } else {
            arrayOf(DBOrderState.OPEN, DBOrderState.ACCEPTED)
        }
        orderSharedRepository.validateState(orderLogic.state, *allowedStates)

        // Payments whose transaction uuid is already stored are not inserted again. Empty uuids
        // are left out of the lookup, so a payment without a uuid is always treated as new.
        val duplicateTransactions = orderPaymentDao.searchOrderPaymentsByTransaction(
            orderPaymentData.map { it.parrotPaymentTransactionUuid }.filter { it.isNotEmpty() }
        )
        val duplicateUuids = duplicateTransactions.map { it.parrotPayTransactionUuid }.filter { it.isNotEmpty() }
        // Request uuids [u1, u2, ""] with u1 already stored give new rows for u2 and for the empty
        // one, and the stored u1 row is returned alongside them.
        val newPayments = orderPaymentData.filter { payment ->
            payment.parrotPaymentTransactionUuid !in duplicateUuids
        }.map { mapDBOrderPayment(user.id, orderId, it, createdAt = dateManager.currentDate, updatedAt = dateManager.currentDate) }

        // Each new payment adds a MONEY_IN / NEW_PAYMENT movement on the order's cashier.
        // Duplicates add none, so repeating a request with stored uuids does not count that money
        // twice.
        newPayments.forEach { payment ->
            multiCashierDataSource.localCreateMovement(
                user = user,
                createCashierMovementData = CreateCashierMovementData(
                    cashierSessionId = orderLogic.cashierId.orEmpty(),
                    movementType = "MONEY_IN",
                    movementReason = "NEW_PAYMENT",
                    provider = orderLogic.provider.name,
                    amount = payment.amount,
                    currencyCode = payment.currencyCode,
                    paymentTypeNameId = payment.paymentTypeNameId
                ),
                raiseOpenCashierException = false
            )
        }
        orderPaymentDao.insertAll(newPayments)

        // recalculateTotal may update the order state only for NOT_FINISHED; for any other edition
        // state it recalculates totals alone.
        val shouldRecalculate = requestedEditionState == DBOrderEditionState.NOT_FINISHED
        orderSharedRepository.recalculateTotal(
            orderId = orderId,
            updateState = shouldRecalculate,
            source = "localAddPayment"
        )
        // Returns the new rows followed by the stored duplicates, so a resent transaction comes
        // back as its existing row.
        return newPayments + duplicateTransactions
    }

    override suspend fun localCancel(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        reason: String
    ) {
        // The provider API is called first. The local state becomes CANCELED only when that call
        // succeeds; an error is thrown as BadRequest with the server message and code, or an empty
        // code when there is none.
        val result = networkInteractor.safeApiCall {
            providerApiService.cancelOrder(
                orderId = orderId,
                cancelOrderRequest = CancelOrderRequest(reason = reason)
            )
        }
        if (result.isError) {
            throw ServerException.BadRequest(
                result.requiredError.ensureErrorMessage,
                result.requiredError.errorCode.orEmpty()
            )
        }

        orderDao.updateState(
            id = orderId,
            state = DBOrderState.CANCELED,
            updatedAt = dateManager.currentDate
        )
    }

    @Throws(ServerException.BadRequest::class, ServerException.NotFound::class)
    override suspend fun localCloseIfPaid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
    ) {
        val orderLogic = orderSharedRepository.getOrderLogicWithTotal(orderId)
        // Closes only when the remaining balance is exactly 0; an order that still owes money or
        // is overpaid stays as it is. The close goes through localUpdateState with
        // AUTOMATIC_CLOSE, which is stored as NOT_ACTION.
        if (orderLogic.remaining == 0)
            localUpdateState(user, authorizedBy, orderId, DBOrderState.FINISHED.name, "AUTOMATIC_CLOSE")
     }

    override suspend fun localCountUnseenOrders(
        cashRegisterId: String,
        orderTypes: List<String>?
    ): Int {
      // A null order-type list is sent to countBySeen as an empty list.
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
        // An unknown order id throws NotFound. Only CHARGED payments are attached, along with the
        // order's tax usages.
        val dbOrder = orderDao.getById(orderId) ?: throw ServerException.NotFound("Order Not Found", "order.not_found")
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
        // The user or the authorizer needs ORDER_ITEMS_VOID. Then a void event is written, the
        // item becomes VOIDED, its taxes are canceled and the order total is recalculated with
        // updateState true. Only the given item id is passed to the state change.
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
        orderItemDao.updateState(listOf(orderItemId), DBOrderItemState.VOIDED, dateManager.getCurrentDate())
        //recalculate order total
        val order = orderSharedRepository.getOrderItemWithOrderId(orderItemId).orderId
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
        // The order must be OPEN or PAID, or FINISHED as well when the edition state is FINISHED,
        // and its cashier session must be open.
        val finalEditionState = orderEditionState.toDBOrderEditionState()
        // The payment's order id is read before the permission check, because the cashier id and
        // the order state depend on it.
        val orderPayment = orderSharedRepository.getOrderPaymentWithOrderId(orderPaymentId)
        permissionRepository.validatePermissionsWithAuthorization(user.id, authorizedBy?.id, Permission.PAYMENTS_VOID)
        // A missing cashier id becomes an empty string, which both the session check and the
        // MONEY_OUT movement receive.
        val cashierId = orderDao.getCashierIdByOrderId(orderPayment.orderId) ?: ""
        val order = orderSharedRepository.getOrderLogic(orderPayment.orderId)
        //load the cashier session of the order's cashier

        multiCashierDataSource.localGetCashierSession( cashierId, true)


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
        // When the payment row is found, a MONEY_OUT / CANCEL_PAYMENT movement for its amount is
        // written on the order's cashier. When it is not found, no movement is written, but the
        // state change below still runs.
        payment?.let {
            val createCashierMovementData = CreateCashierMovementData(
                cashierSessionId = cashierId,
                movementType = "MONEY_OUT",
                movementReason = "CANCEL_PAYMENT",
                provider = order.provider.name,
                amount = it.amount,
                currencyCode = it.currencyCode,
                paymentTypeNameId = it.paymentTypeNameId
            )
           val register = multiCashierDataSource.localCreateMovement(
                user, createCashierMovementData,false)
        }

        // The payment becomes VOIDED after the movement is written. The recalculation may update
        // the order state only for NOT_FINISHED.
        orderPaymentDao.updateState(orderPaymentId, DBOrderPaymentState.VOIDED, dateManager.getCurrentDate())
        //recalculate order total
        orderSharedRepository.recalculateTotal(orderPayment.orderId, finalEditionState == DBOrderEditionState.NOT_FINISHED,"localVoidPayment")
    }

    override suspend fun localOrderReadyForPickup(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        storeId: String
    ) {
        // Sends pickup readiness to the provider API with the user and authorizer ids. An error
        // becomes BadRequest, and nothing is stored.
        val result = networkInteractor.safeApiCall { providerApiService.readyForPickup(orderId,storeId,ReadyForPickupRequest(user.id,authorizedBy?.id)) }
        if (result.isError()){
            throw ServerException.BadRequest(
                message = result.requiredError.ensureErrorMessage,
                code = result.requiredError.errorCode?:""
            )
        }
        // On success, the notification statuses returned by the server are mapped and stored;
        // localSearch later reads the latest status per order.
        val dbNotificationStatuses = result.requiredResult.data.orderNotificationStatus.map{
            it.toDBOrderNotificationStatus()
        }
        orderNotificationStatusDao.insertAll(dbNotificationStatuses)

    }



    override suspend fun localOrderValidateUpdate(deviceId: String, validateUpdateOrders: ValidateUpdateOrders) {
        // These checks run only when ffDisableMultipleEdition is on. With the flag off, the method
        // returns at once and accepts every update.
        if (!featureConfig.posFeatureFlag.ffDisableMultipleEdition){
            return
        }
        // Each listed order must exist and its stored version must equal the client's. The first
        // mismatch logs ERROR_VERSION and throws BadRequest with code order.conflict, so later
        // orders in the list are not checked.
        for (orderVersion in validateUpdateOrders.ordersVersions){
            val dbOrder = orderDao.getById(orderVersion.orderId)?: throw ServerException.NotFound(
                "Order Not Found",
                "order.not_found"
            )
            if (dbOrder.getVersion() != orderVersion.version){
                Timber.tag("updateOrder").i("dbVersion:${dbOrder.getVersion()} localVersion:${orderVersion.version}")
                loggerManager.parrotError(
                    "orderTracking",
                    "localOrderValidateUpdate",
                    "ERROR_VERSION",
                    mapOf("PARROT_ORDER_ID" to orderVersion.orderId, "version" to orderVersion.version)
                )
                throw ServerException.BadRequest(
                    resourceConverter.convertString(R.string.err_order_almost_time_limit),
                    "order.conflict",)
            }
        }

        //validate locks
        val ordersIds = validateUpdateOrders.ordersVersions.map { it.orderId }
        // Runs only after every version matches. Any active lock held by another device at the
        // current date throws Locked with code order.locked.
        val placedOrders = ordersLockDao.countActiveLocksByOtherDevices(ordersIds, deviceId, dateManager.currentDate)
        if (placedOrders > 0){
            throw ServerException.Locked(
                "${resourceConverter.convertString(R.string.err_order_almost_time_limit)}", "order.locked", "","")
        }

    }

    // Voids an order locally across its order, payment, item, discount, service charge, tax and
    // retention records. Each step runs as its own call, so a failure partway leaves the earlier
    // writes in place unless a caller wraps this in a transaction.
    //region Update Operations
    override suspend fun localOrderVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        state: String,
        createVoidEventData: CreateVoidEventData
    ) {
        // The user or the authorizer needs ORDERS_VOID, and this is checked before anything is
        // read or written.
        permissionRepository.validatePermissionsWithAuthorization(
            user.id,
            authorizedBy?.id,
            *arrayOf(Permission.ORDERS_VOID)
        )

        // Original order to be void
        val order = orderSharedRepository.getOrderLogicWithTotal(orderId)
        // An order without a cashier uses an empty id, both for the session check and for every
        // MONEY_OUT movement.
        val cashierId = order.cashierId ?: ""
        // Current cashier validation
        multiCashierDataSource.localGetCashierSession(
            cashierSessionId = cashierId,
            validateOpen = true
        )
        // Logic to validate the order void
        orderSharedRepository.validateNextState(
            currentOrder = order,
            nextState = DBOrderState.VOIDED
        )
        // The requested state and void data are passed to validatePayments. The order row becomes
        // VOIDED only once that call returns.
        orderSharedRepository.validatePayments(orderId, state, createVoidEventData)
        // update order state to void
        orderDao.updateStateAndCashierId(
            id = orderId,
            newState = DBOrderState.VOIDED,
            cashierId = order.cashierId,
            timestamp = dateManager.currentDate,
        )
        // Create void event for the order
        voidEventRepository.localCreateVoid(
            user, authorizedBy,
            appliedToId = orderId,
            scope = DBVoidReasonScope.ORDER,
            createVoidEventData = createVoidEventData,
            false,
            false
        )
        // Notify kds api
        kdsOrderItemRepository.localNotifyOrderVoided(orderId)
        // Validation for Order payments
        val orderPayments = orderPaymentDao.filterLogicByOrder(orderId)
            .filter { it.state == DBOrderPaymentState.CHARGED }
        // The CHARGED payments are read before the bulk update sets all payments to VOIDED, which
        // keeps the list as it stood before the change. That list drives both the MONEY_OUT
        // movements and the per-payment void events. A charged payment of 40 plus one already
        // voided at 10 gives one MONEY_OUT of 40.
        orderPayments.forEach { payment ->
            val createCashierMovementData = CreateCashierMovementData(
                cashierSessionId = cashierId,
                movementType = "MONEY_OUT",
                movementReason = "CANCEL_PAYMENT",
                provider = order.provider.name,
                amount = payment.amount,
                currencyCode = payment.currencyCode,
                paymentTypeNameId = payment.paymentTypeNameId
            )
            multiCashierDataSource.localCreateMovement(user, createCashierMovementData, false)
        }
        // Update All order payments state to void
        orderPaymentDao.updateStateAllPaymentsByOrderId(
            orderId = orderId,
            newState = DBOrderPaymentState.VOIDED,
            timestamp = dateManager.currentDate
        )
        // Create void event for all order payments
        orderPayments.forEach { payment ->
            voidEventRepository.localCreateVoid(
                user, authorizedBy,
                appliedToId = payment.id,
                scope = DBVoidReasonScope.ORDER_PAYMENT,
                createVoidEventData = createVoidEventData.copy(
                    amount = payment.amount.toBigDecimal()
                ),
                false,
                false
            )
        }
        // Get all order items
        val orderItems = orderItemDao.filterByOrder(orderId)
            .filter {
                // ACTIVE items are captured before their bulk change to VOIDED. Only those items
                // get void events carrying their amount, quantity, serving and units, and only
                // their ids join the discount cancellation.
                it.state == DBOrderItemState.ACTIVE
            }
        // Update all order items state to void
        orderItemDao.updateStateByOrderAndState(
            orderId = orderId,
            newState = DBOrderItemState.VOIDED,
            oldState = DBOrderItemState.ACTIVE,
            timestamp = dateManager.currentDate
        )
        // Create void event for all order items
        orderItems.forEach { orderItem ->
            voidEventRepository.localCreateVoid(
                user, authorizedBy,
                appliedToId = orderItem.id,
                scope = DBVoidReasonScope.ORDER_ITEM,
                createVoidEventData = createVoidEventData.copy(
                    amount = orderItem.totalPrice.toBigDecimal(),
                    quantity = orderItem.quantity,
                    serving = orderItem.serving,
                    servingUnit = orderItem.servingUnit.name,
                    totalUnits = orderItem.totalUnits
                ),
                false,
                false
            )
        }
        // Cancel all order and order items discounts usages
        val appliedToIds = mutableListOf(orderId)
        // Get applied to ids for order items
        appliedToIds.addAll(orderItems.map { it.id })
        // Discounts on the order itself and on each item that was ACTIVE are canceled in one call.
        discountUsageRepository.localCancelAllDiscountsByAppliedToIds(appliedToIds)
        // Cancel all order service charges usages
        val orderServiceCharges = serviceChargeUsageDao.filterByOrder(orderId)
            .filter {
                // APPLIED charges are captured before the bulk cancel so that each one gets a void
                // event. chargeAmount is a string and is parsed with BigDecimal for the event
                // amount, so a non-numeric value would throw here.
                it.state == DBServiceChargeState.APPLIED
            }
        serviceChargeUsageRepository.localCancelAllChargesByOrderId(orderId)
        // Create void event for all order service charges usages
        orderServiceCharges.forEach { usage ->
            voidEventRepository.localCreateVoid(
                user, authorizedBy,
                appliedToId = usage.id,
                scope = DBVoidReasonScope.SERVICE_CHARGE,
                createVoidEventData = createVoidEventData.copy(
                    amount = BigDecimal(usage.chargeAmount)
                ),
                false,
                false
            )
        }
        // Cancel taxes
        orderTaxes.cancelTaxes(orderId)
        // Cancel retention
        orderRetentionDao.updateState(
            orderId,
            DBOrderRetentionState.CANCELED,
            DBSyncStatus.SYNC_REQUIRED,
            dateManager.currentDate
        )
        // Update Order total
        orderSharedRepository.recalculateTotal(orderId, false, "localVoidOrder")
    }

    override suspend fun localOrderWithoutRetention(cashierId: String): List<DBOrder> {
        return orderDao.filterByCashierIdWithoutRetention(cashierId)
    }

    // Writes the change amount as given, without reading the payment first.
    override suspend fun localPaymentUpdateChange(orderPaymentId: String, updateOrderPaymentChange: UpdateOrderPaymentChangeRequest) {
        orderPaymentDao.updateChange(orderPaymentId, updateOrderPaymentChange.change)
    }

    override suspend fun localReportSearch(
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?,
        cashierIds: List<String>,
        page: Int,
        pageSize: Int,
    ): List<DBOrder> {
        // Paged report query; null filter lists are passed to the DAO unchanged.
        return orderDao.searchOrderReport(providers, ownerIds, orderTypeNameIds, orderStates, cashierIds, page, pageSize)
    }

    override suspend fun localReportSearchCount(
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?,
        cashierIds: List<String>
    ): Int {
        // The count query takes cashierIds first, following the DAO's own parameter order, which
        // differs from the search call.
        return orderDao.countOrderReport(cashierIds, providers, ownerIds, orderTypeNameIds, orderStates)
    }

    override suspend fun localSearch(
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
        pageSize: Int,
    ): List<DBOrder> {
        val orderFullList = arrayListOf<DBOrder>()
        // Results are enriched in place only for ONLINE orders; orders from other providers are
        // returned unchanged.
        val orders = orderDao.search(
            cashRegisterId = cashRegisterId,
            query = query,
            providers = providers,
            brandIds = brandIds,
            orderTypeNameIds = orderTypeNameIds,
            ownerIds = ownerIds,
            sectionIds = sectionIds,
            receiptPrinted = receiptPrinted,
            orderTypes = orderTypes,
            orderStates = orderStates,
            hasTables = hasTables,
            page = page,
            pageSize = pageSize
        )

        // A single query fetches the latest notification status for every order id in the result
        // page.
        val statuses = orderNotificationStatusDao.getLastStatusForOrderIds(orders.map { it.id })
        orders.forEach { order ->
            if (order.provider == DBOrderProvider.ONLINE) {
                val orderStatuses = statuses.filter { status -> status.orderId == order.id }
                // alreadySendNotification is true only when the order has a status and the first
                // one is SENT. A PAID online order gets onlineNotificationAvailable true, while a
                // CANCELED one gets false.
                order.alreadySendNotification = orderStatuses.isNotEmpty() && orderStatuses.first().status == DBNotificationStatus.SENT
                order.onlineNotificationAvailable = isEditableState(order.state)
            }
            orderFullList.add(order)
        }
        return orderFullList
    }

    // Builds a full view for each order. Every order triggers its own lookups for brand, eater,
    // taxes, items, discounts, charges, split checks and course menu, so the work grows with the
    // number of orders.
    override suspend fun localSearchPayment(additional: List<String>?, orders: List<DBOrder>): List<DBOrderFull> {
        // Charged payments are loaded whenever there are orders to look up
        val payments = if (orders.isNotEmpty()) {
            orderPaymentDao.searchOrderPayments(
                orderIds = orders.map { it.id },
                state = DBOrderPaymentState.CHARGED
            ).groupBy { it.orderId }
        } else {
            // With no orders, no payments are queried and the map stays empty.
            mapOf<String, List<DBOrderPayment>>()
        }

        val orderFullList = arrayListOf<DBOrderFull>()
        orders.forEach { order ->
            val brand = order.brandId?.let { brandId -> brandDao.getById(id = brandId) }
            val eater = order.eaterId?.let { eaterId -> eaterRepository.localGetEaterById(id = eaterId) }
            // Only ACTIVE tax usages are attached.
            val taxes = taxItemUsageDao.getTaxesByOrderId(listOf(order.id), DBTaxState.ACTIVE)
            val orderItems = orderItemDao.filterByOrder(orderId = order.id)
            val itemDiscountUsages = discountUsageRepository.localFilterByAppliedToIds(orderItems.map { it.id })
                .associateBy { it.appliedToId }
            // Every stored item, addons included, appears as a flat entry with addons null and its
            // own discount keyed by appliedToId. When one item has several usages, associateBy
            // keeps the last one.
            val discounts = orderItems.map { orderItem ->
                DBOrderItemFull(
                    orderItem = orderItem,
                    addons = null,
                    discountUsage = itemDiscountUsages[orderItem.id],
                    sku = orderItem.sku
                )
            }
            // Usages with a reward are returned as rewards; the first one without is the order discount
            val orderDiscountUsages = discountUsageRepository.localFilterByAppliedToIds(listOf(order.id))
            val orderFull = DBOrderFull(
                order = order,
                brand = brand,
                eater = eater,
                taxes = taxes,
                items = discounts,
                payments = payments[order.id] ?: listOf(),
                discountUsage = orderDiscountUsages.firstOrNull { !it.hasReward() },
                servicesCharges = serviceChargeUsageRepository.localFilterByAppliedToIds(listOf(order.id)),
                cardRewards = orderDiscountUsages.filter { it.hasReward() },
                splitChecks = splitCheckDao.getSplitChecksByOrderId(orderId = order.id),
                courseMenu = courseMenuDao.filterByOrder(orderId = order.id)
            )
            orderFullList.add(orderFull)
        }
        // A null filter list returns every order; otherwise the balance filters of
        // filterByAdditionalSetting decide.
        return additional?.let { additionalSettings ->
            orderFullList.filter { input -> filterByAdditionalSetting(additionalSettings, input) }
        } ?: run {
            orderFullList
        }
    }

  @Throws(ServerException.NotFound::class, ServerException.Unauthorized::class)
  override suspend fun localServiceChargeVoid(
    user: DBUser,
    authorizedBy: DBUser?,
    serviceChargeId: String,
    createVoidEventData: CreateVoidEventData
  ) {
    // The user or the authorizer needs SERVICE_CHARGES_VOID. The void event and the CANCELED state
    // are written before the charge's order is looked up.
    permissionRepository.validatePermissionsWithAuthorization(user.id,
        authorizedBy?.id, Permission.SERVICE_CHARGES_VOID)

    voidEventRepository.localCreateVoid(user, authorizedBy, serviceChargeId,
        DBVoidReasonScope.SERVICE_CHARGE, createVoidEventData, false, false)
    serviceChargeUsageDao.updateState(serviceChargeId, DBServiceChargeState.CANCELED)

    val orderServiceCharge =
        orderSharedRepository.getOrderServiceChargeWithOrderId(serviceChargeId)
    val orderId = orderServiceCharge.orderId

    // cancel all item taxes for this service charge
    orderTaxes.cancelItemsTax(orderId, listOf(serviceChargeId))
    // The total is recalculated with updateState true, as it is after an item void.
    orderSharedRepository.recalculateTotal(orderId = orderId,
        updateState = true, source = "localVoidServiceCharge")
  }

  override suspend fun localSetAsQuickService(orderId: String) {
    orderDao.updateQuickService(orderId, true)
  }

    // Checks the order version, saves the order with its eater, items, discounts and charges,
    // then recalculates totals, taxes and kitchen records and returns the updated order.
    override suspend fun localUpdate(
        authorizedBy: DBUser?,
        updateOrderData: UpdateOrderData,
    ): DBOrderFull {
         // An unknown order id fails with NotFound before anything is written.
         val existingOrder = orderDao.getById(updateOrderData.orderId)
            ?: throw ServerException.NotFound("Order Not Found", "order.not_found")

        // Validación de versión (evita escrituras concurrentes sobre un snapshot viejo)
        if (featureConfig.posFeatureFlag.ffDisableMultipleEdition &&
            existingOrder.getVersion() != updateOrderData.version
        ) {
            // On a version mismatch, the request items, course menu and version are logged under
            // MODULE and a BadRequest with code order.conflict is thrown. Nothing has been written
            // at that point.
            Timber.tag("updateOrder").i(
                "dbVersion:${existingOrder.getVersion()} localVersion:${updateOrderData.version}"
            )
            loggerManager.parrotError(
                message = MODULE,
                method = "localUpdate",
                state = "ERROR_VERSION",
                customAttributes = mapOf(
                    "PARROT_ORDER_ID" to updateOrderData.orderId,
                    "orderItems" to updateOrderData.itemsData.map {
                        "${it.id} - ${it.state}-${it.totalPrice}"
                    },
                    "courseMenu" to updateOrderData.courseMenuData?.map {
                        try {
                            val properties = CreateCourseMenuData::class.memberProperties.associateBy { memberProperty ->
                                memberProperty.name
                            }
                            properties.keys.associateWith { name -> properties[name]?.get(it) }
                        } catch (e: Exception) {
                            emptyMap()
                        }
                    },
                    "version" to updateOrderData.version
                )
            )
            throw ServerException.BadRequest(
                "The order you are trying to process has been modified since your last view",
                "order.conflict"
            )
        }

        // Obtener usuarios y entidades necesarias
        val orderOwner = userDao.getById(updateOrderData.ownerId)
            ?: throw ServerException.NotFound("User Not Found", "user.not_found")
        // The request owner goes onto the order row, while the editor is the user recorded on new
        // discounts and service charges. A missing id for either throws NotFound.
        val user = userDao.getById(updateOrderData.editorId)
            ?: throw ServerException.NotFound("User Not Found", "user.not_found")
        // Eater data is created or updated before the items are built, as it is during creation.
        val eater = updateOrderData.eaterData?.let { eaterRepository.localCreateOrUpdateEater(it) }

        // Obtener items y descuentos actualizados
        val (items, discountsUsage) = getItemsAndDiscountsUpdated(
            updateOrderData.orderId,
            user,
            authorizedBy,
            updateOrderData.itemsData
        )

        // Obtener descuentos existentes
        val discountsUsages = discountUsageRepository.localFilterByAppliedToIds(
            listOf(updateOrderData.orderId)
        )
        // Stored order discounts are split in two: the first usage without a reward is the order
        // discount, and those with a reward are card rewards.
        var orderDiscount = discountsUsages.firstOrNull { !it.hasReward() }
        val cardUsages = discountsUsages.filter { it.hasReward() }

        // Procesar descuento de la orden
        val orderDiscountCreated = if (isDiscountDifferent(updateOrderData.discountUsageData, orderDiscount)) {
            // orderDiscount is replaced by its CANCELED copy so the save step stores the
            // cancellation. When the discounts match, it keeps the stored row and is saved again
            // unchanged.
            orderDiscount = orderDiscount?.let { cancelDiscount(it) }
            updateOrderData.discountUsageData?.let { discountData ->
                discountUsageRepository.localCreateDiscount(
                    user = user,
                    authorizedBy = authorizedBy,
                    appliedToId = updateOrderData.orderId,
                    scope = DBDiscountScope.ORDER,
                    createDiscountUsageData = discountData,
                    validatePermissions = true,
                    recalculateOrderTotal = false,
                    saveInDB = false
                )
            }
        } else {
            null
        }

        // Obtener cargos de servicio actualizados
        val serviceCharges = getUpdatedServiceCharges(updateOrderData, user, authorizedBy)

        // Manejar recompensas de tarjeta
        val cardDiscounts = getCreateOrUpdateCardReward(
            orderId = updateOrderData.orderId,
            originalCardRewards = cardUsages,
            updateCardRewardsData = updateOrderData.cardRewardsData,
            user = user,
            authorizedBy = authorizedBy
        )

        // Crear la orden actualizada
        val order = mapDBOrder(
            originalOrder = existingOrder,
            input = updateOrderData,
            user = orderOwner,
            eater = eater,
            state = DBOrderState.valueOf(updateOrderData.state ?: existingOrder.state.name),
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
            updatedAt = dateManager.getCurrentDate()
        )

        // Obtener IDs de items transferidos
        val itemsTransferred = items.filter { it.state == DBOrderItemState.TRANSFERRED }.map { it.id }

        // Obtener tiempos de curso
        val dbCourseMenu = updateOrderData.courseMenuData?.map {
            // Course menu rows are rebuilt from the request for this order. With no course menu
            // data, nothing is inserted.
            mapDBCourseMenu(it, order.id)
        }

        // Obtener items actuales
        val previousData = orderItemDao.filterByOrder(updateOrderData.orderId)

        // Actualizar todo en la base de datos
        orderDao.update(order)
        // The order row written just above uses the request state, or the stored state when the
        // request has none. An unknown state name makes valueOf throw before the order and its
        // items are written. Items are stored as DONE. The previous item list was read just
        // before, so the KDS update can compare old and new items.
        orderItemDao.insertAll(items.map { it.copy(dbSyncStatus = DBSyncStatus.DONE) })
        dbCourseMenu?.let {
            courseMenuDao.insertAll(it)
        }

        // Actualizar descuentos
        discountUsageRepository.localCreateOrUpdateDiscounts(*discountsUsage.toTypedArray())
        // The order discount is saved whether it was canceled or left unchanged, followed by the
        // newly created one, if any, and then each card reward change.
        orderDiscount?.let { 
            discountUsageRepository.localCreateOrUpdateDiscounts(it) 
        }
        orderDiscountCreated?.let { 
            discountUsageRepository.localCreateOrUpdateDiscounts(orderDiscountCreated) 
        }
        cardDiscounts.forEach { 
            discountUsageRepository.localCreateOrUpdateDiscounts(it) 
        }

        // Actualizar cargos de servicio
        serviceChargeUsageRepository.localCreateServiceCharge(*serviceCharges.toTypedArray())

        // Recalcular totales y realizar operaciones de negocio
        orderSharedRepository.recalculateTotal(order.id, false, "localUpdate")
        // After the total recalculation, taxes for TRANSFERRED items are canceled and taxes are
        // computed from the full updated item list.
        orderTaxes.cancelItemsTax(order.id, itemsTransferred)
        orderTaxes.calculateOrderTaxes(order.id, items)

        // Actualizar KDS
        kdsOrderItemRepository.localUpdateKdsRecord(
            order.cashierId,
            updateOrderData.orderId,
            previousData,
            items
        )
        // Notificar cambios del encabezado relevantes para el filtro KDS
        if (hasOrderKdsFilterChanged(existingOrder, order)) {
            // The metadata notification fires only when tab, table, order type or provider
            // changed.
            kdsOrderItemRepository.localNotifyOrderMetadataChanged(order.id)
        }
        eaterRepository.insertLastOrder(eater, items)

        // Obtener detalle de la orden y retornar
        val orderDetail = orderDetailRepository.localOrderDetail(order.id)
        
        // Logs ORDER_UPDATED with each item's id, state, price and separation name, the stored
        // totals, and the version before and after the update.
        loggerManager.parrotInfo(
            message = MODULE,
            method = "localUpdate",
            state = "ORDER_UPDATED",
            customAttributes = mapOf(
                "PARROT_ORDER_ID" to order.id,
                "orderItems" to items.map { 
                    "${it.id} - ${it.state}-${it.totalPrice}-${it.separationNameFormat()}" 
                },
                "courseMenu" to updateOrderData.courseMenuData?.map {
                    try {
                        val properties = CreateCourseMenuData::class.memberProperties.associateBy { memberProperty ->
                            memberProperty.name
                        }
                        properties.keys.associateWith { name -> properties[name]?.get(it) }
                    } catch (e: Exception) {
                        emptyMap()
                    }
                },
                "total" to orderDetail.order.total,
                "orderItemsTotal" to orderDetail.order.itemsTotal,
                "orderDiscount" to orderDetail.order.discountsAmount,
                "oldVersion" to updateOrderData.version,
                "newVersion" to orderDetail.order.getVersion(),
            )
        )

        // With ffOrderHealth on, the sum of ACTIVE item prices in the stored detail is compared
        // with itemsTotal. Items of 30 and 20 against an itemsTotal of 60 log an order_health
        // error. A mismatch is only logged, and the detail is still returned.
        if(featureConfig.posFeatureFlag.ffOrderHealth) {
            val orderItemActiveTotal = orderDetail.items.filter {
                it.orderItem.state == DBOrderItemState.ACTIVE
            }.sumOf { it.orderItem.totalPrice }

            if (orderItemActiveTotal != orderDetail.order.itemsTotal) {
                loggerManager.parrotError(
                    message = "order_health",
                    method = "checkOrderTotal",
                    state = "ERROR",
                    customAttributes = mapOf(
                        "PARROT_ORDER_ID" to orderDetail.order.id,
                        "total" to orderDetail.order.itemsTotal,
                        "orderItemsTotal" to orderItemActiveTotal
                    )
                )
            }
        }
        return orderDetail
    }

    override suspend fun localUpdateState(
        user: DBUser,
        authorizedBy: DBUser?,
        orderId: String,
        state: String,
        action: String?,
        orderEditionState: String?
    ) {
        // An unknown state name makes DBOrderState.valueOf throw IllegalArgumentException before
        // the order is read.
        val newState = DBOrderState.valueOf(state)
        val newEditionState = orderEditionState.toDBOrderEditionState()
        val order = orderSharedRepository.getOrderLogicWithTotal(orderId)
        orderSharedRepository.validateNextState(
            currentOrder = order,
            nextState = newState,
            orderEditionState = newEditionState,
        )

        if (action != null) {
            // The managed action is stored only when one is given. AUTOMATIC_CLOSE, which
            // localCloseIfPaid sends, is stored as NOT_ACTION; any other name must match a
            // DBOrderAction constant.
            val newAction = if (action == "AUTOMATIC_CLOSE") DBOrderAction.NOT_ACTION else DBOrderAction.valueOf(action)
            orderDao.updateManagedAction(orderId = orderId, managedAction = newAction)
        }

        // State and cashier are written together, the KDS cashier id is updated if required, and
        // totals are recalculated with updateState false.
        updateStateAndCashier(orderId, newState, order.cashierId)
        kdsOrderItemRepository.updateCashierIdIfRequired(orderId, order.cashierId)
        orderSharedRepository.recalculateTotal(orderId, updateState = false, source = "localUpdateState")
    }

    override suspend fun localUpdateTransferItems(
        user: DBUser,
        authorizedBy: DBUser?,
        orderItemIdList: List<String>
    ) {
        // 1. Actualizar el estado de los items seleccionados
        val addons = orderItemDao.getAddOns(orderItemIds = orderItemIdList)
        val orderAddOnsIds = addons.map { it.id }
        val orderIds = mutableListOf<String>()
        orderIds.addAll(orderItemIdList)
        orderIds.addAll(orderAddOnsIds)
        orderItemDao.updateState(orderIds, DBOrderItemState.TRANSFERRED, dateManager.getCurrentDate())
        discountUsageRepository.localCancelAllDiscountsByAppliedToIds(orderIds = orderItemIdList)

        // 3. Obtener todos los orderItems relacionados
        val orderItems = orderSharedRepository.getOrderItemsWithOrderIds(orderItemIdList)
        // Items are grouped by order, so items taken from several orders each trigger one tax
        // cancel and one recalculation for their own order.
        val orderItemsGrouped = orderItems.groupBy { it.orderId }
        orderItemsGrouped.forEach { (orderId, items) ->
            val orderItemsIds = items.map { it.id }
            orderTaxes.cancelItemsTax(orderId, orderItemsIds)
            orderSharedRepository.recalculateTotal(orderId, updateState = true, source = "localUpdateTransferItems")
        }
    }

    override suspend fun localSearchPayment(orders: List<DBOrder>): List<DBOrderSearch> {
        // Payments of any state are fetched in id chunks, and tax usages come from one call; an
        // order with neither gets empty lists.
        val paymentsGrouped = orders.map { it.id }
            .chunkedIds {
                orderPaymentDao.filterByOrders(it)
            }.groupBy { it.orderId }

        val taxesGrouped = taxUsageRepository.localTaxesByOrderId(
            orders.map { it.id }
        ).groupBy { it.orderId }

        return orders.map {
            DBOrderSearch(
                order = it,
                payments = paymentsGrouped[it.id] ?: listOf(),
                taxes = taxesGrouped[it.id] ?: listOf()
            )
        }
    }
}
