package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.requests.CreateCourseMenuData
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.mappers.database.mapDBCourseMenu
import io.dradazo.parrot_pos.mappers.database.mapDBOrder
import io.dradazo.parrot_pos.mappers.database.mapDBOrderPayment
import io.dradazo.parrot_pos.utils.POSFormats
import java.util.Calendar
import java.util.Date
import kotlin.reflect.full.memberProperties

class OrderLocalRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val userDao: UserDao,
    private val courseMenuDao: CourseMenuDao,
    private val eaterRepository: EaterRepository,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val discountUsageRepository: DiscountUsageRepository,
    private val orderDetailRepository: OrderDetailRepository,
    private val orderSharedRepository: OrderSharedRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val serviceAreaRepository: ServiceAreaRepository,
    private val kdsOrderItemRepository: KdsOrderItemRepository,
    private val orderTaxes: OrderTaxes,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
) : OrderLocalRepository {

    private companion object

    private suspend fun createOrderWithoutMetrics(
        authorizedBy: DBUser,
        createOrderData: CreateOrderData,
        creationSource: String
    ): DBOrderFull {
        val now = Date()

        val owner = userDao.getById(createOrderData.ownerId) ?: throw ServerException.NotFound(
            "User Not Found",
            "user.not_found"
        )

        // An identical order id is rejected outright, unlike a repeated order by content further
        // down, which returns the existing detail instead of failing.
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
            throwIfNotExists = true
        )

        // Validar si la mesa está ocupada (sin excepción al partir una orden)
        createOrderData.areaTableId?.let {
            // Splitting an order places the new order on a table the source order already holds,
            // so the busy check only throws for other creation sources.
            serviceAreaRepository.localIsTableBusy(
                it,
                throwException = creationSource != "SPLIT_ORDER"
            )
        }

        // Si ya existe una orden repetida se devuelve su detalle
        val repeatedOrderID = this.findRepeatedOrder(createOrderData)
        // A matching order already stored is returned as is, so nothing below is inserted, no
        // number is consumed and no payment or cashier movement is recorded twice.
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
        // Numbers come from the latest stored value plus one, read before the insert below; two
        // creations running between this read and the insert would get the same number.
        val orderNumber = orderDao.getLatestOrderNumber() + 1
        // The reference counter is scoped by the current date and the device time zone offset, so
        // it follows the local day; for example a third order of that day gets reference number 3.
        val orderReferenceNumber =
            orderDao.getLatestOrderReference(referenceDate.time, dateManager.getDeviceTimeZoneOffset(
                Calendar.getInstance().timeZone)) + 1

        val orderReference: String = POSFormats.orderReferenceFormat(orderReferenceNumber, referenceDate)

        val eater = createOrderData.eaterData?.let {
            eaterRepository.localCreateOrUpdateEater(it)
        }

        val creationDate = dateManager.getCurrentDate()
        // The eater name is "first last" only when both parts exist; otherwise it falls back to
        // the first name alone, which may itself be null.
        val orderData = mapDBOrder(
            idOrder = orderId, orderNumber = orderNumber, reference = orderReference,
            userId = owner.id, userName = owner.fullName,
            eaterId = eater?.id, eaterName = eater?.let { e ->
                e.firstName?.let { firstName ->
                    e.lastName?.let { lastName -> "$firstName $lastName" }
                }
            } ?: eater?.firstName,
            eaterPhone = eater?.phoneNumber,
            orderDate = 0, arrivalTime = 0,
            createOrderData = createOrderData,
            deliverAddress = createOrderData.deliverAddress
                ?: eater?.let { "${it.street} ${it.externalNum} ${it.interiorNumber} ${it.zipCode} ${it.district}" }
                ?: "",
            creationDate, creationDate, creationDate, DBSyncStatus.SYNC_REQUIRED
        )

        val (orderItemsData, discountsData) = getItemsAndDiscounts(
            orderId, owner, authorizedBy,
            createOrderData.itemsData
        )

        // The order level discount may update categories but not items and skips the checker,
        // while card rewards below go through the checker and carry their reward and movement ids.
        val orderDiscountData = createOrderData.discountUsageData?.let {
            discountUsageRepository.localCreateDiscount(
                owner, authorizedBy, orderId, DBDiscountScope.ORDER, it,
                updateCategories = true, updateItems = false, applyChecker = false
            )
        }

        createOrderData.cardRewardsData?.forEach {
            discountUsageRepository.localCreateDiscount(
                owner,
                authorizedBy,
                orderId,
                DBDiscountScope.ORDER,
                it,
                updateCategories = false,
                updateItems = false,
                applyChecker = true,
                it.cardRewardId,
                it.cardRewardMovementId
            )
        }

        val dbOrderCharges = createOrderData.servicesChargesData?.map {
            serviceChargeUsageRepository.localCreateServiceCharge(
                owner, authorizedBy, orderId, it, false, false
            )
        }

        val orderPayments = createOrderData.paymentsData?.map {
            val currentDate = dateManager.getCurrentDate()
            mapDBOrderPayment(
                ownerId = owner.id,
                orderId = orderId,
                paymentTypeData = it,
                entryDate = dateManager.getCurrentDate(),
                updatedAt = currentDate
            )
        }

        val orderCourseMenus = createOrderData.courseMenuData?.map {
            mapDBCourseMenu(it, orderId)
        }


        // The order row is written before its items, discounts, charges, payments and course
        // menus, which all refer to it by order id.
        orderDao.insert(orderData)
        // Items are stored as already synced even though the order itself is marked as requiring
        // sync.
        orderItemDao.insertAll(*orderItemsData.map { it.copy(syncStatus = DBSyncStatus.DONE) }
            .toTypedArray())
        kdsOrderItemRepository.localCreateKdsRecord(
            createOrderData.cashierSessionId, createOrderData.orderId, externalNote = creationSource,
            orderItemsData, printOrder = true
        )
        eaterRepository.insertLastOrder(eater, orderItemsData)
        discountUsageRepository.localCreateOrUpdateDiscounts(*discountsData.toTypedArray())
        if (orderDiscountData !== null) {
            discountUsageRepository.localCreateOrUpdateDiscounts(orderDiscountData)
        }
        dbOrderCharges?.let {
            serviceChargeUsageRepository.localCreateServiceCharge(*it.toTypedArray())
        }
        orderPayments?.let {
            orderPaymentDao.insertAll(it)

            // Each payment adds a matching money in movement to the cashier session, without a
            // permission check since the creator was already authorized; a missing cashier id
            // becomes an empty session id.
            it.forEach { payment ->
                multiCashierDataSource.localCreateMovement(
                    owner, CreateCashierMovementData(
                        cashierSessionId = orderData.cashierId ?: "",
                        type = "MONEY_IN",
                        reason = "NEW_PAYMENT",
                        description = orderData.provider.name,
                        amount = payment.amount,
                        currencyCode = payment.currencyCode,
                        paymentTypeNameId = payment.paymentTypeNameId
                    ), verifyPermission = false
                )
            }
        }
        orderCourseMenus?.let {
            courseMenuDao.insertAll(it)
        }

        // Totals and taxes are computed only after every item, discount and charge is stored,
        // because they are derived from those rows; moving these calls earlier would miss some of
        // them.
        orderSharedRepository.recalculateTotal(orderData.id, false, "localCreate")
        orderTaxes.calculateOrderTaxes(orderData.id, orderItemsData)

        // The returned detail is read back from storage, so it reflects the recalculated totals
        // and taxes rather than the in-memory objects.
        val fullOrderDetail = orderDetailRepository.localOrderDetail(orderData.id)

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
                    // Course menus are flattened to name/value maps for the log only; a failure
                    // while reading them yields an empty map so logging never aborts an order that
                    // was already stored.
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
}
