package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.local_comm.domain.requests.UpdateOrderPaymentChangeRequest
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItemFull
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository

class OrderLocalRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val brandDao: BrandDao,
    private val courseMenuDao: CourseMenuDao,
    private val splitCheckDao: SplitCheckDao,
    private val eaterRepository: EaterRepository,
    private val discountUsageRepository: DiscountUsageRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val orderNotificationStatusDao: OrderNotificationStatusDao
) : OrderLocalRepository {

    /**
     * Passes the cashier id straight to the DAO query and returns its rows unchanged.
     */
    override suspend fun localOrderWithoutRetention(cashierId: String): List<DBOrder> {
        return orderDao.filterByCashierIdWithoutRetention(cashierId)
    }

    override suspend fun localPaymentUpdateChange(orderPaymentId: String, updateOrderPaymentChange: UpdateOrderPaymentChangeRequest) {
        // Only the change amount from the request is written to the payment.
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
        // Paging is done by the DAO. Null filter lists are passed through as given.
        return orderDao.searchOrderReport(providers, ownerIds, orderTypeNameIds, orderStates, cashierIds, page, pageSize)
    }

    override suspend fun localReportSearchCount(
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?,
        cashierIds: List<String>
    ): Int {
        // The cashier ids are passed first here, matching the DAO's own parameter order rather
        // than this method's.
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
        // The result keeps the DAO's order and size. Entries are only annotated, never removed.
        val orderFullList = arrayListOf<DBOrder>()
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

        // Statuses for every order on the page are fetched in one query, instead of one query per
        // order inside the loop.
        val statuses = orderNotificationStatusDao.getLastStatusForOrderIds(orders.map { it.id })
        orders.forEach { order ->
            if (order.provider == DBOrderProvider.ONLINE) {
                // Only online orders get notification flags. Other providers keep whatever values
                // the DAO returned.
                val orderStatuses = statuses.filter { status -> status.orderId == order.id }
                // The order counts as notified only when its first matching status is SENT. An
                // order with no status row stays false.
                order.alreadySendNotification = orderStatuses.isNotEmpty() && orderStatuses.first().status == DBNotificationStatus.SENT
                // Whether an online notification can be offered depends only on the order state,
                // not on whether one was already sent.
                order.onlineNotificationAvailable = isEditableState(order.state)
            }
            // Every order is kept in its original DAO order, whatever its provider.
            orderFullList.add(order)
        }
        return orderFullList
    }

    override suspend fun localSearchPayment(additional: List<String>?, orders: List<DBOrder>): List<DBOrderFull> {
        // Charged payments are only loaded when no additional settings are given
        val payments = if (additional.isNullOrEmpty()) {
            // Payments are grouped by order id so each order below can pick its own list. Orders
            // without charged payments get an empty list.
            orderPaymentDao.searchOrderPayments(
                orderIds = orders.map { it.id },
                state = DBOrderPaymentState.CHARGED
            ).groupBy { it.orderId }
        } else {
            // With additional settings present, no payments are queried, and every order gets an
            // empty payment list.
            mapOf<String, List<DBOrderPayment>>()
        }

        val orderFullList = arrayListOf<DBOrderFull>()
        orders.forEach { order ->
            val brand = order.brandId?.let { brandId -> brandDao.getById(id = brandId) }
            val eater = order.eaterId?.let { eaterId -> eaterRepository.localGetEaterById(id = eaterId) }
            // Only active tax usages for this single order are loaded.
            val taxes = taxItemUsageDao.getTaxesByOrderId(listOf(order.id), DBTaxState.ACTIVE)
            val orderItems = orderItemDao.filterByOrder(orderId = order.id)
            // Keyed by item id. If an item has several usages, associateBy keeps the last one, so
            // each item carries at most one discount.
            val itemDiscountUsages = discountUsageRepository.localFilterByAppliedToIds(orderItems.map { it.id })
                .associateBy { it.appliedToId }
            // Each item is wrapped with its discount usage, or null when it has none. Multimedia
            // is never loaded here.
            val discounts = orderItems.map { orderItem ->
                DBOrderItemFull(
                    orderItem = orderItem,
                    multimedia = null,
                    discountUsage = itemDiscountUsages[orderItem.id],
                    sku = orderItem.sku
                )
            }
            // Usages with a reward are returned as rewards; the first one without is the order discount
            val orderDiscountUsages = discountUsageRepository.localFilterByAppliedToIds(listOf(order.id))
            // This issues several lookups per order (brand, eater, taxes, items, discounts,
            // service charges, split checks, courses), so cost grows with the number of orders
            // passed in.
            val orderFull = DBOrderFull(
                order = order,
                brand = brand,
                eater = eater,
                taxes = taxes,
                discounts = discounts,
                payments = payments[order.id] ?: listOf(),
                discountUsage = orderDiscountUsages.firstOrNull { !it.hasReward() },
                serviceCharges = serviceChargeUsageRepository.localFilterByAppliedToIds(listOf(order.id)),
                rewards = orderDiscountUsages.filter { it.hasReward() },
                splitChecks = splitCheckDao.getSplitChecksByOrderId(orderId = order.id),
                courseMenus = courseMenuDao.filterByOrder(orderId = order.id)
            )
            orderFullList.add(orderFull)
        }
        // A null settings list returns every order unfiltered. A non-null list, even an empty one,
        // runs each order through filterByAdditionalSetting.
        return additional?.let { additionalSettings ->
            orderFullList.filter { input -> filterByAdditionalSetting(additionalSettings, input) }
        } ?: run {
            orderFullList
        }
    }

}
