/*
 * Purges old point-of-sale data from the SQLite database in bounded passes. Each pass removes
 * orphaned KDS rows, then orphan orders with no cashier or register, then the orders and metadata
 * of closed, synced cashier sessions older than a cutoff, and finally closed cash sessions that
 * nothing references. cleanupByCriteria drives one pass and reports whether anything eligible
 * remains, so a caller repeats it until the result is complete; hasEligibleCleanup is a read-only
 * check for the same candidates. Order deletion works through per-connection temp tables of ids,
 * which are filled, consumed and dropped within one transaction, and child rows are deleted before
 * their parents. A normal path skips any cashier with unsynced or unfinished data, while a force
 * path deletes regardless of sync state; with cross-order KDS cleanup on, both refuse orders whose
 * KDS rows tie them to pending or outside orders.
 */
package io.dradazo.parrot_pos.data.datasource.local

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.domain.datasource.local.CleanupBatchResult
import java.util.Date
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Implements database cleanup queries for maintenance.
 */
class DatabaseMaintenanceSqlStrategy constructor(
    private val database: AppDatabase,
    private val loggerManager: LoggerManager,
) {
    /**
     * Runs one maintenance pass and returns whether nothing eligible is left, together with how
     * many cashier sessions were cleaned. The steps run in a fixed order: the KDS orphan sweep,
     * orphan orders, up to batchSize cashier sessions paged oldest first, orphan cash sessions,
     * and then the remaining counts. A constraint error from the orphan-order, cashier or
     * cash-session deletes rolls back its transaction and propagates to the caller; only the KDS
     * sweep swallows such errors. onProgress gets a fraction below 1 after each deleted order
     * batch, and exactly 1 only when the pass ends complete.
     */
    suspend fun cleanupByCriteria(
        maxDateToRemove: Date,
        forceDeleteDate: Date?,
        batchSize: Int,
        batchDelayMs: Int,
        onProgress: ((Float) -> Unit)? = null,
        crossOrderKdsCleanupEnabled: Boolean,
    ): CleanupBatchResult {
        // Every helper below receives this one connection. The _cleanup_* temp tables they create
        // are visible only on the connection that made them, so all steps of a pass have to share
        // this object.
        val db = database.openHelper.writableDatabase
        // The cutoff in epoch milliseconds. It is bound directly against the finishedAt and
        // createdAt columns in every query.
        val maxDateMs = maxDateToRemove.time
        // Force mode applies only when a force date is given and the cutoff is strictly later than
        // it. When the two dates are equal, Date.after returns false and the normal, sync-checking
        // path runs. A null forceDeleteDate always selects the normal path.
        val forcePath =
            forceDeleteDate != null &&
                maxDateToRemove.after(forceDeleteDate)
        Timber.tag(TAG)
            .i(
                "SqlStrategy -> cleanupByCriteria forcePath:$forcePath batchSize:$batchSize",
            )

        // The KDS orphan sweep runs first, in its own transaction. It catches
        // SQLiteConstraintException itself, so a blocked sweep does not stop the rest of the pass.
        sweepKdsOrphans(db)
        // All orphan orders (no cashier and an empty cashRegisterId) are deleted in one go, with
        // no batching. This happens before any cashier session is paged.
        cleanOrphanOrders(
            db,
            maxDateMs,
            forcePath,
            crossOrderKdsCleanupEnabled,
        )

        // A zero or negative batchSize is raised to 1, so each pass still tries to clean one
        // cashier.
        val normalizedBatchSize = maxOf(1, batchSize)
        // The page size for session discovery is four times the batch size, with the batch size
        // capped at 125 before multiplying and the result raised to at least 16. For batchSize 2
        // it is max(8, 16) = 16, for 10 it is 40, and for 500 it is min(500, 125) * 4 = 500.
        // Fetching more rows than batchSize lets the loop move past skipped cashiers without a
        // query for each one.
        val sessionDiscoveryFetchSize =
            maxOf((minOf(normalizedBatchSize, 125) * 4), 16)

        // Counted once, before any cashier is deleted, and used as the progress denominator. It
        // covers every eligible session, not only this pass's batch. With 1000 candidate orders
        // and 500 deleted, the callback receives 0.5.
        val totalCandidateOrders =
            countEligibleOrdersForCleanup(db, maxDateMs)
        var deletedOrders = 0
        // Wraps onProgress to add up deleted orders across all cashiers of the pass. It is null
        // when no callback is given, and then nothing is counted. The ratio is capped at 0.99 so
        // that 1 is reported only by the completion check below, and a zero total divides by 1
        // instead.
        val onBatchDeleted: ((Int) -> Unit)? =
            onProgress?.let { progressCallback ->
                { deletedInBatch: Int ->
                    deletedOrders += deletedInBatch
                    val progress =
                        (
                            deletedOrders.toFloat() /
                                maxOf(1, totalCandidateOrders).toFloat()
                        ).coerceAtMost(0.99f)
                    progressCallback(progress)
                }
            }

        // Counts only cashiers whose data was actually deleted, so skipped cashiers do not use up
        // the batch.
        var cashiersProcessed = 0
        // Keyset cursor holding the last session seen, whether cleaned or skipped. Skipped
        // sessions stay in cashier_session, and the cursor keeps them from being fetched again in
        // this pass.
        var lastProcessedSession: EligibleCashierSession? = null

        // Pages are fetched until batchSize cashiers are cleaned or no sessions remain after the
        // cursor. A long run of skipped cashiers can therefore make this loop scan many pages.
        while (cashiersProcessed < normalizedBatchSize) {
            val eligibleSessions =
                getEligibleCashierSessions(
                    db = db,
                    maxDateMs = maxDateMs,
                    lastSession = lastProcessedSession,
                    limit = sessionDiscoveryFetchSize,
                )

            // An empty page means every eligible session after the cursor has already been seen.
            if (eligibleSessions.isEmpty()) {
                break
            }

            for (session in eligibleSessions) {
                // The cursor advances before any skip, so a continue still moves past this
                // session.
                lastProcessedSession = session
                if (cashiersProcessed >= normalizedBatchSize) {
                    break
                }

                // The normal path runs two pre-checks before deleting; the force path goes
                // straight to deletion.
                if (!forcePath) {
                    // True when cross-order KDS cleanup is on and any KDS row tied to this
                    // cashier's orders is unsynced, dangling or linked to an unfinished order. The
                    // default protectInternalPending=true counts such rows even when they only
                    // link orders of this same cashier. A true result skips the cashier.
                    val safeForCleanup =
                        crossOrderKdsCleanupEnabled &&
                            hasUnsafeKdsDependencies(
                                db,
                                "SELECT id FROM order_table WHERE cashierId = ?",
                                arrayOf(session.id),
                            )
                    if (safeForCleanup) {
                        logSkippedUnsafeKdsGraph(session.id, forcePath)
                        continue
                    }
                    // Any unsynced row under this cashier, or any of its orders not in a finished
                    // state, makes the whole cashier wait for a later pass.
                    if (hasUnsyncedItems(db, session.id)) {
                        Timber.tag(TAG)
                            .i("SqlStrategy -> skipping cashier ${session.id} (unsynced items)")
                        loggerManager.parrotInfo(
                            "DataBaseMaintenance",
                            "cleanupByCriteria",
                            "skippedUnsynced",
                            mapOf("cashierId" to session.id),
                        )
                        continue
                    }
                    // A false return means the per-batch KDS recheck found an unsafe graph.
                    // Batches already committed for this cashier stay deleted, while its metadata
                    // and session row are kept.
                    if (
                        !cleanCashierOrders(
                            db,
                            session.id,
                            crossOrderKdsCleanupEnabled,
                            onBatchDeleted,
                        )
                    ) {
                        logSkippedUnsafeKdsGraph(session.id, forcePath)
                        continue
                    }
                } else {
                    // The force path selects every order of the cashier regardless of sync status.
                    // It still stops when cross-order KDS cleanup is on and KDS rows link these
                    // orders to missing orders or to orders outside this cashier.
                    if (
                        !forceCleanCashierOrders(
                            db,
                            session.id,
                            crossOrderKdsCleanupEnabled,
                            onBatchDeleted,
                        )
                    ) {
                        logSkippedUnsafeKdsGraph(session.id, forcePath)
                        continue
                    }
                }

                // Reached only after a cashier's orders and metadata are gone. The optional delay
                // suspends between cashiers, not between order batches.
                cashiersProcessed++
                if (batchDelayMs > 0) {
                    delay(batchDelayMs.toLong())
                }
            }
        }

        // Runs after the cashier loop, so cash sessions whose cashier sessions were just deleted
        // are already unreferenced and are removed in the same pass.
        cleanOrphanCashSessions(db, maxDateMs)

        // Sessions skipped in this pass still match these criteria and are counted here, so any
        // skipped cashier keeps the result incomplete.
        val remaining =
            getRemainingCashierSessions(
                db,
                maxDateMs,
            )
        // Orphan orders kept back for unsafe KDS links still match this filter, so they also keep
        // the result incomplete.
        val remainingOrphans =
            getRemainingEligibleOrphanOrders(
                db,
                maxDateMs,
                forcePath,
            )
        Timber.tag(TAG)
            .i("SqlStrategy -> processed:$cashiersProcessed remaining:$remaining")
        loggerManager.parrotInfo(
            "DataBaseMaintenance",
            "cleanupByCriteria",
            "batchProgress",
            mapOf(
                "processed" to cashiersProcessed,
                "remaining" to remaining,
                "remainingOrphans" to remainingOrphans,
                "batchSize" to batchSize,
                "forcePath" to forcePath,
                "crossOrderKdsCleanupEnabled" to crossOrderKdsCleanupEnabled,
            ),
        )

        // The pass is complete only when neither eligible cashier sessions nor eligible orphan
        // orders remain; only then is 1 sent to onProgress.
        val isComplete = remaining == 0 && remainingOrphans == 0
        if (isComplete) {
            onProgress?.invoke(1f)
        }

        return CleanupBatchResult(
            isComplete,
            cashiersProcessed,
        )
    }

    /**
     * Read-only check for whether a pass could delete anything. It looks for a closed, synced
     * cashier session finished strictly before the cutoff, or a normal-path orphan order (synced
     * and finished) created at or before it. Unsynced or unfinished orphans that only the force
     * path would delete do not make it true, and orphan cash sessions are not checked.
     */
    fun hasEligibleCleanup(maxDateToRemove: Date): Boolean {
        val db = database.openHelper.readableDatabase
        val maxDateMs = maxDateToRemove.time
        db
            .query(
                """
                SELECT EXISTS(
                    SELECT 1 FROM cashier_session
                    WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND finishedAt < ?
                    UNION ALL
                    SELECT 1 FROM order_table
                    WHERE createdAt <= ? AND (cashierId IS NULL OR cashierId = '')
                    AND cashRegisterId = '' AND dbSyncStatus = 'DONE' AND state IN ($FINISHED_STATES)
                )
                """.trimIndent(),
                repeatArgs(maxDateMs, 2),
            ).use {
                // EXISTS yields a single row holding 0 or 1. Both placeholders receive the same
                // cutoff.
                return it.moveToFirst() && it.getInt(0) == 1
            }
    }

    /**
     * Normal-path deletion of one cashier. Only orders with dbSyncStatus DONE are selected, and
     * pending KDS rows inside the cashier's own orders still count as unsafe. Metadata and the
     * session row are removed only when every batch succeeded.
     */
    private fun cleanCashierOrders(
        db: SupportSQLiteDatabase,
        cashierId: String,
        crossOrderKdsCleanupEnabled: Boolean,
        onBatchDeleted: ((Int) -> Unit)? = null,
    ): Boolean {
        Timber.tag(TAG).i("SqlStrategy -> cleanCashierOrders: $cashierId")
        if (
            !deleteOrdersInBatches(
                db,
                cashierId,
                syncCheck = true,
                crossOrderKdsCleanupEnabled = crossOrderKdsCleanupEnabled,
                onBatchDeleted = onBatchDeleted,
            )
        ) {
            return false
        }
        deleteCashierMetadata(db, cashierId)
        return true
    }

    /**
     * Force variant. All of the cashier's orders are selected whatever their sync status, and KDS
     * rows block deletion only when they reach a missing order or one outside this cashier.
     * Metadata is deleted only after the order loop finishes.
     */
    private fun forceCleanCashierOrders(
        db: SupportSQLiteDatabase,
        cashierId: String,
        crossOrderKdsCleanupEnabled: Boolean,
        onBatchDeleted: ((Int) -> Unit)? = null,
    ): Boolean {
        Timber.tag(TAG).i("SqlStrategy -> forceCleanCashierOrders: $cashierId")
        if (
            !deleteOrdersInBatches(
                db,
                cashierId,
                syncCheck = false,
                crossOrderKdsCleanupEnabled = crossOrderKdsCleanupEnabled,
                onBatchDeleted = onBatchDeleted,
            )
        ) {
            return false
        }
        deleteCashierMetadata(db, cashierId)
        return true
    }

    /**
     * Deletes the cashier's orders DELETE_BATCH_SIZE at a time, one transaction per batch. It
     * returns true when a batch selects nothing, or false when the KDS recheck finds an unsafe
     * graph. With 1200 orders it commits 500, 500 and 200, and then an empty batch returns true.
     * Earlier batches stay committed when a later one returns false or throws.
     */
    private fun deleteOrdersInBatches(
        db: SupportSQLiteDatabase,
        cashierId: String,
        syncCheck: Boolean,
        crossOrderKdsCleanupEnabled: Boolean,
        onBatchDeleted: ((Int) -> Unit)? = null,
    ): Boolean {
        // syncCheck adds the DONE filter. In both variants cashierId fills the single placeholder.
        val orderFilter = if (syncCheck) "cashierId = ? AND dbSyncStatus = 'DONE'" else "cashierId = ?"
        var totalDeleted = 0
        while (true) {
            // Reset on every iteration so the logging and callback below see only this batch.
            var result = OrderBatchDeleteResult()
            db.beginTransaction()
            try {
                // Rechecked inside each batch's transaction, against the orders still left after
                // earlier batches. Returning here skips setTransactionSuccessful, so
                // endTransaction rolls this batch back.
                if (
                    crossOrderKdsCleanupEnabled &&
                        hasUnsafeKdsDependencies(
                            db,
                            "SELECT id FROM order_table WHERE cashierId = ?",
                            arrayOf(cashierId),
                            protectInternalPending = syncCheck,
                        )
                ) {
                    return false
                }
                result = deleteOrderBatch(db, cashierId, orderFilter, crossOrderKdsCleanupEnabled)
                db.setTransactionSuccessful()
                // An empty batch ends the loop. Its committed transaction holds only the
                // temp-table create and drop.
                if (result.ordersDeleted == 0) {
                    return true
                }
                totalDeleted += result.ordersDeleted
                Timber.tag(TAG).i("SqlStrategy -> sub-batch deleted:${result.ordersDeleted} total:$totalDeleted")
            } finally {
                db.endTransaction()
            }
            // Reached only for a non-empty, committed batch. Logging and progress happen after the
            // transaction has ended.
            logCrossOrderKdsReferencesDeleted(
                deletedKdsItems = result.crossOrderKdsItemsDeleted,
                scope = "cashier",
                forcePath = !syncCheck,
            )
            onBatchDeleted?.invoke(result.ordersDeleted)
        }
    }

    // --- Order Data Deletion ---

    private data class OrderBatchDeleteResult(
        val ordersDeleted: Int = 0,
        val crossOrderKdsItemsDeleted: Int = 0,
    )

    /**
     * Deletes up to [DELETE_BATCH_SIZE] orders and all their facts/child records.
     * When [crossOrderKdsCleanupEnabled] is true, foreign KDS references to the batch are also removed
     * after the candidate safety check passes.
     */
    private fun deleteOrderBatch(
        db: SupportSQLiteDatabase,
        cashierId: String,
        orderFilter: String,
        crossOrderKdsCleanupEnabled: Boolean,
    ): OrderBatchDeleteResult {
        /**
         * A table left over from an aborted batch would make CREATE TEMP TABLE fail. For that
         * reason every temp table is dropped before it is created.
         */
        db.execSQL("DROP TABLE IF EXISTS _cleanup_order_ids")
        /**
         * Snapshots this batch's order ids. The LIMIT is the batch size and the filter's ? takes
         * cashierId. There is no ORDER BY, so SQLite decides which orders fall into each batch.
         */
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_order_ids AS SELECT id FROM order_table WHERE $orderFilter LIMIT $DELETE_BATCH_SIZE",
            arrayOf(cashierId),
        )
        val orderCount =
            db.query("SELECT COUNT(*) FROM _cleanup_order_ids", emptyArray<Any?>()).use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
        /**
         * When nothing matched, the table is dropped and zero is reported, which ends the caller's
         * loop.
         */
        if (orderCount == 0) {
            db.execSQL("DROP TABLE IF EXISTS _cleanup_order_ids")
            return OrderBatchDeleteResult()
        }

        /**
         * The batch's item, payment and service-charge ids feed the void_event and discount_usage
         * deletes. The item ids are also read later by deleteCrossOrderKdsReferences, after the
         * item rows' KDS links by order and command are gone.
         */
        db.execSQL("DROP TABLE IF EXISTS _cleanup_item_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_item_ids AS\n" +
                "               SELECT id FROM order_item_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )
        db.execSQL("DROP TABLE IF EXISTS _cleanup_payment_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_payment_ids AS\n" +
                "               SELECT id FROM order_payment_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )
        db.execSQL("DROP TABLE IF EXISTS _cleanup_scharge_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_scharge_ids AS\n" +
                "               SELECT id FROM service_charge_usage WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )
        /**
         * KDS command ids are captured so that KDS items under these commands are removed even
         * when their own orderId points elsewhere.
         */
        db.execSQL("DROP TABLE IF EXISTS _cleanup_kds_cmd_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_kds_cmd_ids AS\n" +
                "               SELECT id FROM order_kds_command WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )

        /**
         * void_event and discount_usage are deleted first. Their appliedToId can point at an
         * order, item, payment or service charge of the batch, so the match uses the id sets
         * combined with UNION ALL.
         */
        safeExec(
            db,
            "void_event",
            """
            DELETE FROM void_event WHERE appliedToId IN (
                SELECT id FROM _cleanup_order_ids
                UNION ALL
                SELECT id FROM _cleanup_item_ids
                UNION ALL
                SELECT id FROM _cleanup_payment_ids
                UNION ALL
                SELECT id FROM _cleanup_scharge_ids
            )
            """.trimIndent(),
            emptyArray(),
        )
        safeExec(
            db,
            "discount_usage",
            """
            DELETE FROM discount_usage WHERE appliedToId IN (
                SELECT id FROM _cleanup_order_ids
                UNION ALL
                SELECT id FROM _cleanup_item_ids
            )
            """.trimIndent(),
            emptyArray(),
        )

        /**
         * KDS items are removed before their commands: first those naming a batch order, then
         * those under a batch command.
         */
        safeExec(
            db,
            "order_kds_item_table(orderId)",
            "DELETE FROM order_kds_item_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_kds_item_table(commandId)",
            "DELETE FROM order_kds_item_table WHERE commandId IN (SELECT id FROM _cleanup_kds_cmd_ids)",
            emptyArray(),
        )
        /**
         * With the flag on, KDS items that still reference a batch order item are deleted too.
         * This happens before order_item_table is cleared below, and the count is returned for
         * logging.
         */
        val crossOrderKdsItemsDeleted =
            if (crossOrderKdsCleanupEnabled) deleteCrossOrderKdsReferences(db) else 0
        /**
         * Commands are deleted only after all KDS items that point at them are gone.
         */
        safeExec(
            db,
            "order_kds_command",
            "DELETE FROM order_kds_command WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )

        /**
         * The remaining child tables keyed by orderId are cleared before order_table, so no row
         * still references a deleted order.
         */
        safeExec(
            db,
            "tax_item_usage",
            "DELETE FROM tax_item_usage WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_notification_status",
            "DELETE FROM order_notification_status WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "service_charge_usage",
            "DELETE FROM service_charge_usage WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_payment_table",
            "DELETE FROM order_payment_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_item_table",
            "DELETE FROM order_item_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "split_check",
            "DELETE FROM split_check WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )

        /**
         * Parent order rows are deleted last, after every table that refers to them.
         */
        safeExec(
            db,
            "order_table",
            "DELETE FROM order_table WHERE id IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )

        /**
         * Temp tables are dropped in reverse order of creation, inside the same transaction that
         * did the deletes.
         */
        db.execSQL("DROP TABLE IF EXISTS _cleanup_kds_cmd_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_scharge_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_payment_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_item_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_order_ids")
        return OrderBatchDeleteResult(
            ordersDeleted = orderCount,
            crossOrderKdsItemsDeleted = crossOrderKdsItemsDeleted,
        )
    }

    private fun countEligibleOrdersForCleanup(
        db: SupportSQLiteDatabase,
        maxDateMs: Long,
    ): Int {
        // Matches deleteOrderBatch: every order_table row for eligible cashier sessions is deleted
        // (guardrail failures skip whole cashiers). Cheap COUNT(*) for progress estimation.
        db.query(
            """
            SELECT COUNT(*) FROM order_table o
            INNER JOIN cashier_session c ON c.id = o.cashierId
            WHERE c.state = 'CLOSED' AND c.dbSyncStatus = 'DONE' AND c.finishedAt < ?
            """.trimIndent(),
            arrayOf(maxDateMs),
        ).use {
            return if (it.moveToFirst()) {
                it.getInt(0)
            } else {
                0
            }
        }
    }

    /**
     * Deletes the orphan orders matching the filter for the chosen path, all in a single
     * transaction. A constraint error from safeExec rolls everything back and propagates. The KDS
     * count is logged only after the transaction has ended.
     */
    private fun cleanOrphanOrders(
        db: SupportSQLiteDatabase,
        maxDateMs: Long,
        forcePath: Boolean,
        crossOrderKdsCleanupEnabled: Boolean,
    ) {
        Timber.tag(TAG).i("SqlStrategy -> cleanOrphanOrders forcePath:$forcePath")
        // Normal path: only finished orphan orders that are already synced. Force path: every orphan
        // order in range, regardless of sync status or state.
        val orderFilter =
            if (forcePath) {
                "createdAt <= ? AND (cashierId IS NULL OR cashierId = '') AND cashRegisterId = ''"
            } else {
                "createdAt <= ? AND (cashierId IS NULL OR cashierId = '') " +
                    "AND cashRegisterId = '' AND dbSyncStatus = 'DONE'" +
                    " AND state IN ($FINISHED_STATES)"
            }
        // One transaction covers the temp tables, the unsafe-order pruning and every delete for
        // all orphan orders.
        db.beginTransaction()
        val orphanDataDeleted =
            try {
                // args maps a placeholder count to an array holding that many copies of the
                // cutoff. The filter has one ?.
                val deleted =
                    deleteOrphanOrderData(
                        db = db,
                        orderFilter = orderFilter,
                        args = { repeatArgs(maxDateMs, it) },
                        forcePath = forcePath,
                        crossOrderKdsCleanupEnabled = crossOrderKdsCleanupEnabled,
                    )
                db.setTransactionSuccessful()
                deleted
            } finally {
                db.endTransaction()
            }
        logCrossOrderKdsReferencesDeleted(
            deletedKdsItems = orphanDataDeleted,
            scope = "orphan",
            forcePath = forcePath,
        )
    }

    /**
     * Returns a keyset page of up to limit eligible sessions after lastSession, in (finishedAt,
     * id) order. The id breaks ties between sessions with equal finishedAt, so none is skipped or
     * repeated across pages.
     */
    private fun getEligibleCashierSessions(
        db: SupportSQLiteDatabase,
        maxDateMs: Long,
        lastSession: EligibleCashierSession?,
        limit: Int,
    ): List<EligibleCashierSession> {
        // The first page has no cursor condition.
        val pageFilter =
            if (lastSession == null) {
                ""
            } else {
                "AND (finishedAt > ? OR (finishedAt = ? AND id > ?))"
            }
        val query =
            """
            SELECT id, finishedAt FROM cashier_session
            WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND finishedAt < ?
            $pageFilter
            ORDER BY finishedAt, id
            LIMIT ?
            """.trimIndent()
        // The argument order must follow the placeholders: the cutoff, the cursor's finishedAt
        // twice, the cursor id, and then the limit, which is kept at 1 or more.
        val queryArgs =
            buildList {
                add(maxDateMs)
                lastSession?.let {
                    add(it.finishedAt)
                    add(it.finishedAt)
                    add(it.id)
                }
                add(maxOf(1, limit))
            }

        val sessions = mutableListOf<EligibleCashierSession>()
        db.query(query, queryArgs.toTypedArray()).use { cursor ->
            while (cursor.moveToNext()) {
                sessions.add(
                    EligibleCashierSession(
                        id = cursor.getString(0),
                        finishedAt = cursor.getLong(1),
                    ),
                )
            }
        }

        return sessions
    }

    /**
     * Counts sessions that still match the eligibility criteria after the loop, including any
     * skipped this pass.
     */
    private fun getRemainingCashierSessions(
        db: SupportSQLiteDatabase,
        maxDateMs: Long,
    ): Int {
        db
            .query(
                """
                SELECT COUNT(*) FROM cashier_session
                WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND finishedAt < ?
                """.trimIndent(),
                arrayOf(maxDateMs),
            ).use {
                return if (it.moveToFirst()) it.getInt(0) else 0
            }
    }

    /**
     * Uses the same filter as cleanOrphanOrders for the chosen path, but counts the orders instead
     * of deleting them.
     */
    private fun getRemainingEligibleOrphanOrders(
        db: SupportSQLiteDatabase,
        maxDateMs: Long,
        forcePath: Boolean,
    ): Int {
        // forcePath: sweep every orphan sale in range (matches cleanOrphanOrders / deleteOrphanOrderData).
        val orphanOrderFilter =
            buildString(capacity = 200) {
                // trimIndent below strips the shared leading spaces of these fragments. The single
                // ? is the cutoff.
                append(
                    "\n            SELECT COUNT(*) FROM order_table\n            WHERE createdAt <= ? AND (cashierId IS NULL OR cashierId = '')",
                )
                append("\n            AND cashRegisterId = '' ")
                if (!forcePath) {
                    append(
                        "AND dbSyncStatus = 'DONE' AND state IN ($FINISHED_STATES)",
                    )
                }
                append("\n        ")
            }.trimIndent()
        db.query(orphanOrderFilter, arrayOf(maxDateMs)).use {
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    /**
     * Cursor position for keyset paging: a session id and its finishedAt in milliseconds.
     */
    private data class EligibleCashierSession(
        val id: String,
        val finishedAt: Long,
    )

    // --- Orphan Maintenance ---

    private fun deleteOrphanOrderData(
        db: SupportSQLiteDatabase,
        orderFilter: String,
        args: (Int) -> Array<Any?>,
        forcePath: Boolean,
        crossOrderKdsCleanupEnabled: Boolean,
    ): Int {
        /**
         * Unlike deleteOrderBatch there is no LIMIT, so every orphan order matching the filter is
         * snapshotted at once.
         */
        db.execSQL("DROP TABLE IF EXISTS _cleanup_order_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_order_ids AS SELECT id FROM order_table WHERE $orderFilter",
            args(1),
        )

        /**
         * Running total of orders pulled out of the candidate set because of unsafe KDS links.
         * Those orders stay in order_table.
         */
        var preserveUnsafeOrders = 0
        if (crossOrderKdsCleanupEnabled) {
            // Removing unsafe orders can expose further unsafe ones, so repeat until none are left.
            do {
                // Each round returns how many candidates it removed, and a round that removes zero
                // ends the loop.
                val removedOrders = removeUnsafeKdsOrdersFromCleanupBatch(db, forcePath)
                preserveUnsafeOrders += removedOrders
            } while (removedOrders != 0)
        }
        if (preserveUnsafeOrders > 0) {
            Timber.tag(TAG)
                .w("SqlStrategy -> preserving $preserveUnsafeOrders orphan orders with unsafe KDS dependencies")
            loggerManager.parrotWarn(
                "DataBaseMaintenance",
                "cleanOrphanOrders",
                "skippedUnsafeKdsGraph",
                mapOf(
                    "forcePath" to forcePath,
                    "skippedOrders" to preserveUnsafeOrders,
                    "crossOrderKdsCleanupEnabled" to true,
                ),
            )
        }

        /**
         * Child id sets are captured only after pruning, so kept orders keep their items, payments
         * and charges.
         */
        db.execSQL("DROP TABLE IF EXISTS _cleanup_item_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_item_ids AS\n" +
                "               SELECT id FROM order_item_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )
        db.execSQL("DROP TABLE IF EXISTS _cleanup_payment_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_payment_ids AS\n" +
                "               SELECT id FROM order_payment_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )
        db.execSQL("DROP TABLE IF EXISTS _cleanup_scharge_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_scharge_ids AS\n" +
                "               SELECT id FROM service_charge_usage WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )
        safeExec(
            db,
            "void_event",
            """
            DELETE FROM void_event WHERE appliedToId IN (
                SELECT id FROM _cleanup_order_ids
                UNION ALL
                SELECT id FROM _cleanup_item_ids
                UNION ALL
                SELECT id FROM _cleanup_payment_ids
                UNION ALL
                SELECT id FROM _cleanup_scharge_ids
            )
            """.trimIndent(),
            emptyArray(),
        )
        safeExec(
            db,
            "discount_usage",
            """
            DELETE FROM discount_usage WHERE appliedToId IN (
                SELECT id FROM _cleanup_order_ids
                UNION ALL
                SELECT id FROM _cleanup_item_ids
            )
            """.trimIndent(),
            emptyArray(),
        )

        db.execSQL("DROP TABLE IF EXISTS _cleanup_kds_cmd_ids")
        db.execSQL(
            "CREATE TEMP TABLE _cleanup_kds_cmd_ids AS\n" +
                "               SELECT id FROM order_kds_command WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray<Any?>(),
        )
        /**
         * From here the deletion follows the same order as deleteOrderBatch: KDS items by order
         * and then by command, cross-order KDS items, commands, the other children, and finally
         * the orders.
         */
        safeExec(
            db,
            "order_kds_item_table(orderId)",
            "DELETE FROM order_kds_item_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_kds_item_table(commandId)",
            "DELETE FROM order_kds_item_table WHERE commandId IN (SELECT id FROM _cleanup_kds_cmd_ids)",
            emptyArray(),
        )
        /**
         * Only the cross-order KDS count is returned, and cleanOrphanOrders logs it. The number of
         * orphan orders deleted is not returned.
         */
        val crossOrderKdsItemsDeleted =
            if (crossOrderKdsCleanupEnabled) {
                deleteCrossOrderKdsReferences(db)
            } else {
                0
            }
        safeExec(
            db,
            "order_kds_command",
            "DELETE FROM order_kds_command WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )

        safeExec(
            db,
            "tax_item_usage",
            "DELETE FROM tax_item_usage WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_notification_status",
            "DELETE FROM order_notification_status " +
                "WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "service_charge_usage",
            "DELETE FROM service_charge_usage WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_payment_table",
            "DELETE FROM order_payment_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_item_table",
            "DELETE FROM order_item_table WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "split_check",
            "DELETE FROM split_check WHERE orderId IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )
        safeExec(
            db,
            "order_table",
            "DELETE FROM order_table WHERE id IN (SELECT id FROM _cleanup_order_ids)",
            emptyArray(),
        )

        db.execSQL("DROP TABLE IF EXISTS _cleanup_kds_cmd_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_scharge_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_payment_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_item_ids")
        db.execSQL("DROP TABLE IF EXISTS _cleanup_order_ids")
        return crossOrderKdsItemsDeleted
    }

    /**
     * Moves candidate orders with unsafe KDS ties out of _cleanup_order_ids and returns how many
     * were moved. KDS items are gathered through three links to the candidates: their orderId,
     * their command's order and their order item's order. An item is unsafe when it, its command,
     * its order item or any linked order is unsynced or missing, or a linked order is not
     * finished. The normal path counts every such item; the force path counts only those linked to
     * a missing order or one outside the candidate set.
     */
    private fun removeUnsafeKdsOrdersFromCleanupBatch(
        db: SupportSQLiteDatabase,
        forcePath: Boolean,
    ): Int {
        db.execSQL("DROP TABLE IF EXISTS _unsafe_cleanup_order_ids")
        db.execSQL(
            """
            CREATE TEMP TABLE _unsafe_cleanup_order_ids AS
            WITH candidate_order_ids AS (SELECT id FROM _cleanup_order_ids),
            candidate_kds_items AS (
                SELECT id, commandId, orderId, orderItemId, dbSyncStatus
                FROM order_kds_item_table
                WHERE orderId IN (SELECT id FROM candidate_order_ids)
                UNION
                SELECT id, commandId, orderId, orderItemId, dbSyncStatus
                FROM order_kds_item_table
                WHERE commandId IN (
                    SELECT id FROM order_kds_command
                    WHERE orderId IN (SELECT id FROM candidate_order_ids)
                )
                UNION
                SELECT id, commandId, orderId, orderItemId, dbSyncStatus
                FROM order_kds_item_table
                WHERE orderItemId IN (
                    SELECT id FROM order_item_table
                    WHERE orderId IN (SELECT id FROM candidate_order_ids)
                )
            ),
            unsafe_kds_items AS (
                SELECT kds.*, kds_order.id AS kdsOrderId,
                    command_order.id AS commandOrderId, item_order.id AS itemOrderId
                FROM candidate_kds_items kds
                LEFT JOIN order_kds_command command ON command.id = kds.commandId
                LEFT JOIN order_table kds_order ON kds_order.id = kds.orderId
                LEFT JOIN order_table command_order ON command_order.id = command.orderId
                LEFT JOIN order_item_table item ON item.id = kds.orderItemId
                LEFT JOIN order_table item_order ON item_order.id = item.orderId
                WHERE (
                    kds.dbSyncStatus != 'DONE'
                    OR command.id IS NULL OR command.dbSyncStatus != 'DONE'
                    OR kds_order.id IS NULL OR kds_order.dbSyncStatus != 'DONE'
                    OR kds_order.state NOT IN ($FINISHED_STATES)
                    OR command_order.id IS NULL OR command_order.dbSyncStatus != 'DONE'
                    OR command_order.state NOT IN ($FINISHED_STATES)
                    OR item.id IS NULL OR item.dbSyncStatus != 'DONE'
                    OR item_order.id IS NULL OR item_order.dbSyncStatus != 'DONE'
                    OR item_order.state NOT IN ($FINISHED_STATES)
                )
                AND (
                    ${if (forcePath) 0 else 1} = 1
                    OR kds_order.id IS NULL OR kds_order.id NOT IN (SELECT id FROM candidate_order_ids)
                    OR command_order.id IS NULL OR command_order.id NOT IN (SELECT id FROM candidate_order_ids)
                    OR item_order.id IS NULL OR item_order.id NOT IN (SELECT id FROM candidate_order_ids)
                )
            )
            SELECT kdsOrderId AS id FROM unsafe_kds_items
            WHERE kdsOrderId IN (SELECT id FROM candidate_order_ids)
            UNION
            SELECT commandOrderId AS id FROM unsafe_kds_items
            WHERE commandOrderId IN (SELECT id FROM candidate_order_ids)
            UNION
            SELECT itemOrderId AS id FROM unsafe_kds_items
            WHERE itemOrderId IN (SELECT id FROM candidate_order_ids)
            """.trimIndent(),
        )

        // UNION has already removed duplicate ids, so this count equals the number of orders about
        // to be removed from the candidates.
        val skippedOrders =
            db.query("SELECT COUNT(*) FROM _unsafe_cleanup_order_ids").use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
        // Shrinking the candidate set can turn another candidate's link into an outside link. The
        // caller catches that case by calling this method again.
        db.execSQL("DELETE FROM _cleanup_order_ids WHERE id IN (SELECT id FROM _unsafe_cleanup_order_ids)")
        db.execSQL("DROP TABLE IF EXISTS _unsafe_cleanup_order_ids")
        return skippedOrders
    }

    /**
     * Does nothing for a zero count. The flag is logged as true because a nonzero count only
     * arises when cross-order KDS cleanup ran.
     */
    private fun logCrossOrderKdsReferencesDeleted(
        deletedKdsItems: Int,
        scope: String,
        forcePath: Boolean,
    ) {
        if (deletedKdsItems == 0) return
        loggerManager.parrotInfo(
            "DataBaseMaintenance",
            "cleanupCrossOrderKdsReferences",
            "success",
            mapOf(
                "deletedKdsItems" to deletedKdsItems,
                "scope" to scope,
                "forcePath" to forcePath,
                "crossOrderKdsCleanupEnabled" to true,
            ),
        )
    }

    /**
     * Every call site reaches this only with cross-order KDS cleanup on, which is why the flag is
     * logged as true.
     */
    private fun logSkippedUnsafeKdsGraph(
        cashierId: String,
        forcePath: Boolean,
    ) {
        Timber.tag(TAG).w("SqlStrategy -> skipping cashier $cashierId (unsafe KDS dependencies)")
        loggerManager.parrotWarn(
            "DataBaseMaintenance",
            "cleanupByCriteria",
            "skippedUnsafeKdsGraph",
            mapOf(
                "cashierId" to cashierId,
                "forcePath" to forcePath,
                "crossOrderKdsCleanupEnabled" to true,
            ),
        )
    }

    // --- Metadata Cleanup ---

    private fun cleanOrphanCashSessions(
        db: SupportSQLiteDatabase,
        maxDateMs: Long,
    ) {
        // Selects closed, synced cash sessions finished at or before the cutoff (inclusive, unlike
        // the strict < used for cashier sessions) that no cashier session references. Empty
        // cashSessionId values are left out of the NOT IN list.
        val query =
            """
            SELECT id FROM cash_session_table
            WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND finishedAt <= ?
            AND id NOT IN (SELECT cashSessionId FROM cashier_session WHERE cashSessionId != '')
            """.trimIndent()
        // All ids are read and the cursor is closed before any delete runs.
        val ids = mutableListOf<String>()
        db.query(query, arrayOf(maxDateMs)).use {
            while (it.moveToNext()) ids.add(it.getString(0))
        }
        if (ids.isEmpty()) return

        Timber.tag(TAG).i("SqlStrategy -> cleanOrphanCashSessions: ${ids.size}")
        // Conciliation rows are deleted before their cash session, for all ids in one transaction.
        // A constraint error rolls back every id.
        db.beginTransaction()
        try {
            for (id in ids) {
                val args: Array<Any?> = arrayOf(id)
                safeExec(
                    db,
                    "cash_session_conciliation_table",
                    "DELETE FROM cash_session_conciliation_table WHERE cashSessionId = ?",
                    args,
                )
                safeExec(
                    db,
                    "cash_session_table",
                    "DELETE FROM cash_session_table WHERE id = ?",
                    args,
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // --- Helpers ---

    companion object {
        /** Batch limit for [deleteOrdersInBatches]. */
        private const val DELETE_BATCH_SIZE = 500
        private const val TAG = "DBClean"

        /** States that represent a finished/terminal order. */
        private const val FINISHED_STATES = "'FINISHED','VOIDED','CANCELED','DENIED'"

        /**
         * Matches a KDS item whose order item is gone, whose order is gone, or whose command is
         * gone or belongs to a missing order. Each use wraps it in parentheses so its ORs stay
         * grouped under the dbSyncStatus condition.
         */
        private const val KDS_ITEM_ORPHAN_PREDICATE =
            """
            orderItemId NOT IN (SELECT id FROM order_item_table)
            OR orderId NOT IN (SELECT id FROM order_table)
            OR commandId NOT IN (
                SELECT id FROM order_kds_command
                WHERE orderId IN (SELECT id FROM order_table)
            )
        """

        /**
         * Returns a parameter array holding [value] [times] times.
         */
        private fun repeatArgs(
            value: Any?,
            times: Int,
        ): Array<Any?> = Array(times) { value }

        @Volatile
        var simulateFkError: Boolean = false
    }

    /**
     * FK-safe exec that logs and rethrows [SQLiteConstraintException].
     */
    private fun safeExec(
        db: SupportSQLiteDatabase,
        table: String,
        sql: String,
        args: Array<Any?>,
    ) {
        // On a constraint error the table label is logged and the exception rethrown. The caller's
        // transaction then ends without setTransactionSuccessful and rolls back.
        try {
            db.execSQL(sql, args)
        } catch (e: SQLiteConstraintException) {
            Timber.tag(TAG).e("SqlStrategy -> FK error on table: $table — ${e.message}")
            loggerManager.parrotError(
                "DataBaseMaintenance",
                "safeExec",
                "fkConstraintError",
                mapOf("table" to table, "error" to (e.message ?: "unknown")),
            )
            throw e
        }
    }

    /** Returns the first column of the first row as a count, or 0 when there is no row. */
    private fun sweepCount(
        db: SupportSQLiteDatabase,
        sql: String,
    ): Int = db.query(sql).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    /** Runs a DELETE statement and returns the rows affected. */
    private fun sweepDelete(
        db: SupportSQLiteDatabase,
        sql: String,
    ): Int = db.compileStatement(sql).use { it.executeUpdateDelete() }

    /**
     * Deletes all metadata rows that belong to a cashier session, and the session itself.
     */
    private fun deleteCashierMetadata(
        db: SupportSQLiteDatabase,
        cashierId: String,
    ) {
        // Runs after the cashier's orders are gone. Rows keyed by the cashier id are removed from
        // each metadata table, with cashier_session deleted last so nothing still points at it. A
        // constraint error rolls back the whole set.
        db.beginTransaction()
        try {
            safeExec(
                db,
                "kitchen_ticket",
                "DELETE FROM kitchen_ticket WHERE cashierId = ?",
                arrayOf(cashierId),
            )
            safeExec(
                db,
                "transfer_item",
                "DELETE FROM transfer_item WHERE cashierId = ?",
                arrayOf(cashierId),
            )
            safeExec(
                db,
                "tip_report",
                "DELETE FROM tip_report WHERE cashierSessionId = ?",
                arrayOf(cashierId),
            )
            safeExec(
                db,
                "order_retention",
                "DELETE FROM order_retention WHERE cashierId = ?",
                arrayOf(cashierId),
            )
            safeExec(
                db,
                "closing_summary",
                "DELETE FROM closing_summary WHERE cashierSessionId = ?",
                arrayOf(cashierId),
            )
            safeExec(
                db,
                "cashier_conciliation",
                "DELETE FROM cashier_conciliation WHERE cashierUuid = ?",
                arrayOf(cashierId),
            )
            safeExec(
                db,
                "cash_movement",
                "DELETE FROM cash_movement WHERE cashierSessionId = ?",
                arrayOf(cashierId),
            )
            safeExec(
                db,
                "cashier_session",
                "DELETE FROM cashier_session WHERE id = ?",
                arrayOf(cashierId),
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns whether any KDS item linked to the orders selected by orderIdsSql is unsafe, meaning
     * unsynced, dangling, or tied to an unfinished or unsynced order. Items are linked through
     * their order, their command's order or their order item's order. With protectInternalPending
     * true every such item counts; with false only items that also reach a missing order or one
     * outside the selection count. orderIdsSql must select a column named id, and args fill its
     * placeholders.
     */
    private fun hasUnsafeKdsDependencies(
        db: SupportSQLiteDatabase,
        orderIdsSql: String,
        args: Array<Any?> = emptyArray(),
        protectInternalPending: Boolean = true,
    ): Boolean =
        db
            .query(
                """
                WITH candidate_order_ids AS ($orderIdsSql),
                candidate_kds_items AS (
                    SELECT id, commandId, orderId, orderItemId, dbSyncStatus
                    FROM order_kds_item_table
                    WHERE orderId IN (SELECT id FROM candidate_order_ids)
                    UNION
                    SELECT id, commandId, orderId, orderItemId, dbSyncStatus
                    FROM order_kds_item_table
                    WHERE commandId IN (
                        SELECT id FROM order_kds_command
                        WHERE orderId IN (SELECT id FROM candidate_order_ids)
                    )
                    UNION
                    SELECT id, commandId, orderId, orderItemId, dbSyncStatus
                    FROM order_kds_item_table
                    WHERE orderItemId IN (
                        SELECT id FROM order_item_table
                        WHERE orderId IN (SELECT id FROM candidate_order_ids)
                    )
                )
                SELECT EXISTS(
                    SELECT 1 FROM candidate_kds_items kds
                    LEFT JOIN order_kds_command command ON command.id = kds.commandId
                    LEFT JOIN order_table kds_order ON kds_order.id = kds.orderId
                    LEFT JOIN order_table command_order ON command_order.id = command.orderId
                    LEFT JOIN order_item_table item ON item.id = kds.orderItemId
                    LEFT JOIN order_table item_order ON item_order.id = item.orderId
                    WHERE (
                        kds.dbSyncStatus != 'DONE'
                        OR command.id IS NULL OR command.dbSyncStatus != 'DONE'
                        OR kds_order.id IS NULL OR kds_order.dbSyncStatus != 'DONE'
                        OR kds_order.state NOT IN ($FINISHED_STATES)
                        OR command_order.id IS NULL OR command_order.dbSyncStatus != 'DONE'
                        OR command_order.state NOT IN ($FINISHED_STATES)
                        OR item.id IS NULL OR item.dbSyncStatus != 'DONE'
                        OR item_order.id IS NULL OR item_order.dbSyncStatus != 'DONE'
                        OR item_order.state NOT IN ($FINISHED_STATES)
                    )
                    AND (
                        ${if (protectInternalPending) 1 else 0} = 1
                        OR kds_order.id IS NULL
                        OR kds_order.id NOT IN (SELECT id FROM candidate_order_ids)
                        OR command_order.id IS NULL
                        OR command_order.id NOT IN (SELECT id FROM candidate_order_ids)
                        OR item_order.id IS NULL
                        OR item_order.id NOT IN (SELECT id FROM candidate_order_ids)
                    )
                    LIMIT 1
                )
                """.trimIndent(),
                args,
            ).use { it.moveToFirst() && it.getInt(0) == 1 }

    /**
     * True if anything under the cashier is still unsynced, or any of its orders is not in a
     * finished state. The check covers the cashier's own records, every child table of its orders,
     * and the KDS items, discounts and void events that hang off those orders.
     */
    private fun hasUnsyncedItems(
        db: SupportSQLiteDatabase,
        cashierId: String,
    ): Boolean {
        val query =
            """
            SELECT EXISTS(
                SELECT 1 FROM order_table
                WHERE cashierId = ?
                AND (dbSyncStatus != 'DONE' OR state NOT IN ($FINISHED_STATES))

                UNION ALL SELECT 1 FROM cash_movement
                WHERE cashierSessionId = ? AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM closing_summary
                WHERE cashierSessionId = ? AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM order_retention
                WHERE cashierId = ? AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM kitchen_ticket
                WHERE cashierId = ? AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM transfer_item
                WHERE cashierId = ? AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM split_check
                WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM order_item_table
                WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM order_payment_table
                WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM service_charge_usage
                WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM tax_item_usage
                WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM order_notification_status
                WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM order_kds_command
                WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM order_kds_item_table
                WHERE commandId IN (
                    SELECT id FROM order_kds_command WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                )
                AND dbSyncStatus != 'DONE'

                UNION ALL SELECT 1 FROM discount_usage
                WHERE dbSyncStatus != 'DONE' AND appliedToId IN (
                    SELECT id FROM order_table WHERE cashierId = ?
                    UNION ALL
                    SELECT id FROM order_item_table WHERE orderId IN (SELECT id FROM order_table WHERE cashierId = ?)
                )

                UNION ALL SELECT 1 FROM void_event
                WHERE dbSyncStatus != 'DONE' AND appliedToId IN (
                    SELECT id FROM order_table WHERE cashierId = ?
                    UNION ALL
                    SELECT id FROM order_item_table WHERE orderId IN 
                    (SELECT id FROM order_table WHERE cashierId = ?)
                    UNION ALL
                    SELECT id FROM order_payment_table WHERE orderId IN 
                    (SELECT id FROM order_table WHERE cashierId = ?)
                    UNION ALL
                    SELECT id FROM service_charge_usage WHERE orderId IN 
                    (SELECT id FROM order_table WHERE cashierId = ?)
                )

                LIMIT 1
            )
            """.trimIndent()

        // All 20 placeholders take the cashier id, so the array is sized by counting ? in the SQL.
        // The count holds only while ? appears nowhere else in the text.
        val paramCount = query.count { it == '?' }
        val queryArgs = Array<Any>(paramCount) { cashierId }

        db.query(query, queryArgs).use { return it.moveToFirst() && it.getInt(0) == 1 }
    }

    /**
     * Deletes KDS items of other orders that reference order items of the current cleanup batch.
     *
     * Returns the number of `order_kds_item_table` rows deleted.
     */
    private fun deleteCrossOrderKdsReferences(db: SupportSQLiteDatabase): Int {
        // Count before deleting so the number of removed rows can be reported.
        val crossOrderCount =
            sweepCount(
                db,
                "SELECT COUNT(*) FROM order_kds_item_table WHERE orderItemId IN (SELECT id FROM _cleanup_item_ids)",
            )
        // The DELETE is skipped when nothing matches. This must run while _cleanup_item_ids exists
        // and before the order items are deleted.
        if (crossOrderCount == 0) return 0
        safeExec(
            db,
            "order_kds_item_table(orderItemId)",
            "DELETE FROM order_kds_item_table WHERE orderItemId IN (SELECT id FROM _cleanup_item_ids)",
            emptyArray(),
        )
        return crossOrderCount
    }

    /**
     * Removes synced KDS items and commands whose parents no longer exist, in one transaction, and
     * logs what was left. Unsynced orphans are only counted. Items are deleted before commands, so
     * a command whose only children were orphan items just removed becomes deletable in the same
     * sweep.
     */
    private fun sweepKdsOrphans(db: SupportSQLiteDatabase) {
        Timber.tag(TAG).i("SqlStrategy -> sweepKdsOrphans")

        var skippedItems = 0
        var skippedCommands = 0
        var deletedItems = 0
        var blockedDoneCommands = 0
        var deletedCommands = 0
        db.beginTransaction()
        try {
            // Counted inside the transaction so the numbers reflect the same state the deletes
            // see.
            skippedItems =
                sweepCount(
                    db,
                    """
                SELECT COUNT(*) FROM order_kds_item_table
                WHERE dbSyncStatus != 'DONE'
                  AND ($KDS_ITEM_ORPHAN_PREDICATE)
                    """.trimIndent(),
                )
            skippedCommands =
                sweepCount(
                    db,
                    """
                    SELECT COUNT(*) FROM order_kds_command
                    WHERE dbSyncStatus != 'DONE'
                      AND orderId NOT IN (SELECT id FROM order_table)
                    """.trimIndent(),
                )
            deletedItems =
                sweepDelete(
                    db,
                    """
                DELETE FROM order_kds_item_table
                WHERE dbSyncStatus = 'DONE'
                  AND ($KDS_ITEM_ORPHAN_PREDICATE)
                    """.trimIndent(),
                )
            // A DONE command whose parent order is gone but which still has child items would trip
            // the FK constraint, so it is only counted and left for a later sweep.
            blockedDoneCommands =
                sweepCount(
                    db,
                    """
                    SELECT COUNT(*) FROM order_kds_command
                    WHERE dbSyncStatus = 'DONE'
                      AND orderId NOT IN (SELECT id FROM order_table)
                      AND id IN (SELECT commandId FROM order_kds_item_table)
                    """.trimIndent(),
                )
            // Only commands with no remaining KDS items are deleted, which excludes the blocked
            // commands counted above.
            deletedCommands =
                sweepDelete(
                    db,
                    """
                    DELETE FROM order_kds_command
                    WHERE dbSyncStatus = 'DONE'
                      AND orderId NOT IN (SELECT id FROM order_table)
                      AND id NOT IN (SELECT commandId FROM order_kds_item_table)
                    """.trimIndent(),
                )
            db.setTransactionSuccessful()
        } catch (e: SQLiteConstraintException) {
            // Last-resort safety net: if a dependency still blocks the delete, abort just this
            // sweep instead of crashing. The finally below rolls the transaction back.
            Timber.tag(TAG).w(e, "SqlStrategy -> sweepKdsOrphans aborted by FK, continuing")
            loggerManager.parrotWarn(
                "DataBaseMaintenance",
                "sweepKdsOrphans",
                "fkConstraintErrorSkipped",
                mapOf("error" to (e.message ?: "unknown")),
            )
            return
        } finally {
            // Commits when the transaction succeeded; rolls back on the FK abort.
            db.endTransaction()
        }

        // The deletion counts are logged only when the transaction committed, because the
        // constraint-error path returns early.
        if (deletedItems > 0 || deletedCommands > 0) {
            Timber.tag(TAG).i("SqlStrategy -> sweepKdsOrphans items:$deletedItems commands:$deletedCommands")
            loggerManager.parrotInfo(
                "DataBaseMaintenance",
                "sweepKdsOrphans",
                "orphansDeleted",
                mapOf(
                    "deletedKdsItems" to deletedItems,
                    "deletedKdsCommands" to deletedCommands,
                ),
            )
        }

        // Warns only when unsynced orphans or blocked commands were left behind.
        if (skippedItems <= 0 && skippedCommands <= 0 && blockedDoneCommands <= 0) return

        Timber.tag(TAG).w(
            "SqlStrategy -> sweepKdsOrphans skipped unsynced items:$skippedItems commands:$skippedCommands" +
                " blockedDoneCommands:$blockedDoneCommands",
        )
        loggerManager.parrotWarn(
            "DataBaseMaintenance",
            "sweepKdsOrphans",
            "unsyncedOrphansSkipped",
            mapOf(
                "skippedKdsItems" to skippedItems,
                "skippedKdsCommands" to skippedCommands,
                "blockedDoneKdsCommands" to blockedDoneCommands,
            ),
        )
    }
}
