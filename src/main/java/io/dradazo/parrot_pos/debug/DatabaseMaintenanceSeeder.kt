/*
 * Fills the app's Room database with closed cashier sessions and finished, fully synced orders
 * dated in the past, along with their items, tax usages, payments and KDS rows. seed holds the
 * maintenance mutex for its whole run and hands off to doSeed. doSeed resolves one SeedContext
 * from real catalog rows, then, for each session, writes the session row with raw SQL, a cash
 * movement and a closing summary, followed by each order's graph in foreign-key order. Private
 * helpers also build a KDS graph that links two orders across a cutoff date, and KDS rows whose
 * order ids match nothing. The builders at the end turn a SeedContext plus ids and a date into the
 * entity objects that every path inserts.
 */
package io.dradazo.parrot_pos.debug

import io.dradazo.parrot_pos.background.sync.workers.DatabaseMaintenanceWorker
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderSource
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBOrderType
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.pos_services.parrot_api.entities.PaymentSpec
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Debug-only seeder for testing [DatabaseMaintenanceWorker].
 *
 * Generates realistic cashier session chains:
 *  CashierSession → Orders (linked to that session) → OrderItems → Payments → KDS
 *
 * Each session contains `ordersPerSession` orders, all linked to
 * the same cashierId via [DBOrder.cashierId].
 *
 * Acquires [DatabaseMaintenanceWorker.maintenanceMutex] while seeding so that
 * background purges and seeding are mutually exclusive.
 *
 * DBOrder uses a single monolithic constructor, so we call `.copy()` on a base
 * instance with named parameters to override only what we need.
 *
 * KdsOrderCommand and KdsOrderItem are FK-constrained to DBOrder and
 * DBOrderItem, so they are created after the full order graph exists.
 */
class DatabaseMaintenanceSeeder @Inject constructor(
    private val database: AppDatabase,
) {

    companion object {
        private const val MAX_KDS_ORPHANS = 10
        private const val TAG = "DBSeeder"
    }

    // ── Result ───────────────────────────────────────────────────────────────

    data class SeedResult(
        val cashierSessionsCreated: Int,
        val ordersCreated: Int,
        val orderItemsCreated: Int,
        val paymentsCreated: Int,
        val kdsCommandsCreated: Int,
        val kdsItemsCreated: Int,
        val taxUsagesCreated: Int,
        val cashMovementsCreated: Int,
        val closingSummariesCreated: Int,
    )

    // ── Resolved seed context ────────────────────────────────────────────────

    private data class ProductInfo(val id: String, val name: String, val price: Int)
    private data class TaxInfo(val id: String, val name: String, val amount: Double)

    /**
     * Built once per run by resolveSeedContext or crossOrderSeedContext and passed to every
     * builder, so all rows of a run share one user, brand, register, order type and payment type.
     * The builders index products, taxes and kitchenAreaIds modulo their size, so a list must be
     * non-empty whenever a builder that reads it runs.
     */
    private data class SeedContext(
        val userId: String,
        val userName: String,
        val brandId: String,
        val orderTypeNameId: String,
        val orderTypeName: String,
        val orderType: DBOrderType,
        val paymentTypeNameId: String,
        val paymentTypeName: String,
        val paymentType: DBOrderPaymentType,
        val cashRegisterId: String,
        val cashRegisterName: String,
        val kitchenAreaIds: List<String>,
        val products: List<ProductInfo>,
        val taxes: List<TaxInfo>,
    )

    // ── Entry point ──────────────────────────────────────────────────────────

    suspend fun seed(
        totalOrders: Int = 50,
        itemsPerOrder: Int = 3,
        kdsCommandsPerOrder: Int = 1,
        taxesPerItem: Int = 1,
        daysOld: Int = 60,
        ordersPerSession: Int = 5,
        onProgress: ((Float) -> Unit)? = null, // Callback de progreso
    ): SeedResult {
        /**
         * kotlinx Mutex lock suspends until the worker releases the mutex. It is not reentrant, so
         * a caller that already holds maintenanceMutex would wait here forever.
         */
        DatabaseMaintenanceWorker.maintenanceMutex.lock()
        Timber.tag(TAG).i("Mutex acquired — maintenance blocked during seeding")
        try {
            return doSeed(totalOrders, itemsPerOrder, kdsCommandsPerOrder, taxesPerItem, daysOld, ordersPerSession, onProgress)
        } finally {
            // Unlocking in finally frees the worker even when resolveSeedContext throws or an
            // insert fails; seed returns or rethrows only after this runs.
            DatabaseMaintenanceWorker.maintenanceMutex.unlock()
            Timber.tag(TAG).i("Mutex released — maintenance unblocked")
        }
    }

    // ── Core logic ───────────────────────────────────────────────────────────

    private fun doSeed(
        totalOrders: Int,
        itemsPerOrder: Int,
        kdsCommandsPerOrder: Int,
        taxesPerItem: Int,
        daysOld: Int,
        ordersPerSession: Int,
        onProgress: ((Float) -> Unit)?
    ): SeedResult {
        // Resolution runs before any write, so a database without users, brands, registers, order
        // types or payment types fails here with nothing inserted.
        val ctx = resolveSeedContext()

        // Every timestamp in the run is this single instant, daysOld days before now. With daysOld
        // = 60, all sessions, orders, items and payments are stamped exactly 60 days back at the
        // current time of day.
        val cal = java.util.Calendar.getInstance()
        cal.add(java.util.Calendar.DAY_OF_YEAR, -daysOld)
        val oldDate = cal.time

        // Ceiling division: 12 orders with 5 per session gives (12 + 4) / 5 = 3 sessions, and 0
        // orders gives 0 sessions and no rows. ordersPerSession must be positive, since zero
        // divides by zero here.
        val sessionCount = (totalOrders + ordersPerSession - 1) / ordersPerSession

        Timber.tag(TAG).i(
            "Seeding: totalOrders=$totalOrders sessions=$sessionCount " +
                    "items/order=$itemsPerOrder kds/order=$kdsCommandsPerOrder " +
                    "taxes/item=$taxesPerItem daysOld=$daysOld user=${ctx.userName}",
        )

        // Raw handle used only for the cashier_session insert; the other rows go through Room
        // DAOs. The inserts share no transaction, so rows written before a failure remain in their
        // tables.
        val db = database.openHelper.writableDatabase

        var ordersCreated = 0
        var orderItemsCreated = 0
        var paymentsCreated = 0
        var kdsCommandsCreated = 0
        var kdsItemsCreated = 0
        var taxUsagesCreated = 0
        var cashMovementsCreated = 0
        var closingSummariesCreated = 0
        // Never reset between orders or sessions, so successive orders walk the product list
        // cyclically instead of each starting at the first product.
        var productIndex = 0

        for (sessionIdx in 0 until sessionCount) {
            // This id is both the cashier_session primary key and the cashierId written on every
            // order, cash movement, closing summary and KDS command of the session.
            val cashierId = UUID.randomUUID().toString()
            // The last session takes whatever is left: with 12 orders and 5 per session, session
            // index 2 gets min(5, 12 - 10) = 2 orders.
            val ordersInThisSession = minOf(
                ordersPerSession,
                totalOrders - (sessionIdx * ordersPerSession),
            )

            Timber.tag(TAG).i("doSeed -> session ${sessionIdx + 1}/$sessionCount cashierId=$cashierId orders=$ordersInThisSession")

            // ── 1. CashierSession (raw SQL) ──────────────────────────────────
            db.execSQL(
                """INSERT INTO cashier_session (id, sessionNumber, startedById, startedByName,
                finishedById, finishedByName, startedAt, finishedAt, finishingAmount,
                startingAmount, expectedAmount, closingType, state, createdAt, updatedAt,
                ordersCount, cashSessionId, cashRegisterId, cashRegisterName, isMain, dbSyncStatus)
                VALUES (?, ?, ?, ?, ?, ?,
                ?, ?, 50000, 10000, 50000, 'MANUAL', ?, ?, ?, ?, '', ?, ?, 1, ?)""",
                arrayOf(
                    cashierId,
                    sessionIdx + 1,
                    ctx.userId,
                    ctx.userName,
                    ctx.userId,
                    ctx.userName,
                    oldDate.time,
                    oldDate.time,
                    "CLOSED",
                    oldDate.time,
                    oldDate.time,
                    ordersInThisSession.toLong(),
                    ctx.cashRegisterId,
                    ctx.cashRegisterName,
                    "DONE",
                ),
            )

            // ── 1a. Cash movement ────────────────────────────────────────────
            database.cashMovementDao().insert(buildCashMovement(cashierId, oldDate, ctx))
            // The deposit built here is 10000, the same figure the session row stores as
            // startingAmount.
            cashMovementsCreated++

            // ── 1b. Closing summary ───────────────────────────────────────────
            database.closingSummaryDao().insert(buildClosingSummary(cashierId, oldDate, ctx))
            // The summary reports 50000, matching the finishingAmount and expectedAmount literals
            // in the session row.
            closingSummariesCreated++

            // ── 2. Orders within this session ─────────────────────────────────
            for (orderIdx in 0 until ordersInThisSession) {
                val orderId = UUID.randomUUID().toString()

                // Summed over the same indices the item loop uses, so the total equals the items'
                // prices. With prices 5000 and 3000, productIndex 0 and three items, the total is
                // 5000 + 3000 + 5000 = 13000, and the next order starts at index 3.
                val orderTotal = (0 until itemsPerOrder).sumOf { j ->
                    ctx.products[(productIndex + j) % ctx.products.size].price
                }

                // orderTotal becomes both total and itemsTotal on the order, and later the payment
                // amount.
                val order = buildOrder(orderId, cashierId, sessionIdx, orderIdx, oldDate, ctx, orderTotal)
                // The order goes in before its items, tax usages, payment and KDS rows, all of
                // which reference it by orderId.
                database.orderDao().insert(order)
                ordersCreated++

                val createdItemIds = mutableListOf<String>()

                // Item ids are kept so the KDS loop can point one KDS item at each order item of
                // this order.
                for (i in 0 until itemsPerOrder) {
                    // Passing the running productIndex makes buildOrderItem pick the same product
                    // whose price went into orderTotal.
                    val item = buildOrderItem(orderId, oldDate, ctx, productIndex)
                    database.orderItemDao().insert(item)
                    createdItemIds.add(item.id)
                    orderItemsCreated++
                    productIndex++

                    for (t in 0 until taxesPerItem) {
                        // Taxes cycle by position t: with two taxes and taxesPerItem = 3, the item
                        // gets taxes 0, 1, 0 with sortPosition 0, 1, 2.
                        val usage = buildTaxItemUsage(orderId, item.id, t, oldDate, ctx)
                        database.taxItemUsageDao().insert(usage)
                        taxUsagesCreated++
                    }
                }

                // A single payment covers the whole total, which agrees with remaining = 0 on the
                // order.
                database.orderPaymentDao().insert(buildOrderPayment(orderId, oldDate, ctx, orderTotal))
                // Reported once per order, after its payment and before its KDS rows, as the
                // fraction of orders done. With 50 orders it rises by 0.02 each time and reaches
                // 1.0 on the last.
                paymentsCreated++
                onProgress?.invoke(ordersCreated.toFloat() / totalOrders.toFloat())

                // KDS rows come last because a command references the order and each KDS item
                // references both the command and an already inserted order item.
                for (k in 0 until kdsCommandsPerOrder) {
                    val command = buildKdsCommand(orderId, cashierId, k, oldDate)
                    database.kdsOrderCommandDao().insert(command)
                    kdsCommandsCreated++

                    createdItemIds.forEachIndexed { index, itemId ->
                        val kdsItem = buildKdsOrderItem(command.id, orderId, itemId, oldDate, ctx, index)
                        // Every command gets one KDS item per order item, so KDS items total
                        // orders × kdsCommandsPerOrder × itemsPerOrder, which is 50 × 1 × 3 = 150
                        // with the defaults.
                        database.kdsOrderItemDao().insert(kdsItem)
                        kdsItemsCreated++
                    }
                }
            }
        }

        // cashierSessionsCreated is the computed sessionCount. Each loop pass inserts one session,
        // and a failed insert throws before this point, so the two always agree.
        val result = SeedResult(
            cashierSessionsCreated = sessionCount,
            ordersCreated = ordersCreated,
            orderItemsCreated = orderItemsCreated,
            paymentsCreated = paymentsCreated,
            kdsCommandsCreated = kdsCommandsCreated,
            kdsItemsCreated = kdsItemsCreated,
            taxUsagesCreated = taxUsagesCreated,
            cashMovementsCreated = cashMovementsCreated,
            closingSummariesCreated = closingSummariesCreated,
        )
        Timber.tag(TAG).i("Seed complete: $result")
        return result
    }

    suspend fun seedCrossOrderKds(cutoffDate: Date): String {
        // Debug tools are disabled in this build, so this entry point always fails.
        check(false) { "Cross-order seeding requires debug tools" }
        val maintenanceMutex = DatabaseMaintenanceWorker.maintenanceMutex
        return maintenanceMutex.withLock {
            val writableDatabase = database.openHelper.writableDatabase
            writableDatabase.setForeignKeyConstraintsEnabled(true)
            writableDatabase.beginTransaction()
            try {
                writableDatabase.query("PRAGMA foreign_keys").use { cursor ->
                    check(cursor.moveToFirst() && cursor.getInt(0) == 1) {
                        "Foreign keys must be enabled on the seed transaction"
                    }
                }
                val seedId = createCrossOrderKdsGraph(cutoffDate)
                writableDatabase.setTransactionSuccessful()
                seedId
            } finally {
                writableDatabase.endTransaction()
            }
        }
    }

    suspend fun seedKdsOrphans(count: Int = 1): KdsOrphanSeedResult {
        // Debug tools are disabled in this build, so this entry point always fails.
        check(false) { "KDS orphan seeding is only available when debug tools are enabled" }
        DatabaseMaintenanceWorker.maintenanceMutex.lock()
        Timber.tag(TAG).i("Mutex acquired - maintenance blocked during KDS orphan seeding")
        try {
            return doSeedKdsOrphans(count)
        } finally {
            DatabaseMaintenanceWorker.maintenanceMutex.unlock()
            Timber.tag(TAG).i("Mutex released - maintenance unblocked")
        }
    }

    /**
     * Each round inserts one KDS command and one KDS item carrying freshly generated order, order
     * item, kitchen area and cashier ids that match no existing row. commandIds and itemIds record
     * what was written so that a failure can remove it.
     */
    private fun doSeedKdsOrphans(count: Int): KdsOrphanSeedResult {
        val db = database.openHelper.writableDatabase
        val commandIds = mutableListOf<String>()
        val itemIds = mutableListOf<String>()
        // One timestamp serves every row of the call, and it is the current time, unlike doSeed's
        // aged date.
        val now = Date().time

        // The rows point at orders that do not exist, so foreign keys are off while inserting.
        db.execSQL("PRAGMA foreign_keys = OFF")
        try {
            // A count of zero or less runs no rounds and returns 0 and 0.
            repeat(count) {
                val commandId = UUID.randomUUID().toString()
                val itemId = UUID.randomUUID().toString()
                val orderId = UUID.randomUUID().toString()
                val orderItemId = UUID.randomUUID().toString()
                val kitchenAreaId = UUID.randomUUID().toString()
                try {
                    db.execSQL(
                        """
                        INSERT INTO order_kds_command (
                            id, orderId, position, updatedAt, createdAt, finishedAt,
                            cashierId, dbSyncStatus
                        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?)
                        """.trimIndent(),
                        arrayOf(commandId, orderId, 0, now, now, now, UUID.randomUUID().toString(), "DONE"),
                    )
                    // Recorded right after the command insert, so a failure on the item insert
                    // still removes this command.
                    commandIds += commandId

                    db.execSQL(
                        """
                        INSERT INTO order_kds_item_table (
                            id, commandId, orderId, orderItemId, kitchenAreaId, quantity,
                            kdsState, updatedAt, createdAt, finishedAt, dbSyncStatus
                        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
                        """.trimIndent(),
                        arrayOf(
                            itemId,
                            commandId,
                            orderId,
                            orderItemId,
                            kitchenAreaId,
                            "1",
                            "ITEM_FINISHED_KDS",
                            now,
                            now,
                            now,
                            "DONE",
                        ),
                    )
                    itemIds += itemId
                } catch (e: Exception) {
                    // On any failure, items are deleted before commands so that no item outlives
                    // the command it references. Rows from earlier successful rounds of this call
                    // are removed as well, and then the exception is rethrown.
                    itemIds.forEach { id ->
                        db.execSQL("DELETE FROM order_kds_item_table WHERE id = ?", arrayOf(id))
                    }
                    commandIds.forEach { id ->
                        db.execSQL("DELETE FROM order_kds_command WHERE id = ?", arrayOf(id))
                    }
                    throw e
                }
            }
        } finally {
            // Runs whether the loop finished or threw, turning foreign keys back on for later work
            // on this connection.
            db.execSQL("PRAGMA foreign_keys = ON")
        }

        // The counts come from the recorded id lists, so each equals count when every round
        // succeeded.
        return KdsOrphanSeedResult(commandIds.size, itemIds.size).also {
            Timber.tag(TAG).i("KDS orphan seed complete: $it")
        }
    }

    /**
     * Order "a" lies one day before cutoffDate and order "b" one day after. Only "a" gets an order
     * item, while the KDS command and KDS item belong to "b" but point at item "a". Every id is
     * seedId plus a fixed suffix, so the returned seedId locates all the rows.
     */
    private fun createCrossOrderKdsGraph(cutoffDate: Date): String {
        val seedId = "debug-cross-kds-${UUID.randomUUID()}"
        val ctx = crossOrderSeedContext(seedId)
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. It fits in Int and is added to the Long
        // epoch millis of cutoffDate.
        val dayBefore = Date(cutoffDate.time - 24 * 60 * 60 * 1000)
        val dayAfter = Date(cutoffDate.time + 24 * 60 * 60 * 1000)
        // index becomes the session number (index + 1 gives 1 and 2) and the sessionIdx passed to
        // buildOrder, giving order numbers 1 and 101.
        listOf("a" to dayBefore, "b" to dayAfter).forEachIndexed { index, (key, date) ->
            val cashierId = "$seedId-cashier-$key"
            insertCrossOrderCashier(cashierId, index + 1, date, ctx)
            // Total 0 matches the single zero-priced product of the cross-order context. The copy
            // replaces the SEED- reference and table name with seed-tagged ones.
            val order = buildOrder("$seedId-order-$key", cashierId, index, 0, date, ctx, 0)
                .copy(orderReference = "$seedId-$key", tabName = "DEBUG cross KDS $key")
            database.orderDao().insert(order)
        }
        // No payment, tax usage or extra item is written for either order; order "b" has no items
        // of its own.
        database.orderItemDao().insert(
            buildOrderItem("$seedId-order-a", dayBefore, ctx, 0)
                .copy(id = "$seedId-item-a"),
        )
        database.kdsOrderCommandDao().insert(
            buildKdsCommand("$seedId-order-b", "$seedId-cashier-b", 0, dayAfter)
                .copy(id = "$seedId-command-b"),
        )
        // The cross link: command id and order id come from "b", while orderItemId is the item
        // inserted under order "a".
        database.kdsOrderItemDao().insert(
            buildKdsOrderItem("$seedId-command-b", "$seedId-order-b", "$seedId-item-a", dayAfter, ctx, 0)
                .copy(id = "$seedId-kds-b"),
        )
        return seedId
    }

    /**
     * Writes a closed session with zero amounts and ordersCount 1, stamped at date. The name
     * columns use the literal DEBUG QA instead of ctx values.
     */
    private fun insertCrossOrderCashier(id: String, sessionNumber: Int, date: Date, ctx: SeedContext) {
        database.openHelper.writableDatabase.execSQL(
            """
            INSERT INTO cashier_session (
                id, sessionNumber, startedById, startedByName, startedAt, finishedAt,
                startingAmount, finishingAmount, expectedAmount, closingType, state,
                createdAt, updatedAt, ordersCount, dbSyncStatus, cashRegisterId, cashRegisterName,
                cashSessionId, isMain
            ) VALUES (?, ?, ?, 'DEBUG QA', ?, ?, 0, 0, 0, 'MANUAL', 'CLOSED', ?, ?, 1,
                'DONE', ?, 'DEBUG QA', '', 1)
            """.trimIndent(),
            arrayOf(id, sessionNumber, ctx.userId, date.time, date.time, date.time, date.time, ctx.cashRegisterId),
        )
    }

    /**
     * Every id derives from seedId, so this context reuses no catalog row. taxes is empty, so
     * buildTaxItemUsage must not be called with it; the cross-order helper never does.
     */
    private fun crossOrderSeedContext(seedId: String) = SeedContext(
        userId = "$seedId-user",
        userName = "DEBUG QA",
        brandId = "$seedId-brand",
        orderTypeNameId = "$seedId-order-type",
        orderTypeName = "DEBUG QA",
        orderType = DBOrderType.DELIVERY,
        paymentTypeNameId = "$seedId-payment-type",
        paymentTypeName = "DEBUG QA",
        paymentType = DBOrderPaymentType.CASH,
        cashRegisterId = "$seedId-register",
        cashRegisterName = "DEBUG QA",
        kitchenAreaIds = listOf("$seedId-kitchen"),
        products = listOf(ProductInfo("$seedId-product", "DEBUG cross KDS item", 0)),
        taxes = emptyList(),
    )

    /**
     * Row counts inserted by doSeedKdsOrphans, taken from its recorded id lists.
     */
    data class KdsOrphanSeedResult(
        val kdsCommandsCreated: Int,
        val kdsItemsCreated: Int,
    )

    // ── Resolve real user/brand/registers from DB ────────────────────────────

    private fun resolveProducts(): List<ProductInfo> {
        // There is no ORDER BY, so which 20 products come back is up to SQLite.
        val cursor = database.openHelper.readableDatabase
            .query("SELECT productId, name, price FROM product_table LIMIT 20")
        val result = mutableListOf<ProductInfo>()
        cursor.use {
            while (it.moveToNext()) {
                // Columns are read by position in their selected order: productId, name, then
                // price as an Int.
                result.add(ProductInfo(it.getString(0), it.getString(1), it.getInt(2)))
            }
        }
        return result
    }

    private fun resolveSeedContext(): SeedContext {
        Timber.tag(TAG).i("resolveSeedContext -> start")

        // Each required lookup ends in error, which throws IllegalStateException with a hint to
        // sync first.
        val user = database.userDao().getAllUsers().firstOrNull()
            ?: error("No users found. Sync data before seeding.")
        Timber.tag(TAG).i("resolveSeedContext -> user=${user.firstName} ${user.lastName}")

        // An enabled payment type is preferred; any payment type is used only when none is
        // enabled.
        val paymentTypeName = database.paymentTypeNameDao().filterByEnabled(true).firstOrNull()
            ?: database.paymentTypeNameDao().getAll().firstOrNull()
            ?: error("No payment types found. Sync data before seeding.")
        Timber.tag(TAG).i("resolveSeedContext -> paymentType=${paymentTypeName.name}")

        // Same preference as for payment types: enabled first, then any.
        val orderTypeName = database.orderTypeNameDao().filterByEnabled(true).firstOrNull()
            ?: database.orderTypeNameDao().getAll().firstOrNull()
            ?: error("No order types found. Sync data before seeding.")
        Timber.tag(TAG).i("resolveSeedContext -> orderType=${orderTypeName.name}")

        val brand = database.brandDao().getAll().firstOrNull()
            ?: error("No brands found. Sync data before seeding.")
        Timber.tag(TAG).i("resolveSeedContext -> brand=${brand.name}")

        // The main register is preferred, then the first register of any kind.
        val cashRegister = database.cashRegisterDao().getMainCashRegister()
            ?: database.cashRegisterDao().getAll().firstOrNull()
            ?: error("No cash registers found. Sync data before seeding.")
        Timber.tag(TAG).i("resolveSeedContext -> cashRegister=${cashRegister.name}")

        // The fallback runs from enabled areas to all areas to one generated id. The generated id
        // matches no kitchen area row, but it keeps the list non-empty for buildKdsOrderItem.
        val kitchenAreaIds = database.kitchenAreaDao().filterByEnabled(true).ifEmpty {
            database.kitchenAreaDao().getAll()
        }.map { it.id }.ifEmpty { listOf(UUID.randomUUID().toString()) }

        // An empty tax table yields one generated TaxInfo, so ctx.taxes is never empty on this
        // path and the modulo in buildTaxItemUsage has a divisor.
        val taxes = database.taxDao().gelAll().map { TaxInfo(it.id, it.name, it.amount) }
            .ifEmpty { listOf(TaxInfo(UUID.randomUUID().toString(), "IVA", 800.0)) }

        // An empty product table likewise yields one generated product, which keeps the modulo
        // lookups in doSeed and buildOrderItem valid.
        val products = resolveProducts().ifEmpty {
            listOf(ProductInfo(UUID.randomUUID().toString(), "Producto Seed", 5000))
        }

        Timber.tag(TAG).i(
            "Resolved: user=${user.firstName}, brand=${brand.name}, " +
                    "products=${products.size}, taxes=${taxes.size}, kitchenAreas=${kitchenAreaIds.size}",
        )

        // trim drops the trailing space when lastName is empty, so "Ana " becomes "Ana".
        return SeedContext(
            userId = user.id,
            userName = "${user.firstName} ${user.lastName}".trim(),
            brandId = brand.id,
            orderTypeNameId = orderTypeName.id,
            orderTypeName = orderTypeName.name,
            orderType = orderTypeName.orderType,
            paymentTypeNameId = paymentTypeName.id,
            paymentTypeName = paymentTypeName.name,
            paymentType = paymentTypeName.paymentType,
            cashRegisterId = cashRegister.id,
            cashRegisterName = cashRegister.name,
            kitchenAreaIds = kitchenAreaIds,
            products = products,
            taxes = taxes,
        )
    }

    // ── Builders ─────────────────────────────────────────────────────────────

    private fun buildCashMovement(sessionId: String, date: Date, ctx: SeedContext) = DBCashMovement(
        id = UUID.randomUUID().toString(),
        cashierSessionId = sessionId,
        cashRegisterId = ctx.cashRegisterId,
        movementType = DBMovementType.MONEY_IN,
        movementReason = DBMovementReason.DEPOSIT,
        provider = DBOrderProvider.PARROT,
        paymentTypeNameId = ctx.paymentTypeNameId,
        amount = 10000,
        storeReasonId = "",
        comment = "Seed deposit",
        currencyCode = "MXN",
        cashierId = ctx.userId,
        cashierName = ctx.userName,
        tipTargetUuid = "",
        tipTargetName = "",
        createdAt = date,
        updatedAt = date,
        dbSyncStatus = DBSyncStatus.DONE,
    )

    /**
     * The figures are fixed at 50000 reported and expected, difference 0 and count 5, whatever
     * number of orders the session actually holds.
     */
    private fun buildClosingSummary(sessionId: String, date: Date, ctx: SeedContext) = DBClosingSummary(
        id = UUID.randomUUID().toString(),
        cashierSessionId = sessionId,
        paymentTypeNameId = ctx.paymentTypeNameId,
        paymentTypeName = ctx.paymentTypeName,
        reportedAmount = 50000,
        expectedAmount = 50000,
        differenceAmount = 0,
        count = 5,
        sortPosition = 0,
        currencyCode = "MXN",
        exchangeRate = 1.0,
        foreignCurrencyCode = "MXN",
        foreignReportedAmount = 0,
        foreignExpectedAmount = 0,
        foreignDifferenceAmount = 0,
        amountIncludesTip = false,
        createAt = date,
        updateAt = date,
        dbSyncStatus = DBSyncStatus.DONE,
    )

    /**
     * position is the command's index within its order (k in doSeed). Created, updated and
     * finished all equal date, so each command reads as completed.
     */
    private fun buildKdsCommand(orderId: String, cashierId: String, position: Int, date: Date) = DBKdsCommand(
        id = UUID.randomUUID().toString(),
        orderId = orderId,
        position = position,
        createdAt = date,
        updatedAt = date,
        finishedAt = date,
        cashierId = cashierId,
        dbSyncStatus = DBSyncStatus.DONE,
    )

    /**
     * The kitchen area cycles by the item's index within its order: with two areas, items 0, 1, 2
     * go to areas 0, 1, 0.
     */
    private fun buildKdsOrderItem(
        commandId: String,
        orderId: String,
        orderItemId: String,
        date: Date,
        ctx: SeedContext,
        idx: Int,
    ) = DBKdsOrderItem(
        id = UUID.randomUUID().toString(),
        commandId = commandId,
        orderId = orderId,
        orderItemId = orderItemId,
        kitchenAreaId = ctx.kitchenAreaIds[idx % ctx.kitchenAreaIds.size],
        kdsState = DBOrderKdsState.ITEM_FINISHED_KDS,
        quantity = BigDecimal.ONE,
        updatedAt = date,
        createdAt = date,
        finishedAt = date,
        dbSyncStatus = DBSyncStatus.DONE,
    )

    /**
     * orderNumber = sessionIdx * 100 + orderIdx + 1, so session index 1, order index 2 gives 103.
     * Numbers from different sessions overlap once a session holds more than 100 orders. shortId
     * is the first six characters of the UUID. With no discounts or service charges, itemsTotal
     * equals total.
     */
    private fun buildOrder(
        orderId: String,
        cashierId: String,
        sessionIdx: Int,
        orderIdx: Int,
        date: Date,
        ctx: SeedContext,
        total: Int,
    ): DBOrder = DBOrder(
        id = orderId,
        orderNumber = sessionIdx * 100 + orderIdx + 1,
        orderReference = "SEED-${sessionIdx + 1}-${orderIdx + 1}",
        state = DBOrderState.FINISHED,
        provider = DBOrderProvider.PARROT,
        orderType = ctx.orderType,
        orderTypeName = ctx.orderTypeName,
        orderTypeNameId = ctx.orderTypeNameId,
        source = DBOrderSource.POS,
        tabName = "Mesa ${orderIdx + 1}",
        ownerId = ctx.userId,
        ownerName = ctx.userName,
        eaterId = null,
        eaterName = null,
        eaterPhone = "",
        total = total,
        remaining = 0,
        itemsTotal = total,
        currencyCode = "MXN",
        deliveryAddress = null,
        specialInstructions = "",
        providerId = null,
        shortId = orderId.take(6),
        createdAt = date,
        eta = date,
        updatedAt = date,
        startedAt = date.time,
        finishedAt = date,
        brandId = ctx.brandId,
        alreadySeen = true,
        discountsAmount = 0,
        serviceChargesAmount = 0,
        areaTableId = null,
        areaTableName = null,
        serviceAreaId = null,
        serviceAreaName = null,
        customersCount = null,
        receiptPrinted = true,
        cashierId = cashierId,
        cashRegisterId = ctx.cashRegisterId,
        managedAction = DBOrderAction.NOT_ACTION,
        deliveryEstimatedPickupTime = date,
        deliveryLatitude = null,
        deliveryLongitude = null,
        paymentSpec = PaymentSpec.NOT_DEFINED,
        deliveryIndex = "",
        quickService = false,
        dbSyncStatus = DBSyncStatus.DONE,
        deliveryCode = "",
    )

    private fun buildOrderItem(orderId: String, date: Date, ctx: SeedContext, idx: Int): DBOrderItem {
        // idx is taken modulo the list size, so indices past the end wrap around: with two
        // products, idx 5 picks product 1.
        val product = ctx.products[idx % ctx.products.size]
        // Quantity is one, so totalPrice and productPrice both equal the product's price. The
        // taxes list stays empty because doSeed writes tax usages as separate rows.
        return DBOrderItem(
            id = UUID.randomUUID().toString(),
            orderId = orderId,
            parentId = null,
            parentSku = null,
            productId = product.id,
            optionId = null,
            name = product.name,
            state = DBOrderItemState.ACTIVE,
            itemType = DBOrderItemType.PRODUCT,
            sectionTitle = null,
            quantity = BigDecimal.ONE,
            servingUnit = DBOrderItemServingUnit.PIECES,
            serving = BigDecimal.ONE,
            totalPrice = product.price,
            currencyCode = "MXN",
            specialInstructions = null,
            createdAt = date,
            taxes = emptyList(),
            sku = "",
            transferCount = 0,
            menuId = null,
            dbSyncStatus = DBSyncStatus.DONE,
            totalUnits = BigDecimal.ONE,
            updatedAt = date,
            commandAt = null,
            commandBy = null,
            commandByName = null,
            productPrice = BigDecimal(product.price),
            category = null,
        )
    }

    /**
     * Amount is the order total computed in doSeed. The tip stays 0.
     */
    private fun buildOrderPayment(orderId: String, date: Date, ctx: SeedContext, amount: Int) =
        DBOrderPayment(
            id = UUID.randomUUID().toString(),
            referenceId = null,
            orderId = orderId,
            splitCheckId = null,
            ownerId = ctx.userId,
            state = DBOrderPaymentState.CHARGED,
            source = DBOrderPaymentSource.POS,
            paymentType = ctx.paymentType,
            paymentTypeName = ctx.paymentTypeName,
            paymentTypeNameId = ctx.paymentTypeNameId,
            amount = amount,
            tip = 0,
            currencyCode = "MXN",
            exchangeRate = 1.0,
            foreignCurrencyCode = "MXN",
            foreignAmount = 0,
            createdAt = date,
            updatedAt = date,
            change = BigDecimal.ZERO,
            parrotPayTransactionUuid = "",
            dbSyncStatus = DBSyncStatus.DONE,
        )

    private fun buildTaxItemUsage(
        orderId: String,
        orderItemId: String,
        taxIndex: Int,
        date: Date,
        ctx: SeedContext,
    ): DBTaxItemUsage {
        // taxIndex is taken modulo the tax count, so ctx.taxes must be non-empty, or the modulo
        // throws ArithmeticException.
        val tax = ctx.taxes[taxIndex % ctx.taxes.size]
        // parentId and itemId both hold the order item id, and sortPosition keeps the raw taxIndex
        // even when the tax itself repeats.
        return DBTaxItemUsage(
            id = UUID.randomUUID().toString(),
            orderId = orderId,
            parentId = orderItemId,
            itemId = orderItemId,
            taxId = tax.id,
            name = tax.name,
            itemType = DBItemType.PRODUCT,
            amount = tax.amount,
            state = DBTaxState.ACTIVE,
            sortPosition = taxIndex,
            currencyCode = "MXN",
            createdAt = date,
            updatedAt = date,
            dbSyncStatus = DBSyncStatus.DONE,
        )
    }
}
