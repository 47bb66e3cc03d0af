/*
 * Room queries for kitchen display commands and their sync status. The filter queries join each
 * command to its items in order_kds_item_table, group by command and return only command ids. The
 * count queries use the same HAVING rule as the matching paginated queries, so totals and pages
 * agree. updateCommandStateIfAllItemsFinished writes SYNC_REQUIRED, and notifySync and
 * getSyncRequiredList select rows in that status.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemConverters
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Caps the non-paginated filter queries at 3,000 ids. Because those queries sort newest first, the
 * oldest matching commands are the ones dropped.
 */
const val LIMIT_COMMANDS_FOR_FILTERS = 3_000

/**
 * A command is open while one of its items in the given kitchen areas is outside the finished
 * states, and closed when all of them are finished.
 */
@Dao
@TypeConverters(DBKdsOrderItemConverters::class)
interface KdsOrderCommandDao : SyncDao<DBKdsCommand> {
    @Query("SELECT * FROM order_kds_command WHERE id = :commandId")
    fun findCommandsById(commandId: String): DBKdsCommand

    /**
     * Results come back oldest command first.
     */
    @Query("SELECT * FROM order_kds_command WHERE orderId = :orderId ORDER BY createdAt")
    fun findCommandsByOrderId(orderId: String): List<DBKdsCommand>

    @Query("SELECT * FROM order_kds_command WHERE orderId IN (:orderIds) ORDER BY createdAt")
    fun findCommandsByOrderIds(orderIds: List<String>): List<DBKdsCommand>

    /**
     * The next position is one above the highest among the given cashiers. With no rows, IFNULL
     * makes it 1. For example, positions 4 and 7 give 8.
     */
    @Query("SELECT IFNULL(MAX(position), 0) + 1 FROM order_kds_command WHERE cashierId IN (:cashierIds)")
    fun getNewCommandPosition(cashierIds: List<String>): Int

    /**
     * A command is listed if any of its items in the areas has a state in the list. There is no
     * HAVING check here, unlike the paginated and count queries. Results come back newest first.
     */
    @Query("SELECT cs.id FROM order_kds_command cs INNER JOIN order_kds_item_table kds ON kds.commandId = cs.id WHERE kds.kitchenAreaId IN (:kitchenAreas) AND kds.kdsState IN (:states) GROUP BY cs.id ORDER BY cs.createdAt DESC LIMIT $LIMIT_COMMANDS_FOR_FILTERS")
    fun getOpenCommands(kitchenAreas: List<String>, states: List<DBOrderKdsState>): List<String>

    /**
     * Only commands whose every item in the areas is in allFilter pass. The CASE adds 1 per other
     * item, so the sum must be zero. For example, items in states A, A, B with allFilter [A] sum
     * to 1 and are left out.
     */
    @Query("SELECT cs.id FROM order_kds_command cs INNER JOIN order_kds_item_table kds ON kds.commandId = cs.id WHERE cs.cashierId IN (:cashierIds) AND kds.kitchenAreaId IN (:kitchenAreas) GROUP BY cs.id HAVING SUM(CASE WHEN kds.kdsState IN (:allFilter) THEN 0 ELSE 1 END) = 0 ORDER BY cs.createdAt DESC LIMIT $LIMIT_COMMANDS_FOR_FILTERS")
    fun getClosedCommandsByCashierIds(cashierIds: List<String>, kitchenAreas: List<String>, allFilter: List<DBOrderKdsState>): List<String>

    /**
     * A sum above zero means at least one item is outside the given states. offset counts
     * commands, not items, because grouping happens before LIMIT. For example, pageSize 20 with
     * offset 40 gives the third page, oldest first.
     */
    @Query("SELECT cs.id FROM order_kds_command cs INNER JOIN order_kds_item_table kds ON kds.commandId = cs.id WHERE kds.kitchenAreaId IN (:kitchenAreas) GROUP BY cs.id HAVING SUM(CASE WHEN kds.kdsState IN (:states) THEN 0 ELSE 1 END) > 0 ORDER BY cs.createdAt LIMIT :pageSize OFFSET :offset")
    fun getCommandsWithPagination(pageSize: Int, offset: Int, kitchenAreas: List<String>, states: List<DBOrderKdsState>): List<String>

    /**
     * Paginated form of getClosedCommandsByCashierIds, with the same zero-sum rule and newest
     * first.
     */
    @Query("SELECT cs.id FROM order_kds_command cs INNER JOIN order_kds_item_table kds ON kds.commandId = cs.id WHERE cs.cashierId IN (:cashierIds) AND kds.kitchenAreaId IN (:kitchenAreas) GROUP BY cs.id HAVING SUM(CASE WHEN kds.kdsState IN (:states) THEN 0 ELSE 1 END) = 0 ORDER BY cs.createdAt DESC LIMIT :limit OFFSET :offset")
    fun getClosedCommandsByCashierIdWithPagination(cashierIds: List<String>, limit: Int, offset: Int, kitchenAreas: List<String>, states: List<DBOrderKdsState>): List<String>

    /**
     * Groups items by commandId without joining order_kds_command. It counts the open set that
     * getCommandsWithPagination pages through.
     */
    @Query("SELECT COUNT(*) FROM (SELECT kds.commandId FROM order_kds_item_table kds WHERE kds.kitchenAreaId IN (:kitchenAreas) GROUP BY kds.commandId HAVING SUM(CASE WHEN kds.kdsState IN (:finishedStates) THEN 0 ELSE 1 END) > 0)")
    fun countOpenCommands(kitchenAreas: List<String>, finishedStates: List<DBOrderKdsState>): Int

    /**
     * Counts the closed set that getClosedCommandsByCashierIdWithPagination pages through.
     */
    @Query("SELECT COUNT(*) FROM (SELECT cs.id FROM order_kds_command cs INNER JOIN order_kds_item_table kds ON kds.commandId = cs.id WHERE cs.cashierId IN (:cashierIds) AND kds.kitchenAreaId IN (:kitchenAreas) GROUP BY cs.id HAVING SUM(CASE WHEN kds.kdsState IN (:finishedStates) THEN 0 ELSE 1 END) = 0)")
    fun countClosedCommandsByCashierIds(cashierIds: List<String>, kitchenAreas: List<String>, finishedStates: List<DBOrderKdsState>): Int

    /**
     * The != guard leaves commands already on that cashier untouched.
     */
    @Query("UPDATE order_kds_command SET cashierId = :cashierId WHERE orderId = :orderId AND cashierId != :cashierId")
    fun updateCashierIdIfRequired(orderId: String, cashierId: String)

    /**
     * Writes updatedAt, finishedAt and sync status together; a null finishedAt stores NULL.
     */
    @Query("UPDATE order_kds_command SET updatedAt = :editionDate, finishedAt = :finishedAt, dbSyncStatus = :syncStatus WHERE id = :commandId")
    fun updateState(commandId: String, editionDate: Date, syncStatus: DBSyncStatus, finishedAt: Date?)

    /**
     * Bulk form of updateState, with one timestamp for all ids.
     */
    @Query("UPDATE order_kds_command SET updatedAt = :updatedAt, finishedAt = :finishDate, dbSyncStatus = :syncStatus WHERE id IN (:commandIds)")
    fun updateStates(commandIds: List<String>, updatedAt: Date, syncStatus: DBSyncStatus, finishDate: Date?)

    /**
     * Closes the command only when none of its items is outside the finished states.
     */
    @Query("UPDATE order_kds_command SET updatedAt = :editionDate, finishedAt = :finishedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :commandId AND NOT EXISTS (SELECT 1 FROM order_kds_item_table WHERE commandId = :commandId AND kdsState NOT IN (:finishedStates))")
    fun updateCommandStateIfAllItemsFinished(commandId: String, editionDate: Date, finishedAt: Date?, finishedStates: List<DBOrderKdsState>): Int

    /**
     * Room re-emits whenever order_kds_command changes, each time with the rows still waiting for
     * sync.
     */
    @Query("SELECT * FROM order_kds_command WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBKdsCommand>>

    @Query("SELECT * FROM order_kds_command WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBKdsCommand>

    @Query("SELECT * FROM order_kds_command WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBKdsCommand>

    @Query("UPDATE order_kds_command SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Sets every row to DONE, whatever its current status or time.
     */
    @Query("UPDATE order_kds_command SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Both bounds are inclusive and compared as Long values against updatedAt.
     */
    @Query("UPDATE order_kds_command SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Only rows currently in currentStatus move. The return value is the number of rows changed.
     */
    @Query("UPDATE order_kds_command SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    /**
     * Returns one row per status present; statuses with no rows are absent, not zero.
     */
    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM order_kds_command GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Flow form of the status counts, re-emitted on each table change.
     */
    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM order_kds_command GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}
