/*
 * Provides the local store for orders and their child records (items, payments, tax, discount and
 * service-charge usages, notification statuses, KDS items and commands, and course menus) on top
 * of the injected DAOs. Writes go through saveOrders, which first stamps finished orders with the
 * open main cashier session and then copies each order's cashier onto its KDS commands before
 * inserting all ten lists. Reads either fetch one kind of record for many order ids, passed
 * through chunkedIds, or build a DBOrderFull per order id by querying each DAO and deriving
 * notification flags. Two flows watch the order DAO: one is debounced and checked against the last
 * emitted change list, and the other forwards every non-empty sync batch as SyncState.SyncOrder.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.EaterDao
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBCourseMenu
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemFull
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.sync.DBChangeObject
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.sync.LocalSyncState
import io.dradazo.parrot_pos.domain.sync.SyncState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import timber.log.Timber

/**
 * Passes the order DAO to SyncDataSourceImpl as its source. orderDao is public while every other
 * DAO is private, and dateManager is used only to stamp updatedAt when a cashier session is
 * attached.
 */
class OrderDataSourceImpl(
    val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val discountUsageDao: DiscountUsageDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val cashierSessionDao: CashierSessionDao,
    private val brandDao: BrandDao,
    private val eaterDao: EaterDao,
    private val splitCheckDao: SplitCheckDao,
    private val kdsOrderCommandDao: KdsOrderCommandDao,
    private val kdsOrderItemDao: KdsOrderItemDao,
    private val courseMenuDao: CourseMenuDao,
    private val dateManager: DateManager
) : SyncDataSourceImpl<DBOrder>(orderDao), OrderDataSource {

    /**
     * Adds cashier session ID to any orders with a FINISHED state that lack this field.
     *
     * @param orders List of DBOrder objects to process
     * @return List of DBOrder objects with cashierId updated for eligible finished orders
     */
    private fun addCashierSessionToFinishedOrders(orders: List<DBOrder>): List<DBOrder> {
        // Retrieve the last opened main cashier session from the database
        val cashierSession = cashierSessionDao.getLastMainOpened()

        // getLastMainOpened is queried once per call, so every eligible order in the batch gets
        // the same session id. getCurrentDate is read separately for each copied order.
        if (cashierSession != null) {
            // Iterate through each order in the provided list
            return orders.map { order ->
                // Check if the order is finished but currently lacks a cashierId
                if (order.cashierId.isNullOrEmpty() && order.isStateFinished()) {
                    // Create a copy of the order with the session's cashierId, the current date and a pending sync
                    order.copy(
                        cashierId = cashierSession.id,
                        updatedAt = dateManager.getCurrentDate(),
                        dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
                    )
                } else order // Return the order unchanged if it doesn't meet the criteria
            }
        }
        // If no cashier session is found, return the original list without modifications
        return orders
    }

    /**
     * Adds cashier ID to Kitchen Display System (KDS) commands based on their associated orders.
     *
     * @param commands List of DBKdsCommand objects to process
     * @param orders List of DBOrder objects used as reference for cashierId
     * @return List of DBKdsCommand objects with the cashierId field populated
     */
    private fun addOrderCashierToKdsCommands(
        commands: List<DBKdsCommand>,
        orders: List<DBOrder>,
    ): List<DBKdsCommand> {
        // Create a lookup map of OrderId to CashierId from the provided orders
        val orderCashiersMap = orders.mapNotNull { order ->
            order.cashierId?.takeIf { it.isNotEmpty() }?.let { order.id to it }
        }.toMap()

        // Map over commands and set cashierId only if the current value is empty and the order has one
        return commands.map { command ->
            val associatedCashierId = orderCashiersMap[command.orderId]
            // Example: orders A with "S1" and B with null, and a command with an empty cashierId
            // for each. Only A's command becomes "S1"; B's stays empty because B never entered the
            // map. If the same order id appears twice, toMap kept the later order's cashier.
            if (command.cashierId.isEmpty() && associatedCashierId != null) {
                command.copy(cashierId = associatedCashierId)
            } else command
        }
    }

    /**
     * Defines which order states are considered editable.
     *
     * @param state The current state of the order to check.
     */
    private fun isEditableState(state: DBOrderState): Boolean {
        // Used only by getDBOrdersFull to set onlineNotificationAvailable. Any DBOrderState value
        // not listed falls to else and yields false.
        return when (state) {
            io.dradazo.parrot_pos.database.models.DBOrderState.CREATED,
            io.dradazo.parrot_pos.database.models.DBOrderState.OPEN,
            io.dradazo.parrot_pos.database.models.DBOrderState.ACCEPTED,
            io.dradazo.parrot_pos.database.models.DBOrderState.PAID -> true

            else -> false
        }
    }

    /**
     * Holds the change list that notifyLocalSync last emitted. It is instance state shared by
     * every collector of that flow, and it starts empty, so the first non-empty list always counts
     * as different.
     */
    private var lastChangeObjects: List<DBChangeObject> = emptyList()

    /**
     * Waits for 3000 ms of quiet after each DAO emission, so a burst of writes leads to one check
     * on the latest list. That list passes only if it is non-empty and not equal to the previous
     * emission, compared with List.equals element by element.
     */
    override suspend fun notifyLocalSync(): Flow<LocalSyncState> {
        // Only non-empty changes that differ from the last emitted ones are forwarded
        return orderDao.notifyAutoRefresh().debounce(3000).filter {
            it.isNotEmpty() && lastChangeObjects != it
        }.map { changes ->
            Timber.tag("LocalSync").i("OrderDataSource -> notifyLocalSync:${changes.size} ")
            // Updated in map rather than filter, so only lists that actually pass are remembered.
            // Without this line, an identical re-emission would be forwarded again.
            lastChangeObjects = changes
            LocalSyncState.SyncLocalOrder(changes)
        }
    }

    override fun getSyncState(): SyncState = SyncState.SyncOrder

    override suspend fun notifySync(): Flow<SyncState> {
        // Unlike notifyLocalSync, there is no debounce or comparison with earlier lists. Each
        // non-empty emission maps to the same SyncOrder value, so consumers get one signal per
        // batch but not its contents.
        return orderDao.notifySyncLight().filter { it.isNotEmpty() }.map {
            Timber.tag("SyncFlow").i("NotifySync: ${getSyncState()} Size:${it.size}")
            getSyncState()
        }
    }

    /**
     * Builds one DBOrderFull per id in input order, so a duplicated id produces a duplicated
     * entry. Each id costs up to twelve separate DAO queries.
     */
    override suspend fun getDBOrdersFull(uuids: List<String>): LocalResult<List<DBOrderFull>> =
        safeCall {
            ArrayList<DBOrderFull>().apply {
                // A missing order throws NotFound, which stops the loop, so the apply block never
                // returns a partial list.
                uuids.forEach { orderId ->
                    val order = orderDao.getById(orderId)
                        ?: throw ServerException.NotFound("Order Not Found", "order.not_found")
                    // Brand and eater stay null, with no query made, when the order holds no id
                    // for them.
                    val brand = order.brandId?.let { brandId -> brandDao.getById(brandId) }
                    val eater = order.eaterId?.let { eaterId -> eaterDao.getById(eaterId) }
                    val items = orderItemDao.filterByOrder(orderId)
                    val orderPayments = orderPaymentDao.filterByOrder(orderId)
                    // Only APPLIED usages are kept. associateBy keys them by appliedToId, so if an
                    // item has two applied usages, the later one in the DAO result is kept and the
                    // other is dropped.
                    val itemsDiscountUsages =
                        discountUsageDao.filterByAppliedToIds(items.map { it.id }).filter { discountUsage ->
                            discountUsage.state == DBDiscountState.APPLIED
                        }.associateBy { it.appliedToId }
                    val orderDiscountUsages =
                        discountUsageDao.filterByAppliedToIds(listOf(orderId)).filter { discountUsage ->
                            discountUsage.state == DBDiscountState.APPLIED
                        }

                    // Order-level usages are split by hasReward. Only the first non-reward usage
                    // becomes discountUsage, while every reward usage goes to cardRewards.
                    val discountUsage = orderDiscountUsages.find { !it.hasReward() }
                    val rewardDiscountUsages = orderDiscountUsages.filter { it.hasReward() }
                    val serviceChargesUsage = serviceChargeUsageDao.filterByOrdersIds(listOf(orderId))
                    val splitCheck =
                        splitCheckDao.getSplitChecksByOrderId(orderId)
                    val taxesWithUsage = taxItemUsageDao.getTaxesByOrderId(
                        listOf(orderId),
                        DBTaxState.ACTIVE
                    )
                    val courseMenuFull = courseMenuDao.filterByOrder(orderId)

                    // The query takes a list but receives a single id. The result is still
                    // filtered by orderId before first() is read, so the flags depend on the first
                    // row the DAO returns for this order.
                    val statusNotification = orderNotificationStatusDao.getLastStatusForOrderIds(listOf(orderId))
                    val isOnlineOrder = order.provider == DBOrderProvider.ONLINE
                    val filteredStatusNotification = statusNotification.filter { it.orderId == order.id }

                    // These flags apply to online orders only. alreadySendNotification is true
                    // only when that first status is SENT, and onlineNotificationAvailable follows
                    // isEditableState: for example, PAID gives true and FINISHED-like states
                    // outside the four listed give false. For other providers, both fields keep
                    // whatever the loaded order already held.
                    if (isOnlineOrder) {
                        order.alreadySendNotification = filteredStatusNotification.isNotEmpty() &&
                                filteredStatusNotification.first().status == DBNotificationStatus.SENT
                        order.onlineNotificationAvailable = isEditableState(order.state)
                    }
                    // readyForPickup is set for every provider. An order with no status rows gets
                    // false because of the isNotEmpty guard.
                    order.readyForPickup =
                        (filteredStatusNotification.isNotEmpty() &&
                                filteredStatusNotification.first().status == DBNotificationStatus.READY_FOR_PICKUP)

                    // The derived flags were written onto the loaded order entity itself, so the
                    // wrapped DBOrderFull carries them.
                    add(
                        DBOrderFull(
                            order = order,
                            brand = brand,
                            eater = eater,
                            items = items.map { orderItem ->
                                DBOrderItemFull(
                                    orderItem,
                                    null,
                                    itemsDiscountUsages[orderItem.id],
                                    orderItem.sku
                                )
                            },
                            payments = orderPayments,
                            discountUsage = discountUsage,
                            servicesCharges = serviceChargesUsage,
                            cardRewards = rewardDiscountUsages,
                            splitChecks = splitCheck,
                            taxes = taxesWithUsage,
                            courseMenu = courseMenuFull
                        )
                    )
                }
            }
        }

    /**
     * Delegates straight to the DAO. The explicit Unit type argument matches the LocalResult<Unit>
     * return type.
     */
    override suspend fun updateReceiptPrinted(orderId: String, isPrinted: Boolean): LocalResult<Unit> = safeCall<Unit> {
        orderDao.updateReceiptPrinted(orderId, isPrinted)
    }

    /**
     * Calls updateAllSyncRequired on the order DAO and its seven child DAOs in sequence, and
     * returns true once all eight calls have run.
     */
    override suspend fun updateAllToDoneWithChildren(): LocalResult<Boolean> = safeCall<Boolean> {
        orderDao.updateAllSyncRequired()
        orderItemDao.updateAllSyncRequired()
        taxItemUsageDao.updateAllSyncRequired()
        orderPaymentDao.updateAllSyncRequired()
        discountUsageDao.updateAllSyncRequired()
        serviceChargeUsageDao.updateAllSyncRequired()
        kdsOrderCommandDao.updateAllSyncRequired()
        kdsOrderItemDao.updateAllSyncRequired()
        true
    }

    /**
     * Inserts the orders exactly as given. Unlike saveOrders, it attaches no cashier session and
     * writes no child rows.
     */
    override suspend fun insertOrder(orderList: List<DBOrder>): LocalResult<Boolean> = safeCall {
        orderDao.insertAll(orderList)
        true
    }

    /**
     * This and the list lookups below hand their ids to chunkedIds and run the DAO query inside
     * its lambda on each id list the lambda receives.
     */
    override suspend fun getDiscountUsages(orderIds: List<String>): List<DBDiscountUsage> = orderIds.chunkedIds {
        discountUsageDao.filterByOrderIds(it)
    }

    override suspend fun getOrderByIDs(ids: List<String>): List<DBOrder> = ids.chunkedIds {
        orderDao.getOrderByIDs(it)
    }

    override suspend fun getOrderItemsByOrderId(
        orderIds: List<String>,
    ): List<DBOrderItem> = orderIds.chunkedIds {
        orderItemDao.filterByOrderIds(it)
    }

    override suspend fun getOrderPayments(orderIds: List<String>): List<DBOrderPayment> = orderIds.chunkedIds {
        orderPaymentDao.filterByOrders(it)
    }

    override suspend fun getServiceChargeUsages(orderIds: List<String>): List<DBServiceChargeUsage> = orderIds.chunkedIds {
        serviceChargeUsageDao.filterByOrdersIds(it)
    }

    override suspend fun getTaxesByOrderId(orderIds: List<String>): List<DBTaxItemUsage> = orderIds.chunkedIds {
        taxItemUsageDao.filterByOrderIds(it)
    }

    override suspend fun getOrderNotification(orderIds: List<String>): List<DBOrderNotificationStatus> = orderIds.chunkedIds {
        orderNotificationStatusDao.filterByOrdersIds(it)
    }

    override suspend fun getKdsOrderItemsByOrderId(orderIds: List<String>): List<DBKdsOrderItem> = orderIds.chunkedIds {
        kdsOrderItemDao.findKdsItemsByOrderIds(it)
    }

    /**
     * This single-id overload queries the DAO directly, without chunking.
     */
    override suspend fun getKdsOrderItemsByOrderId(orderId: String): List<DBKdsOrderItem> {
        return kdsOrderItemDao.findKdsItemsByOrderId(orderId)
    }

    override suspend fun getKdsCommandsByOrderId(orderIds: List<String>): List<DBKdsCommand> = orderIds.chunkedIds {
        kdsOrderCommandDao.findCommandsByOrderIds(it)
    }

    override suspend fun getKdsCommandsByOrderId(orderId: String): List<DBKdsCommand> {
        return kdsOrderCommandDao.findCommandsByOrderId(orderId)
    }

    override suspend fun updateCommandAt(orderIds: List<String>): LocalResult<Unit> = safeCall<Unit> {
        // chunked(100) runs the block on consecutive batches of at most 100 ids; for example, 250
        // ids give batches of 100, 100 and 50. In each batch, the item rows are updated before the
        // order rows.
        orderIds.chunked(100) { batch ->
            orderItemDao.updateCommandAt(batch)
            orderDao.updateCommandAt(batch)
        }
    }

    override suspend fun getCourseMenusByOrderId(orderId: String): List<DBCourseMenu> {
        return courseMenuDao.filterByOrder(orderId)
    }

    override suspend fun getCourseMenusByOrderIds(orderIds: List<String>): List<DBCourseMenu> = orderIds.chunkedIds { chunkedId ->
        courseMenuDao.filterByOrderIds(chunkedId)
    }

    /**
     * Writes a whole batch: orders first, then each child table, then KDS commands, KDS items and
     * course menus. It returns true only when every insert has returned without throwing.
     */
    override suspend fun saveOrders(
        dbOrders: List<DBOrder>,
        dbOrderItems: List<DBOrderItem>,
        dbTaxItemsUsage: List<DBTaxItemUsage>,
        dbOrderPayments: List<DBOrderPayment>,
        dbDiscountsUsage: List<DBDiscountUsage>,
        dbServiceChargesUsage: List<DBServiceChargeUsage>,
        dbOrderNotificationStatus: List<DBOrderNotificationStatus>,
        dbKdsOrderItems: List<DBKdsOrderItem>,
        dbKdsCommands: List<DBKdsCommand>,
        dbCourseMenu: List<DBCourseMenu>,
    ): LocalResult<Boolean> =
        safeCall {
            // Must run before both the order insert and the KDS command step, because the commands
            // read cashier ids from ordersUpdated, not from dbOrders. Example: a finished order A
            // with no cashier and an open session S1 is saved with S1, and a command for A with an
            // empty cashierId is also saved with S1.
            val ordersUpdated = addCashierSessionToFinishedOrders(dbOrders)
            orderDao.insertAll(ordersUpdated)
            orderItemDao.insertAll(dbOrderItems)
            taxItemUsageDao.insertAll(dbTaxItemsUsage)
            orderPaymentDao.insertAll(dbOrderPayments)
            discountUsageDao.insertAll(dbDiscountsUsage)
            serviceChargeUsageDao.insertAll(dbServiceChargesUsage)
            orderNotificationStatusDao.insertAll(dbOrderNotificationStatus)
            // Commands are matched only against orders in this same batch. A command whose order
            // is not in dbOrders keeps its incoming cashierId.
            kdsOrderCommandDao.insertAll(addOrderCashierToKdsCommands(dbKdsCommands, ordersUpdated))
            kdsOrderItemDao.insertAll(dbKdsOrderItems)
            courseMenuDao.insertAll(dbCourseMenu)
            true
        }
}
