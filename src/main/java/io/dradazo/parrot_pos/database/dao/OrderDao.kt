/*
 * Room data access for order_table: it reads orders by id, cashier session, table, state or time,
 * counts them, and rewrites their state, totals, cashier session and cash register. Most writes
 * also set dbSyncStatus to SYNC_REQUIRED, and the sync methods at the end read those rows back and
 * later set their status again by id or by time range. The SQL fragments OPEN_STATES, NO_CASHIER
 * and PENDING_SELECT are pasted into query strings at compile time, so every query shares one
 * meaning of an open order, an order without a session and a pending order. Searches with optional
 * filters are built at run time by OrderFilter, which keeps each bound value in the same order as
 * its placeholder, and run through the @RawQuery methods.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderLogic
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderOwnerType
import io.dradazo.parrot_pos.database.models.DBOrderPending
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBOrderSyncLogic
import io.dradazo.parrot_pos.database.models.DBOrderToClose
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.sync.DBChangeObject
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

// Orders still being worked on: not finished, voided, canceled or denied.
private const val OPEN_STATES = "('CREATED','ACCEPTED','OPEN','PAID')"

// An order without a cashier session.
private const val NO_CASHIER = "(cashierId IS NULL OR cashierId = '')"

// Pending orders with how far their CHARGED payments cover the total.
private const val PENDING_SELECT = "SELECT o.id, o.cashierId, o.tabName, o.eaterName, o.orderReference, " +
    "o.areaTableName, o.shortId, o.remaining, o.state, o.provider, o.total, o.deliveryIndex, " +
    "CASE WHEN o.state = 'FINISHED' THEN 'CLOSED_ORDER_WITH_PAYMENT_EDIT' " +
    "WHEN o.state = 'ACCEPTED' THEN 'ACCEPTED_PAYMENT' " +
    "WHEN IFNULL(p.paid, 0) = 0 THEN 'NOT_PAYMENT' " +
    "WHEN p.paid < o.total THEN 'PARTIAL_PAYMENT' " +
    "WHEN p.paid > o.total THEN 'EXCEEDING_PAYMENT' " +
    "ELSE 'COMPLETED_PAYMENT' END AS paymentStatus " +
    "FROM order_table o LEFT JOIN (SELECT orderId, SUM(amount) AS paid FROM order_payment_table " +
    "WHERE state = 'CHARGED' GROUP BY orderId) p ON p.orderId = o.id " +
    "WHERE (o.state IN $OPEN_STATES OR (o.state = 'FINISHED' AND o.remaining != 0)) "

/**
 * Besides its own queries, the interface provides the SyncDao<DBOrder> members that read and reset
 * the sync flag.
 */
@Dao
interface OrderDao : SyncDao<DBOrder> {

    /**
     * Kotlin lists of states that callers can bind as parameters, matching the SQL fragments
     * above.
     */
    companion object {
        /**
         * Same four states as OPEN_STATES, so a query bound with this list selects the same rows
         * as one that uses the fragment.
         */
        fun getOpenStates(): List<DBOrderState> =
            listOf(DBOrderState.CREATED, DBOrderState.ACCEPTED, DBOrderState.OPEN, DBOrderState.PAID)

        /**
         * Open states without PAID, the same set that getPayOrders and countUnassignedOpenOrders
         * write out as literals.
         */
        fun getNotPaidStates(): List<DBOrderState> =
            listOf(DBOrderState.CREATED, DBOrderState.ACCEPTED, DBOrderState.OPEN)

        /**
         * A property rather than a function, so the list is built once and shared.
         */
        val doneStates: List<DBOrderState> =
            listOf(DBOrderState.FINISHED, DBOrderState.VOIDED, DBOrderState.CANCELED, DBOrderState.DENIED)
    }

    /**
     * Null when no order has that id.
     */
    @Query("SELECT * FROM order_table WHERE id = :orderId")
    fun getById(orderId: String): DBOrder?

    @Query("SELECT * FROM order_table WHERE id IN (:ids)")
    fun getOrderByIDs(ids: List<String>): List<DBOrder>

    /**
     * Counts every order, whatever its state or session.
     */
    @Query("SELECT COUNT(id) FROM order_table")
    fun getCount(): Int

    /**
     * Reads only the columns needed for state logic instead of the whole row.
     */
    @Query("SELECT id, orderType, state, source, provider FROM order_table WHERE id = :orderId")
    fun getLogic(orderId: String): DBOrderLogic?

    @Query("SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE id = :orderId")
    fun getLogicWithTotal(orderId: String): DBOrderLogicWithTotal?

    @Query("SELECT ownerId, orderType FROM order_table WHERE id = :orderId")
    fun findOwnerIdByOrderId(orderId: String): DBOrderOwnerType?

    @Query("SELECT cashierId FROM order_table WHERE id = :orderId")
    fun getCashierIdByOrderId(orderId: String): String?

    @Query("SELECT IFNULL(MAX(orderNumber), 0) FROM order_table")
    fun getLatestOrderNumber(): Int

    /**
     * Orders created on the reference time's local day; timeZoneOffset is an SQLite modifier such
     * as "-06:00".
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE date(createdAt / 1000, 'unixepoch', :timeZoneOffset) = date(:referenceTime / 1000, 'unixepoch', :timeZoneOffset)")
    fun getLatestOrderReference(referenceTime: Long, timeZoneOffset: String): Int

    /**
     * Both bounds are inclusive and use createdAt's epoch milliseconds.
     */
    @Query("SELECT * FROM order_table WHERE createdAt >= :from AND createdAt <= :to")
    fun filterInRange(from: Long, to: Long): List<DBOrder>

    /**
     * Orders created exactly at cutoff are counted.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE createdAt >= :cutoff")
    fun countOrdersCreatedSince(cutoff: Long): Int

    /**
     * Single-session overload; the list overload below matches any of several sessions.
     */
    @Query("SELECT * FROM order_table WHERE cashierId = :cashierId")
    fun filterByCashierSessionId(cashierId: String): List<DBOrder>

    /**
     * An empty list yields IN () and matches no order.
     */
    @Query("SELECT * FROM order_table WHERE cashierId IN (:cashierIds)")
    fun filterByCashierSessionId(cashierIds: List<String>): List<DBOrder>

    @Query("SELECT * FROM order_table WHERE cashierId = :cashierId AND ownerId = :ownerId")
    fun filterByCashierSessionIdAndOwnerId(cashierId: String, ownerId: String): List<DBOrder>

    /**
     * Drops any order that has at least one row in order_retention.
     */
    @Query("SELECT o.* FROM order_table o WHERE o.cashierId = :cashierId AND NOT EXISTS (SELECT 1 FROM order_retention r WHERE r.orderId = o.id)")
    fun filterByCashierIdWithoutRetention(cashierId: String): List<DBOrder>

    /**
     * Ids only, so callers avoid loading whole rows.
     */
    @Query("SELECT id FROM order_table WHERE cashierId = :cashierId")
    fun getOrderIdsByCashierSessionId(cashierId: String): List<String>

    /**
     * Int count; the list overload below returns a Long.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE cashierId = :cashierId")
    fun countOrdersByCashierId(cashierId: String): Int

    /**
     * An empty list counts zero.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE cashierId IN (:cashierIds)")
    fun countOrdersByCashierIds(cashierIds: List<String>): Long

    /**
     * Counts a table's orders in any of the bound states, for example CREATED and OPEN.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE areaTableId = :areaTableId AND state IN (:states)")
    fun countByTableAndStates(areaTableId: String, states: List<DBOrderState>): Int

    /**
     * DISTINCT returns each table once, and null or empty table ids are skipped.
     */
    @Query("SELECT DISTINCT areaTableId FROM order_table WHERE state IN (:states) AND areaTableId IS NOT NULL AND areaTableId != ''")
    fun tablesWithOrderInStates(states: List<DBOrderState>): List<String>

    /**
     * A null user id gives every user's orders.
     */
    @Query("SELECT * FROM order_table WHERE state IN ('CREATED','ACCEPTED','OPEN') AND (:userId IS NULL OR ownerId = :userId) ORDER BY createdAt DESC")
    fun getPayOrders(userId: String?): List<DBOrder>

    /**
     * Includes PAID orders, and carries total and remaining so the caller can settle each order
     * before closing it.
     */
    @Query("SELECT id, provider, total, remaining FROM order_table WHERE state IN $OPEN_STATES")
    fun getOrdersToForceClose(): List<DBOrderToClose>

    // Orders without a cashier session

    @Query("SELECT COUNT(id) FROM order_table WHERE $NO_CASHIER AND createdAt > :lastFinishedAt")
    fun countMissingCashierNewOrders(lastFinishedAt: Long): Int

    /**
     * Counts the same orders as the overload above, limited to one register. Only orders created
     * strictly after lastFinishedAt count as new.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE $NO_CASHIER AND cashRegisterId = :cashRegisterId AND createdAt > :lastFinishedAt")
    fun countMissingCashierNewOrders(cashRegisterId: String, lastFinishedAt: Long): Int

    /**
     * Splits at lastFinishedAt with the new-orders count: an order created exactly at
     * lastFinishedAt is counted here if open and never there, so the two counts do not overlap.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE $NO_CASHIER AND state IN $OPEN_STATES AND createdAt <= :lastFinishedAt")
    fun countMissingCashierOpenOrders(lastFinishedAt: Long): Int

    @Query("SELECT COUNT(id) FROM order_table WHERE $NO_CASHIER AND state IN $OPEN_STATES AND cashRegisterId = :cashRegisterId AND createdAt <= :lastFinishedAt")
    fun countMissingCashierOpenOrders(cashRegisterId: String, lastFinishedAt: Long): Int

    /**
     * Leaves out PAID, so this count plus countUnassignedPaidOrders equals the number of
     * unassigned orders in OPEN_STATES.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE $NO_CASHIER AND state IN ('CREATED','ACCEPTED','OPEN')")
    fun countUnassignedOpenOrders(): Int

    /**
     * Paid orders still waiting for a cashier session.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE $NO_CASHIER AND state = 'PAID'")
    fun countUnassignedPaidOrders(): Int

    /**
     * Every unassigned open order on every register and from every provider.
     */
    @Query("SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE $NO_CASHIER AND state IN $OPEN_STATES")
    fun getUnassignedOpenOrders(): List<DBOrderLogicWithTotal>

    /**
     * Default states come from getOpenStates, so without a second argument this matches the same
     * states as OPEN_STATES.
     */
    @Query("SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE $NO_CASHIER AND provider = :provider AND state IN (:paymentStates)")
    fun getUnassignedOpenOrdersByProvider(
        provider: DBOrderProvider,
        paymentStates: List<DBOrderState> = getOpenStates()
    ): List<DBOrderLogicWithTotal>

    /**
     * An empty cash register id matches every register.
     */
    @Query("SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE $NO_CASHIER AND provider = :provider AND state IN $OPEN_STATES AND (:cashRegisterId = '' OR cashRegisterId = :cashRegisterId)")
    fun getUnassignedOpenOrdersByProvider(cashRegisterId: String, provider: DBOrderProvider): List<DBOrderLogicWithTotal>

    /**
     * Only orders created after lastFinishedAt get the session; older orders without one are left
     * as they are.
     */
    @Query("UPDATE order_table SET cashierId = :cashierId, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE $NO_CASHIER AND createdAt > :lastFinishedAt")
    fun updateMissingCashierIdOrders(cashierId: String, updatedAt: Long, lastFinishedAt: Long)

    /**
     * Moves orders without a session from lastCashRegisterId to the new register and gives them
     * the session, touching only orders created after the last session closed.
     */
    @Query("UPDATE order_table SET cashRegisterId = :newCashRegisterId, cashierId = :cashierId, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE $NO_CASHIER AND cashRegisterId = :lastCashRegisterId AND createdAt > :lastCashierSessionClosedAt")
    fun updateCashRegisterIdToOrdersWithoutCashier(
        newCashRegisterId: String,
        cashierId: String,
        lastCashRegisterId: String,
        lastCashierSessionClosedAt: Long,
        updatedAt: Date
    )

    /**
     * Unlike the previous update, this one leaves updatedAt unchanged but still marks the rows for
     * sync.
     */
    @Query("UPDATE order_table SET cashierId = :cashierId, dbSyncStatus = 'SYNC_REQUIRED' WHERE $NO_CASHIER AND cashRegisterId = :cashRegisterId AND createdAt > :lastCashierSessionClosedAt")
    fun updateCashierSessionIdToOrdersWithoutCashier(cashierId: String, cashRegisterId: String, lastCashierSessionClosedAt: Long)

    /**
     * Integration orders left without a cashier session go to the latest open one. Returns how many
     * orders were reassigned.
     */
    @Query("UPDATE order_table SET cashierId = (SELECT id FROM cashier_session WHERE state = 'OPEN' ORDER BY createdAt DESC LIMIT 1), cashRegisterId = (SELECT cashRegisterId FROM cashier_session WHERE state = 'OPEN' ORDER BY createdAt DESC LIMIT 1), dbSyncStatus = 'SYNC_REQUIRED' WHERE provider != 'PARROT' AND $NO_CASHIER AND EXISTS (SELECT 1 FROM cashier_session WHERE state = 'OPEN')")
    fun assignOrphanIntegrationOrdersToLatestSession(): Int

    /**
     * Writes an empty string rather than NULL; NO_CASHIER treats both as no session, so these
     * orders then appear in the unassigned queries.
     */
    @Query("UPDATE order_table SET cashierId = '', updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (:orderIds)")
    fun removeCashierSessionFromOrders(orderIds: List<String>, updatedAt: Date)

    // Pending orders when closing a cashier

    @Query("$PENDING_SELECT AND o.createdAt >= :createdAt ORDER BY o.createdAt")
    fun getPendingOrdersToCloseCashier(createdAt: Date): List<DBOrderPending>

    /**
     * Selects the session's own pending orders plus pending orders on the same register that have
     * no session.
     */
    @Query("$PENDING_SELECT AND (o.cashierId = :cashierSessionId OR (o.cashRegisterId = :cashRegisterId AND (o.cashierId IS NULL OR o.cashierId = ''))) ORDER BY o.createdAt")
    fun getPendingOrdersToCloseCashier(cashierSessionId: String, cashRegisterId: String): List<DBOrderPending>

    /**
     * Counts the same rows as getPendingOrdersToCloseCashier(createdAt); the payment join there is
     * a LEFT JOIN and filters nothing.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE (state IN $OPEN_STATES OR (state = 'FINISHED' AND remaining != 0)) AND createdAt >= :createdAt")
    fun getPendingOrdersToCloseCashierCount(createdAt: Date): Int

    /**
     * Counts the same rows as the session and register variant of getPendingOrdersToCloseCashier.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE (state IN $OPEN_STATES OR (state = 'FINISHED' AND remaining != 0)) AND (cashierId = :cashierSessionId OR (cashRegisterId = :cashRegisterId AND $NO_CASHIER))")
    fun getPendingOrdersToCloseCashierCount(cashierSessionId: String, cashRegisterId: String): Int

    /**
     * Closed orders whose payments were edited afterwards, so they no longer add up.
     */
    @Query("SELECT COUNT(id) FROM order_table WHERE state = 'FINISHED' AND remaining != 0 AND createdAt >= :createdAt")
    fun countPendingOrders(createdAt: Date): Int

    // Updates

    @Query("UPDATE order_table SET state = :state, updatedAt = COALESCE(:updatedAt, updatedAt), dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :id")
    fun updateState(id: String, state: DBOrderState, updatedAt: Date?)

    /**
     * The timestamp goes to finishedAt; updatedAt defaults to the time of the call, not to that
     * timestamp.
     */
    @Query("UPDATE order_table SET state = :newState, cashierId = :cashierId, finishedAt = :timestamp, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :id")
    fun updateStateAndCashierId(id: String, newState: DBOrderState, cashierId: String?, timestamp: Date?, updatedAt: Date = Date())

    /**
     * Writes the given timestamp to both finishedAt and updatedAt. Rows whose ids are not in the
     * list are untouched, and an empty list changes nothing.
     */
    @Query("UPDATE order_table SET state = :state, cashierId = :cashierId, managedAction = :localOrderAction, finishedAt = :updateTimestampForLocalAction, updatedAt = :updateTimestampForLocalAction, dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (:parrotUuids)")
    fun updateForceClose(
        parrotUuids: List<String>,
        state: DBOrderState,
        cashierId: String?,
        localOrderAction: DBOrderAction,
        updateTimestampForLocalAction: Date
    )

    /**
     * Same statement as updateForceClose.
     */
    @Query("UPDATE order_table SET state = :state, cashierId = :cashierId, managedAction = :localOrderAction, finishedAt = :updateTimestampForLocalAction, updatedAt = :updateTimestampForLocalAction, dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (:parrotUuids)")
    fun updateStateCashierAndAction(
        parrotUuids: List<String>,
        state: DBOrderState,
        cashierId: String?,
        localOrderAction: DBOrderAction,
        updateTimestampForLocalAction: Date
    )

    /**
     * Changes only the managed action, yet still marks the order for sync.
     */
    @Query("UPDATE order_table SET managedAction = :managedAction, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :orderId")
    fun updateManagedAction(orderId: String, managedAction: DBOrderAction)

    /**
     * Together with state, remaining decides pending status: a FINISHED order whose remaining is
     * not zero appears in the pending queries.
     */
    @Query("UPDATE order_table SET total = :total, discountsAmount = :discountsAmount, serviceChargesAmount = :serviceChargesAmount, itemsTotal = :itemsTotal, remaining = :remaining, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :orderId")
    fun updateTotal(
        orderId: String,
        total: Int,
        discountsAmount: Int,
        serviceChargesAmount: Int,
        itemsTotal: Int,
        remaining: Int,
        updatedAt: Date
    )

    /**
     * Marks the order for sync but leaves updatedAt unchanged.
     */
    @Query("UPDATE order_table SET quickService = :quickService, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :orderId")
    fun updateQuickService(orderId: String, quickService: Boolean)

    /**
     * Does not touch dbSyncStatus or updatedAt, so this change alone never reaches the sync
     * queries.
     */
    @Query("UPDATE order_table SET receiptPrinted = :receiptPrinted WHERE id = :orderId")
    fun updateReceiptPrinted(orderId: String, receiptPrinted: Boolean)

    /**
     * Local flag only; not marked for sync.
     */
    @Query("UPDATE order_table SET alreadySeen = :alreadySeen WHERE id = :orderId")
    fun updateSeen(orderId: String, alreadySeen: Boolean)

    /**
     * Applies the flag to every order on the register, whatever its state.
     */
    @Query("UPDATE order_table SET alreadySeen = :alreadySeen WHERE cashRegisterId = :cashRegisterId")
    fun updateSeenAllItems(cashRegisterId: String, alreadySeen: Boolean)

    /**
     * The command time goes into updatedAt without marking the rows for sync; it defaults to the
     * time of the call.
     */
    @Query("UPDATE order_table SET updatedAt = :commandAt WHERE id IN (:orderIds)")
    fun updateCommandAt(orderIds: List<String>, commandAt: Date = Date())

    /**
     * Moves every order of the listed sessions to the register; an empty list changes nothing.
     */
    @Query("UPDATE order_table SET cashRegisterId = :cashRegisterId, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE cashierId IN (:cashierIds)")
    fun updateCashRegisterByCashierIds(cashierIds: List<String>, cashRegisterId: String, updatedAt: Date)

    /**
     * Only orders without a session created after createdAfter get the register and the session.
     */
    @Query("UPDATE order_table SET cashRegisterId = :cashRegisterId, cashierId = :cashierId, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE $NO_CASHIER AND createdAt > :createdAfter")
    fun updateCashRegisterByCreatedAt(cashRegisterId: String, cashierId: String, createdAfter: Date, updatedAt: Date)

    /**
     * Moves the orders of the migrated cashier sessions to the cash register, and the orders made
     * after the latest closing without a session to the migrated open session.
     */
    @Transaction
    fun migrateOrders(
        cashierSessionsToMigrate: List<DBCashierSession>,
        cashRegisterId: String,
        latestFinishedAt: Date,
        currentDate: Date
    ) {
        // First, orders already tied to one of the migrated sessions move to the register.
        updateCashRegisterByCashierIds(cashierSessionsToMigrate.map { it.id }, cashRegisterId, currentDate)
        // lastOrNull takes the last OPEN session in list order; with none open the id is an empty
        // string, which NO_CASHIER still counts as no session.
        val openSessionId = cashierSessionsToMigrate.lastOrNull { it.state == DBCashierSessionState.OPEN }?.id ?: ""
        // Then orders without a session made after the latest closing get the register and that
        // open session.
        updateCashRegisterByCreatedAt(cashRegisterId, openSessionId, latestFinishedAt, currentDate)
    }

    // Search

    @RawQuery
    fun searchOrders(query: SupportSQLiteQuery): List<DBOrder>

    /**
     * The raw query must select a single count column for Room to map it to Int.
     */
    @RawQuery
    fun countOrders(query: SupportSQLiteQuery): Int

    /**
     * An empty type list counts every order type.
     */
    fun countBySeen(cashRegisterId: String, alreadySeen: Boolean, orderTypes: List<String>): Int {
        // Booleans are bound as 1 or 0. ifEmpty turns an empty type list into null, which inList
        // skips, so orderTypes = [] counts every type rather than none.
        val filter = OrderFilter("cashRegisterId = ?", listOf(cashRegisterId))
            .and("alreadySeen = ?", if (alreadySeen) 1 else 0)
            .inList("orderType", orderTypes.ifEmpty { null })
        // The statement becomes SELECT COUNT(id) FROM order_table WHERE cashRegisterId = ? AND
        // alreadySeen = ? plus any type condition.
        return countOrders(filter.query("SELECT COUNT(id) FROM order_table"))
    }

    /**
     * Null lists and a null receiptPrinted leave that filter out; page starts at 1.
     */
    fun search(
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
        pageSize: Int
    ): List<DBOrder> {
        // Only a null list skips a filter here; an empty list gives IN () and the search returns
        // no orders.
        var filter = OrderFilter("cashRegisterId = ?", listOf(cashRegisterId))
            .inList("provider", providers)
            .inList("brandId", brandIds)
            .inList("orderTypeNameId", orderTypeNameIds)
            .inList("ownerId", ownerIds)
            .inList("serviceAreaId", sectionIds)
            .inList("orderType", orderTypes)
            .inList("state", orderStates)
        // A null or blank query adds no text condition.
        if (!query.isNullOrBlank()) {
            // The text is bound as a value, so the user's input cannot change the SQL; a % or _ in
            // it still acts as a LIKE wildcard.
            val like = "%$query%"
            // One placeholder per searched column, so the same pattern is passed six times.
            filter = filter.and(
                "(orderReference LIKE ? OR tabName LIKE ? OR eaterName LIKE ? OR shortId LIKE ? OR areaTableName LIKE ? OR ownerName LIKE ?)",
                like, like, like, like, like, like
            )
        }
        // A null flag leaves receipt state unfiltered; true binds 1 and false binds 0.
        if (receiptPrinted != null) filter = filter.and("receiptPrinted = ?", if (receiptPrinted) 1 else 0)
        // Keeps only orders linked to a table, treating NULL and an empty id alike.
        if (hasTables) filter = filter.and("areaTableId IS NOT NULL AND areaTableId != ''")
        // Newest orders first. Page 1 with pageSize 20 gives OFFSET 0, and page 3 gives OFFSET 40.
        return searchOrders(filter.query("SELECT * FROM order_table", "ORDER BY createdAt DESC", page, pageSize))
    }

    /**
     * Uses the same reportFilter as countOrderReport, so the pages and the total count cover the
     * same orders.
     */
    fun searchOrderReport(
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?,
        cashierIds: List<String>,
        page: Int,
        pageSize: Int
    ): List<DBOrder> = searchOrders(
        reportFilter(cashierIds, providers, ownerIds, orderTypeNameIds, orderStates)
            .query("SELECT * FROM order_table", "ORDER BY createdAt DESC", page, pageSize)
    )

    /**
     * Counts the rows searchOrderReport pages through, without LIMIT.
     */
    fun countOrderReport(
        cashierIds: List<String>,
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?
    ): Int = countOrders(
        reportFilter(cashierIds, providers, ownerIds, orderTypeNameIds, orderStates)
            .query("SELECT COUNT(id) FROM order_table")
    )

    /**
     * 1 = 1 gives a WHERE clause that every later AND can attach to. cashierIds is never null, so
     * an empty list always gives IN () and no rows.
     */
    private fun reportFilter(
        cashierIds: List<String>,
        providers: List<String>?,
        ownerIds: List<String>?,
        orderTypeNameIds: List<String>?,
        orderStates: List<String>?
    ): OrderFilter = OrderFilter("1 = 1", emptyList())
        .inList("cashierId", cashierIds)
        .inList("provider", providers)
        .inList("ownerId", ownerIds)
        .inList("orderTypeNameId", orderTypeNameIds)
        .inList("state", orderStates)

    // Sync

    @Query("SELECT id, updatedAt FROM order_table WHERE state IN $OPEN_STATES")
    fun notifyAutoRefresh(): Flow<List<DBChangeObject>>

    /**
     * Light projection of the rows waiting for sync, enough to decide what to send without loading
     * whole orders.
     */
    @Query("SELECT id, updatedAt, createdAt, source, alreadySeen, receiptPrinted FROM order_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    fun notifySyncLight(): Flow<List<DBOrderSyncLogic>>

    /**
     * Emits the full pending rows again after every change to order_table.
     */
    @Query("SELECT * FROM order_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBOrder>>

    /**
     * One-off read of the same rows that notifySync emits.
     */
    @Query("SELECT * FROM order_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBOrder>

    /**
     * Loads full rows by id whatever their sync status.
     */
    @Query("SELECT * FROM order_table WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBOrder>

    /**
     * Sets the status on the listed ids; an empty list changes nothing.
     */
    @Query("UPDATE order_table SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Marks every order DONE, including ones that were never flagged.
     */
    @Query("UPDATE order_table SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Both time bounds are inclusive and compare updatedAt in epoch milliseconds.
     */
    @Query("UPDATE order_table SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Changes only rows still at currentStatus and returns how many changed, so rows that moved to
     * another status in the meantime are left alone.
     */
    @Query("UPDATE order_table SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    /**
     * One row per status present, for example SYNC_REQUIRED with count 3; statuses that have no
     * orders are absent.
     */
    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM order_table GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Flow version of the same counts, emitted again after table changes.
     */
    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM order_table GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}

/**
 * WHERE conditions of an order query with their bound values, in order.
 */
internal class OrderFilter(private val where: String, private val args: List<Any>) {

    /**
     * Returns a new filter and leaves the receiver unchanged, which is why search reassigns its
     * variable. For example, where "a = ?" with args [x], and("b = ?", 1) gives "a = ? AND b = ?"
     * with args [x, 1].
     */
    fun and(condition: String, vararg values: Any): OrderFilter =
        OrderFilter("$where AND $condition", args + values)

    // A null list leaves the column unfiltered.
    fun inList(column: String, values: List<String>?): OrderFilter =
        if (values == null) this
        else and("$column IN (${values.joinToString(",") { "?" }})", *values.toTypedArray())

    /**
     * With the default pageSize of 0 no LIMIT is added, so the query returns every matching row.
     */
    fun query(select: String, orderBy: String = "", page: Int = 0, pageSize: Int = 0): SimpleSQLiteQuery {
        // coerceAtLeast keeps the offset at zero when page is 0 or negative, so page 0 reads the
        // same rows as page 1.
        val limit = if (pageSize > 0) " LIMIT $pageSize OFFSET ${(page - 1).coerceAtLeast(0) * pageSize}" else ""
        // The args keep the order in which conditions were added, which matches the order of the ?
        // placeholders in where.
        return SimpleSQLiteQuery("$select WHERE $where $orderBy$limit", args.toTypedArray())
    }
}
