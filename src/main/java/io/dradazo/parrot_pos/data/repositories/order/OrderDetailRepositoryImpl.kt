/*
 * Builds a complete local picture of one order from many DAOs and repositories, guarded by a
 * per-device edit lock. localOrderDetail first loads the order through getOrderById. That call
 * throws NotFound when the order is missing and, only when the multiple-edition flag is on,
 * validates and maybe takes the lock before anything else is read. The method then joins brand,
 * eater, items with their void authors, payments, discounts, service charges, split checks, active
 * taxes, courses and latest notification status into one DBOrderFull. Locks are ordersLockDao rows
 * holding order id, device and expiry; localUnlockOrder drops every lock a device holds.
 */
package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrdersLockDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.VoidEventDao
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItemFull
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.lock.DBOrdersLock
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository

import java.util.UUID
import java.util.concurrent.TimeUnit

import timber.log.Timber

class OrderDetailRepositoryImpl(
    private val brandDao: BrandDao,
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val splitCheckDao: SplitCheckDao,
    private val discountUsageRepository: DiscountUsageRepository,
    private val eaterRepository: EaterRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val voidEventDao: VoidEventDao,
    private val courseMenuDao: CourseMenuDao,
    private val ordersLockDao: OrdersLockDao,
    private val dateManager: DateManager,
    private val resourceConverter: ResourceConverter,
    private val featureConfig: FeatureConfig
) : OrderDetailRepository {
    /**
     * Side effect: with VALIDATE_AND_LOCK this read also writes a lock row, so calling it is not a
     * pure query.
     */
    override suspend fun localOrderDetail(
        orderId: String,
        deviceId: String,
        deviceName: String,
        lockAction: LockAction,
    ): DBOrderFull {
        // Runs first so a Locked or NotFound exception aborts before any of the other DAOs are
        // queried.
        val anOrder = getOrderById(orderId, deviceId, deviceName, lockAction)
        val brand = anOrder.brandId?.let {
            brandDao.getById(it)
        }

        val eater = anOrder.eaterId?.let {
            eaterRepository.localGetEaterById(it)
        }

        val orderItems = orderItemDao.filterByOrder(orderId)

        val orderItemsVoided = orderItems.filter { it.state == DBOrderItemState.VOIDED }.map { it.id }
        // Keyed by the voided item's id; if one item has several void events, associateBy keeps
        // the last one returned.
        val voids = voidEventDao.getVoidEventForOrderItemByIds(orderItemsVoided).associateBy { it.appliedToId }
        val items = orderItems.map { item ->
            val orderVoidEvent = voids[item.id] ?: return@map item
            // For voided items the command author and timestamp are replaced by who voided it and
            // when.
            item.copy(
                commandBy = orderVoidEvent.appliedById,
                commandByName = orderVoidEvent.appliedByName,
                updatedAt = orderVoidEvent.updatedAt
            )
        }
        val orderPayments = orderPaymentDao.filterByOrder(orderId)

        // Looked up with the original item ids, so each item gets at most one discount usage, the
        // last one per id.
        val discountItems = discountUsageRepository.localFilterByAppliedToIds(orderItems.map { it.id })
            .associateBy { it.appliedToId }
        val orderDiscount =
            discountUsageRepository.localFilterByAppliedToIds(listOf(orderId))
        // The first order-level usage without a reward is the order discount; every rewarded usage
        // goes to cardRewards instead.
        val order = orderDiscount.firstOrNull {
            !it.hasReward()
        }
        val discountRewards =
            orderDiscount.filter { it.hasReward() }
        val serviceCharges =
            serviceChargeUsageRepository.localFilterByAppliedToIds(listOf(orderId))
        val checks = splitCheckDao.getSplitChecksByOrderId(orderId)
        // Only taxes in ACTIVE state are attached.
        val taxes = taxItemUsageDao.getTaxesByOrderId(listOf(orderId), DBTaxState.ACTIVE)
        val courses = courseMenuDao.filterByOrder(orderId)
        // Only the first remaining status is consulted below; an empty list means neither flag is
        // set.
        val orderStatues = orderNotificationStatusDao.getLastStatusForOrderIds(listOf(orderId)).filter {
            it.orderId == anOrder.id
        }

        // Notification flags are set only for ONLINE orders; other providers keep whatever values
        // the loaded order already had.
        if (anOrder.provider == DBOrderProvider.ONLINE) {
            anOrder.alreadySendNotification = orderStatues.isNotEmpty() && orderStatues.first().status == DBNotificationStatus.SENT
            // For example, a PAID online order gets true, while any state outside the four listed
            // gets false.
            anOrder.onlineNotificationAvailable = isEditableState(anOrder.state)
        }

        // Unlike the flags above, this is set for every provider.
        anOrder.readyForPickup = orderStatues.isNotEmpty() && orderStatues.first().status == DBNotificationStatus.READY_FOR_PICKUP

        return DBOrderFull(
            anOrder, brand, eater,
            items = items.map {
                // Addons are always left null here.
                DBOrderItemFull(
                    orderItem = it,
                    addons = null,
                    discountUsage = discountItems[it.id],
                    sku = it.sku
                )
            },
            payments = orderPayments,
            discountUsage = order,
            servicesCharges = serviceCharges,
            cardRewards = discountRewards,
            splitChecks = checks,
            taxes = taxes,
            courseMenu = courses
        )
    }

    private fun isEditableState(
        orderState: DBOrderState,
    ): Boolean = when (orderState) {
        DBOrderState.CREATED,
        DBOrderState.OPEN,
        DBOrderState.ACCEPTED,
        DBOrderState.PAID,
            -> {
            true
        }

        else -> {
            false
        }
    }

    override suspend fun localUnlockOrder(
        deviceId: String,
        deviceName: String,
    ) {
        // Removes every lock row for the device across all orders, not just one order.
        ordersLockDao.deleteByDeviceId(deviceId)
    }

    private fun getOrderById(
        orderId: String,
        deviceId: String,
        deviceName: String,
        lockAction: LockAction,
    ): DBOrder {
        Timber.tag(TAG)
            .i("getOrderById-> $orderId lockAction:$lockAction name:$deviceName")
        // The lock logic runs only when the order exists; with the flag off, it is skipped
        // entirely.
        return orderDao.getById(orderId)?.also {
            if (!featureConfig.posFeatureFlag.ffLockMultipleEdition) {
                return@also
            }
            when (lockAction) {
                LockAction.VALIDATE_ONLY -> {
                    validateOrderLock(orderId, deviceId)
                }

                // Validation comes before locking, so a live lock held by another device throws
                // instead of being overwritten.
                LockAction.VALIDATE_AND_LOCK -> {
                    validateOrderLock(orderId, deviceId)
                    lockOrder(orderId, deviceId, deviceName)
                }

                else -> {}
            }
        } ?: throw ServerException.NotFound("Order Not Found", ERROR_CODE_ORDER_NOT_FOUND)
    }

    private fun lockOrder(
        orderId: String,
        deviceId: String,
        deviceName: String,
    ) {
        val currentDate = dateManager.currentDate
        // Any existing lock for the order is deleted first, so this path leaves one lock row per
        // order.
        ordersLockDao.getByOrderId(orderId)?.also {
            // replace any existing lock for this order
            ordersLockDao.delete(it)
        }
        // Expiry is now plus the configured timeout in minutes; for example, a timeout of 5 on a
        // lock taken at 10:00 expires at 10:05.
        val lockExpiry =
            dateManager.getDatePlusTime(featureConfig.posSettingFlag.settingLockTimeout, TimeUnit.MINUTES)
        ordersLockDao.insert(
            DBOrdersLock(
                UUID.randomUUID().toString(),
                orderId,
                deviceId,
                deviceName,
                currentDate,
                lockExpiry
            )
        )
        Timber.tag(TAG)
            .i("lockOrder-> date:$currentDate expiry:$lockExpiry orderId:$orderId deviceName:$deviceName")
    }

    private fun validateOrderLock(
        orderId: String,
        deviceId: String,
    ) {
        ordersLockDao.getByOrderId(orderId)?.also {
            // True when the lock belongs to the calling device.
            val isLocable = it.deviceId == deviceId
            // Strictly after, so at the exact expiry instant the lock still counts as held.
            val isExpired = dateManager.currentDate.after(it.lockExpiry)
            // Throws only for a live lock owned by another device; your own lock or an expired one
            // lets the call continue.
            if (!isLocable && !isExpired) {
                Timber.tag(TAG).w("Order $orderId is locked by ${it.deviceName}")
                throw ServerException.Locked(
                    resourceConverter.convertString(
                        resId = R.string.error_order_is_locked,
                        it.deviceName
                    ),
                    ERROR_CODE_ORDER_LOCKED,
                    it.deviceId,
                    it.deviceName,
                )
            }
        }
    }

    companion object {
        /**
         * These codes are passed with the NotFound and Locked exceptions thrown above.
         */
        const val ERROR_CODE_ORDER_NOT_FOUND = "order.not_found"
        const val ERROR_CODE_ORDER_LOCKED = "order.locked"
        private const val TAG = "OrderDetail"
    }
}
