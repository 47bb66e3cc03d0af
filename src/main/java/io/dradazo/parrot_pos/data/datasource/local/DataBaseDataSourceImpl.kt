/*
 * Logs database contents and removes old, finished data. getOldestOrder, getAllData and
 * getTotalOrders only read rows or counts and log them. cleanupByCriteria runs CleanupByCriteria
 * on the IO dispatcher inside safeCall and passes this object, so that flow can call back into the
 * internal clean methods, strategies, logger and feature config held here. Every deletion goes
 * through one CashierSessionCleaner built from the injected DAOs. cleanCashierSession and
 * cleanOrdersWithoutCashier wrap their deletes in a transaction from the TransactionProvider.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.TransactionProvider
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.EaterDao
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
import io.dradazo.parrot_pos.database.dao.TimeClockDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.dao.VoidEventDao
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.domain.datasource.local.CleanupBatchResult
import io.dradazo.parrot_pos.domain.datasource.local.DataBaseDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers

/**
 * Database maintenance on this POS: size reports for the logs and the cleanup of old, synced
 * cashier sessions (see [CleanupByCriteria] for the two flows).
 */
class DataBaseDataSourceImpl(
    private val cashSessionDao: CashSessionDao,
    private val cashSessionConciliationDao: CashSessionConciliationDao,
    private val orderDao: OrderDao,
    private val orderRetentionDao: OrderRetentionDao,
    private val cashierSessionDao: CashierSessionDao,
    private val cashMovementDao: CashMovementDao,
    private val cashierConciliationDao: CashierConciliationDao,
    private val closingSummaryDao: ClosingSummaryDao,
    private val tipReportDao: TipReportDao,
    kitchenTicketDao: KitchenTicketDao,
    splitCheckDao: SplitCheckDao,
    private val orderItemDao: OrderItemDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    taxItemUsageDao: TaxItemUsageDao,
    private val discountUsageDao: DiscountUsageDao,
    private val voidEventDao: VoidEventDao,
    transferItemDao: TransferItemDao,
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val firestoreEventDao: FirestoreEventDao,
    eaterDao: EaterDao,
    timeClockDao: TimeClockDao,
    kdsCommandDao: KdsOrderCommandDao,
    private val kdsOrderItemDao: KdsOrderItemDao,
    internal val loggerManager: LoggerManager,
    private val transactionProvider: TransactionProvider,
    dataBaseMaintenanceCleanStrategy: DataBaseMaintenanceCleanStrategy,
    internal val featureConfig: FeatureConfig,
    dataBaseMaintenanceSqlStrategy: DatabaseMaintenanceSqlStrategy
) : BaseDataSource(), DataBaseDataSource {

    // These fields, and the logger and feature config, are internal because CleanupByCriteria
    // receives this object and reaches them through it.
    internal val dataBaseMaintenanceForceDeleteStrategy = dataBaseMaintenanceCleanStrategy
    internal val sqlStrategy = dataBaseMaintenanceSqlStrategy

    // The kitchen ticket, split check, tax, transfer and KDS command DAOs arrive as plain
    // constructor parameters because they are only needed to build this cleaner.
    private val cleaner = CashierSessionCleaner(
        orderDao, orderRetentionDao, cashierSessionDao, cashMovementDao, cashierConciliationDao,
        closingSummaryDao, tipReportDao, kitchenTicketDao, splitCheckDao, orderItemDao, orderPaymentDao,
        serviceChargeUsageDao, taxItemUsageDao, discountUsageDao, voidEventDao, transferItemDao,
        orderNotificationStatusDao, kdsCommandDao, kdsOrderItemDao
    )

    override suspend fun getOldestOrder() {
        // Loads every order in the range from 0 to now into memory and picks the one with the
        // smallest createdAt. An empty table gives null, which is logged as a null value instead
        // of failing.
        val oldest = orderDao.filterInRange(0, Date().time).minByOrNull { it.createdAt }
        // The timestamp uses US locale digits and a numeric zone offset from the device's default
        // time zone.
        loggerManager.parrotInfo(
            "DataBaseMaintenance", "OldestOrder", "SUCCESS",
            mapOf("oldest_order" to oldest?.createdAt?.let { SimpleDateFormat(DATE_FORMAT, Locale.US).format(it) })
        )
    }

    /** Row counts of the tables the cleanup works on, logged under [event] (start, end...). */
    override suspend fun getAllData(event: String) {
        // Each count is a separate query with no transaction around them, so rows written
        // meanwhile can make the figures slightly inconsistent with each other.
        loggerManager.parrotInfo(
            "DataBaseMaintenance", "DataBaseCount", event,
            mapOf(
                "orders" to orderDao.getCount(),
                "order_items" to orderItemDao.getCount(),
                "order_payments" to orderPaymentDao.getCount(),
                "discount_usages" to discountUsageDao.getCount(),
                "service_charge_usages" to serviceChargeUsageDao.getCount(),
                "void_events" to voidEventDao.getCount(),
                "order_notification_status" to orderNotificationStatusDao.getCount(),
                "kds_order_items" to kdsOrderItemDao.getCount(),
                "order_retentions" to orderRetentionDao.getCount(),
                "cash_movements" to cashMovementDao.getCount(),
                "closing_summaries" to closingSummaryDao.getCount(),
                "tip_reports" to tipReportDao.getCount(),
                "cashier_sessions" to cashierSessionDao.getCount(),
                "cashier_conciliations" to cashierConciliationDao.getCount(),
                "cash_sessions" to cashSessionDao.getCount(),
                "cash_session_conciliations" to cashSessionConciliationDao.getCount(),
                "firestore_events" to firestoreEventDao.getCount()
            )
        )
    }

    override suspend fun getTotalOrders() {
        loggerManager.parrotInfo(
            "DataBaseMaintenance", "TotalOrders", "SUCCESS", mapOf("total_orders" to orderDao.getCount())
        )
    }

    // Not suspending, so the SQL strategy's check runs on the caller's thread.
    override fun hasEligibleCleanup(maxDateToRemove: Date): Boolean = sqlStrategy.hasEligibleCleanup(maxDateToRemove)

    override suspend fun cleanupByCriteria(
        maxDateToRemove: Date,
        forceDeleteDate: Date?,
        onProgress: ((Float) -> Unit)?
    ): LocalResult<CleanupBatchResult> = safeCall(Dispatchers.IO) {
        // A missing progress callback becomes a no-op lambda so the flow can report progress
        // unconditionally; the trailing parentheses invoke the flow object itself.
        CleanupByCriteria(maxDateToRemove, forceDeleteDate, this, onProgress ?: {})()
    }

    /** Deletes one cashier session and all it holds; returns how many orders went with it. */
    internal suspend fun cleanCashierSession(cashierId: String): Int =
        transactionProvider.runAsTransaction { cleaner.delete(cashierId) }

    /** Finished, synced orders older than the date that never got a cashier session. */
    internal suspend fun cleanOrdersWithoutCashier(maxDateToRemove: Date) {
        // The date range is applied by the query, the rest in memory. Only orders with a null or
        // empty cashier id, a state in OrderDao.doneStates and a sync status of DONE are kept, so
        // unsynced orders survive even when old.
        val orders = orderDao.filterInRange(0, maxDateToRemove.time).filter {
            it.cashierId.isNullOrEmpty() && it.state in OrderDao.doneStates && it.dbSyncStatus == DBSyncStatus.DONE
        }
        // All selected orders go in a single transaction; the cleaner splits them into chunks
        // internally, and an empty list deletes nothing.
        transactionProvider.runAsTransaction { cleaner.deleteOrders(orders) }
    }

    /** Closed, synced cashier sessions older than the date that belong to no cash session. */
    internal suspend fun cleanCashiersWithoutCashSession(maxDateToRemove: Date) {
        // Each session is handed to CleanCashierSession with this object, one at a time.
        cashierSessionDao.getAllClosedAndDoneByDate(maxDateToRemove).forEach { CleanCashierSession(this, it)() }
    }

    /** Closed, synced cash sessions older than the date, each with its cashier sessions. */
    internal suspend fun cleanCashSessions(maxDateToRemove: Date) {
        // For each cash session the cashier sessions are removed first, then the cash session's
        // conciliation, then the cash session itself, so child rows never outlive their parent.
        // The cash session as a whole is not wrapped in a transaction here.
        cashSessionDao.getAllClosedAndDone(maxDateToRemove).forEach { cashSessionId ->
            cashierSessionDao.getCashierSessionsByCashSession(cashSessionId).forEach {
                CleanCashierSessionResult(this, it.id)()
            }
            cashSessionConciliationDao.deleteById(cashSessionId)
            cashSessionDao.deleteById(cashSessionId)
        }
    }

    private companion object {
        /**
         * Pattern for the oldest-order log; Z renders the offset as digits, such as -0600.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
