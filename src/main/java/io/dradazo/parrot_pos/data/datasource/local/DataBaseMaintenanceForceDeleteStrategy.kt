/*
 * Deletes cashier sessions by age alone, together with everything that depends on them.
 * getCashierSessionDataToRemove picks the session ids. cleanupByCriteria deletes each session in
 * its own transaction through CashierSessionCleaner, then logs how many were selected.
 * CashierSessionCleaner, which DataBaseDataSourceImpl also uses, removes each order's dependent
 * rows before the order and each session's rows before the session. deleteOrders works in chunks
 * of CHUNK_SIZE ids.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.TransactionProvider
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.dao.VoidEventDao
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import java.util.Date
import kotlinx.coroutines.Dispatchers

/**
 * The legacy flow's force delete: every closed cashier session started before the date goes,
 * synced or not, with its orders and everything hanging from them.
 */
class DataBaseMaintenanceForceDeleteStrategy(
    cashSessionDao: CashSessionDao,
    cashSessionConciliationDao: CashSessionConciliationDao,
    orderDao: OrderDao,
    orderRetentionDao: OrderRetentionDao,
    private val cashierSessionDao: CashierSessionDao,
    cashMovementDao: CashMovementDao,
    cashierConciliationDao: CashierConciliationDao,
    closingSummaryDao: ClosingSummaryDao,
    tipReportDao: TipReportDao,
    kitchenTicketDao: KitchenTicketDao,
    splitCheckDao: SplitCheckDao,
    orderItemDao: OrderItemDao,
    orderPaymentDao: OrderPaymentDao,
    serviceChargeUsageDao: ServiceChargeUsageDao,
    taxItemUsageDao: TaxItemUsageDao,
    discountUsageDao: DiscountUsageDao,
    voidEventDao: VoidEventDao,
    transferItemDao: TransferItemDao,
    orderNotificationStatusDao: OrderNotificationStatusDao,
    kdsOrderCommandDao: KdsOrderCommandDao,
    kdsOrderItemDao: KdsOrderItemDao,
    private val loggerManager: LoggerManager,
    private val transactionProvider: TransactionProvider,
) : BaseDataSource(), DataBaseMaintenanceCleanStrategy {

    /**
     * The same cleaner type as in DataBaseDataSourceImpl, so both flows delete sessions
     * identically.
     */
    private val cleaner = CashierSessionCleaner(
        orderDao, orderRetentionDao, cashierSessionDao, cashMovementDao, cashierConciliationDao,
        closingSummaryDao, tipReportDao, kitchenTicketDao, splitCheckDao, orderItemDao, orderPaymentDao,
        serviceChargeUsageDao, taxItemUsageDao, discountUsageDao, voidEventDao, transferItemDao,
        orderNotificationStatusDao, kdsOrderCommandDao, kdsOrderItemDao
    )

    override suspend fun cleanupByCriteria(maxDateToRemove: Date): LocalResult<Boolean> = safeCall(Dispatchers.IO) {
        // Ids are collected before any deletion starts, so the list does not change while it is
        // being walked.
        val cashierSessionIds = getCashierSessionDataToRemove(maxDateToRemove)
        // One transaction per session: if one session fails, the sessions already deleted stay
        // deleted and the error escapes to safeCall, so the log line and true are skipped.
        cashierSessionIds.forEach { id ->
            transactionProvider.runAsTransaction { cleaner.delete(id) }
        }
        // Logs the date as epoch milliseconds and the number of sessions selected, not the number
        // of orders removed.
        loggerManager.parrotInfo(
            "DataBaseMaintenance", "forceDelete", "SUCCESS",
            mapOf("date" to maxDateToRemove.time, "cashierSessions" to cashierSessionIds.size)
        )
        true
    }

    /**
     * Loads every session with an update time of at least 0 and filters in memory. A session must
     * be CLOSED and created strictly before the date, so one created exactly at the date stays.
     * Sync status is not checked.
     */
    override fun getCashierSessionDataToRemove(maxDateToRemove: Date): List<String> =
        cashierSessionDao.filterUpdatedGTE(0)
            .filter { it.state == DBCashierSessionState.CLOSED && it.createdAt.before(maxDateToRemove) }
            .map { it.id }
}

/**
 * Deletes one cashier session: its orders with their items, payments, discounts, charges, taxes,
 * voids, notifications, tickets, checks, transfers and KDS rows, then the session's movements,
 * summaries, reports, retentions and the session itself. Run it inside a transaction.
 */
internal class CashierSessionCleaner(
    private val orderDao: OrderDao,
    private val orderRetentionDao: OrderRetentionDao,
    private val cashierSessionDao: CashierSessionDao,
    private val cashMovementDao: CashMovementDao,
    private val cashierConciliationDao: CashierConciliationDao,
    private val closingSummaryDao: ClosingSummaryDao,
    private val tipReportDao: TipReportDao,
    private val kitchenTicketDao: KitchenTicketDao,
    private val splitCheckDao: SplitCheckDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val discountUsageDao: DiscountUsageDao,
    private val voidEventDao: VoidEventDao,
    private val transferItemDao: TransferItemDao,
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val kdsOrderCommandDao: KdsOrderCommandDao,
    private val kdsOrderItemDao: KdsOrderItemDao,
) {
    /**
     * Orders are read once and reused for the transfer cleanup, the order deletion and the return
     * value. The count is taken from this list, before anything is deleted. A session with no
     * orders skips the transfer lookup entirely.
     */
    fun delete(cashierSessionId: String): Int {
        val orders = orderDao.filterByCashierSessionId(cashierSessionId)
        // Transfers are looked up per distinct owner of the session's orders; orders without an
        // owner add no lookup.
        orders.mapNotNull { it.ownerId }.distinct().forEach { ownerId ->
            transferItemDao.getTransfersByOwner(cashierSessionId, ownerId).forEach { transferItemDao.delete(it) }
        }
        deleteOrders(orders)
        // Session-level rows go after the orders, and the session row goes last, so nothing is
        // left pointing at a deleted session.
        orderRetentionDao.deleteByCashierSessionId(cashierSessionId)
        cashMovementDao.deleteByCashierSessionId(cashierSessionId)
        cashierConciliationDao.deleteByCashierSessionId(cashierSessionId)
        closingSummaryDao.deleteAllByCashierSessionId(cashierSessionId)
        tipReportDao.deleteByCashierSessionId(cashierSessionId)
        cashierSessionDao.deleteById(cashierSessionId)
        return orders.size
    }

    /** Orders go in chunks so no query binds more ids than SQLite allows. */
    fun deleteOrders(orders: List<DBOrder>) {
        // Example: 300 orders with 900 items give 1,200 order and item ids, split into 4 chunks
        // for the discount and void queries, because those usages can apply to an order or to an
        // item. The other lookups use only the chunk's at most 300 order ids.
        orders.chunked(CHUNK_SIZE).forEach { chunk ->
            val orderIds = chunk.map { it.id }
            val itemIds = orderItemDao.filterByOrderIds(orderIds).map { it.id }
            (orderIds + itemIds).chunked(CHUNK_SIZE).forEach { ids ->
                discountUsageDao.deleteByIds(discountUsageDao.filterByAppliedToIds(ids).map { it.id })
                voidEventDao.deleteByIds(voidEventDao.filterByAppliedToIds(ids).map { it.id })
            }
            orderPaymentDao.deleteByIds(orderPaymentDao.filterByOrders(orderIds).map { it.id })
            serviceChargeUsageDao.deleteByIds(serviceChargeUsageDao.filterByOrdersIds(orderIds).map { it.id })
            taxItemUsageDao.filterByOrderIds(orderIds).forEach { taxItemUsageDao.delete(it) }
            orderNotificationStatusDao.deleteByIds(orderNotificationStatusDao.filterByOrdersIds(orderIds).map { it.id })
            kdsOrderItemDao.deleteByIds(kdsOrderItemDao.findKdsItemsByOrderIds(orderIds).map { it.id })
            kdsOrderCommandDao.findCommandsByOrderIds(orderIds).forEach { kdsOrderCommandDao.delete(it) }
            // Kitchen tickets and split checks are fetched one order at a time, so this costs two
            // queries per order.
            orderIds.forEach { orderId ->
                kitchenTicketDao.getKitchenTicketsByOrderId(orderId).forEach { kitchenTicketDao.delete(it) }
                splitCheckDao.getSplitChecksByOrderId(orderId).forEach { splitCheckDao.delete(it) }
            }
            // Items can outnumber orders, so their ids are chunked again before deletion.
            itemIds.chunked(CHUNK_SIZE).forEach { orderItemDao.deleteByIds(it) }
            // Orders are deleted last in each chunk, after every row that refers to them or to
            // their items.
            chunk.forEach { orderDao.delete(it) }
        }
    }

    private companion object {
        /**
         * Upper bound on ids per query; lowering it only adds more queries.
         */
        const val CHUNK_SIZE = 300
    }
}
