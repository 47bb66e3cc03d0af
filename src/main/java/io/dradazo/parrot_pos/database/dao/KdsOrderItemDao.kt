/*
 * Reads and writes kitchen display item rows in order_kds_item_table, and reads the joined
 * DBKdsOrderItemWithDetailsView view, through Room. Annotated queries look rows up by command,
 * order, order item, kitchen area or state. The default methods build SQL text with one
 * placeholder group per list and send it through the raw getKdsItems query, passing the arguments
 * in the same order as the placeholders. Sync methods return rows marked SYNC_REQUIRED, as a list
 * or as an observed Flow, and later rewrite their dbSyncStatus. The updateState overloads change
 * kdsState and timestamps, and two of them also set the sync flag.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import io.dradazo.local_comm.domain.entities.OrderKdsState
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemWithDetailsView
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface KdsOrderItemDao : SyncDao<DBKdsOrderItem> {
    /**
     * Updates each given row by primary key and returns how many rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(entity: List<DBKdsOrderItem>?): Int

    /**
     * Lists every table column explicitly, so the result maps straight onto DBKdsOrderItem fields.
     */
    @Query("SELECT `order_kds_item_table`.`id` AS `id`, `order_kds_item_table`.`commandId` AS `commandId`, `order_kds_item_table`.`orderId` AS `orderId`, `order_kds_item_table`.`orderItemId` AS `orderItemId`, `order_kds_item_table`.`kitchenAreaId` AS `kitchenAreaId`, `order_kds_item_table`.`kdsState` AS `kdsState`, `order_kds_item_table`.`quantity` AS `quantity`, `order_kds_item_table`.`updatedAt` AS `updatedAt`, `order_kds_item_table`.`createdAt` AS `createdAt`, `order_kds_item_table`.`finishedAt` AS `finishedAt`, `order_kds_item_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_kds_item_table")
    fun getAll(): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE commandId = :commandId")
    fun findKdsItemsByCommandId(commandId: String?): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE orderId = :orderId")
    fun findKdsItemsByOrderId(orderId: String?): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE commandId = :commandId AND kitchenAreaId IN (:kitchenAreaIds)")
    fun findKdsItemsByCommandIdAndKitchenAreas(commandId: String?, kitchenAreaIds: List<String>): List<DBKdsOrderItem>

    /**
     * Both filters must match, so a row needs one of the states and one of the areas.
     */
    @Query("SELECT * FROM order_kds_item_table WHERE kdsState IN(:states) AND kitchenAreaId in (:kitchenAreas)")
    fun findKdsItemsByKitchenAreasStates(states: List<DBOrderKdsState>, kitchenAreas: List<String>): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE id IN (:ids)")
    fun findKdsItemsByItemId(ids: List<String>): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE orderId IN(:orderIds)")
    fun findKdsItemsByOrderIds(orderIds: List<String>): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE commandId IN(:commandIds)")
    fun findKdsItemsByCommandIds(commandIds: List<String>): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE orderItemId = :orderItemId")
    fun findKdsItemsByOrderItemId(orderItemId: String?): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE orderItemId in (:orderItemIds)")
    fun findKdsItemsByOrderItemIds(orderItemIds: List<String>): List<DBKdsOrderItem>

    @Query("SELECT * FROM order_kds_item_table WHERE kdsState IN(:states)")
    fun findKdsItemsByStates(states: List<DBOrderKdsState>): List<DBKdsOrderItem>

    @Query("SELECT COUNT(*) FROM order_kds_item_table")
    fun getCount(): Int

    /**
     * Unlike getAll, only rows still waiting to be synced are returned.
     */
    @Query("SELECT `order_kds_item_table`.`id` AS `id`, `order_kds_item_table`.`commandId` AS `commandId`, `order_kds_item_table`.`orderId` AS `orderId`, `order_kds_item_table`.`orderItemId` AS `orderItemId`, `order_kds_item_table`.`kitchenAreaId` AS `kitchenAreaId`, `order_kds_item_table`.`kdsState` AS `kdsState`, `order_kds_item_table`.`quantity` AS `quantity`, `order_kds_item_table`.`updatedAt` AS `updatedAt`, `order_kds_item_table`.`createdAt` AS `createdAt`, `order_kds_item_table`.`finishedAt` AS `finishedAt`, `order_kds_item_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_kds_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBKdsOrderItem>

    /**
     * Room re-runs this query and emits a new list whenever order_kds_item_table changes, so
     * collectors see pending rows appear and disappear.
     */
    @Query("SELECT `order_kds_item_table`.`id` AS `id`, `order_kds_item_table`.`commandId` AS `commandId`, `order_kds_item_table`.`orderId` AS `orderId`, `order_kds_item_table`.`orderItemId` AS `orderItemId`, `order_kds_item_table`.`kitchenAreaId` AS `kitchenAreaId`, `order_kds_item_table`.`kdsState` AS `kdsState`, `order_kds_item_table`.`quantity` AS `quantity`, `order_kds_item_table`.`updatedAt` AS `updatedAt`, `order_kds_item_table`.`createdAt` AS `createdAt`, `order_kds_item_table`.`finishedAt` AS `finishedAt`, `order_kds_item_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_kds_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBKdsOrderItem>>

    /**
     * The status is written only to the listed ids; ids with no row are skipped.
     */
    @Query("UPDATE order_kds_item_table SET dbSyncStatus=:status WHERE id in (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Sets every row to DONE, whatever its current status, not only the SYNC_REQUIRED rows.
     */
    @Query("UPDATE order_kds_item_table SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Returns one count per distinct status, for example SYNC_REQUIRED 3 and DONE 40; a status
     * with no rows gets no entry.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_kds_item_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Runs the text built by the default methods below, whose IN lists change length with each
     * call and so cannot be written as one fixed annotated query.
     */
    @RawQuery
    fun getKdsItems(sxQuery: SimpleSQLiteQuery): List<DBKdsOrderItemWithDetailsView>

    /**
     * Each list element gets one placeholder from its transform, and the argument array holds
     * commandIds and then kitchenAreaIds, matching the order of the two IN groups. Results come
     * oldest first by createdAt.
     */
    fun getKdsItemsByCommandsId(commandIds: List<String>, kitchenAreaIds: List<String>): List<DBKdsOrderItemWithDetailsView> {
        val query = SimpleSQLiteQuery(
            "SELECT * FROM DBKdsOrderItemWithDetailsView WHERE commandId IN (" +
                commandIds.joinToString(",", transform = CommandsIdCommandPlaceholder) +
                ") AND kitchenAreaId IN (" +
                kitchenAreaIds.joinToString(",", transform = CommandsIdKitchenAreaPlaceholder) +
                ") ORDER BY createdAt",
            (commandIds + kitchenAreaIds).toTypedArray()
        )
        return getKdsItems(query)
    }

    /**
     * The arguments are commandIds, then kitchenAreas, then the state enum names, in the same
     * order as the three IN groups. For example, commands [c1], areas [k1, k2] and one state give
     * four arguments: c1, k1, k2 and the state's name.
     */
    fun getKdsItemsByKitchenAreasStates(commandIds: List<String>, kitchenAreas: List<String>, allFilter: List<DBOrderKdsState>): List<DBKdsOrderItemWithDetailsView> {
        val query = SimpleSQLiteQuery(
            "SELECT * FROM DBKdsOrderItemWithDetailsView WHERE commandId IN (" +
                commandIds.joinToString(",", transform = KitchenAreasStatesCommandPlaceholder) +
                ") AND kitchenAreaId IN (" +
                kitchenAreas.joinToString(",", transform = KitchenAreasStatesKitchenAreaPlaceholder) +
                ") AND kdsState IN (" +
                allFilter.joinToString(",", transform = KitchenAreasStatesStatePlaceholder) +
                ") ORDER BY createdAt",
            (commandIds + kitchenAreas + allFilter.map { it.name }).toTypedArray()
        )
        return getKdsItems(query)
    }

    /**
     * Unlike the other builders, the state filter comes first, so the state names come first in
     * the argument array and commandIds follow. The method is suspend, but the raw query it calls
     * is not.
     */
    suspend fun getKdsItemsByStates(states: List<OrderKdsState>, commandIds: List<String>): List<DBKdsOrderItemWithDetailsView> {
        val query = SimpleSQLiteQuery(
            "SELECT * FROM DBKdsOrderItemWithDetailsView WHERE kdsState IN (" +
                states.joinToString(",", transform = StatesStatePlaceholder) +
                ") AND commandId IN (" +
                commandIds.joinToString(",", transform = StatesKitchenAreaPlaceholder) +
                ") ORDER BY createdAt",
            (states.map { it.name } + commandIds).toTypedArray()
        )
        return getKdsItems(query)
    }

    /**
     * Each list element becomes a literal "?", so with one area and two states the text holds four
     * placeholders, bound to areaName, the area id and the two state names. An empty list leaves
     * IN (), which SQLite accepts and which matches no row.
     */
    fun getKdsItemsByAreaName(areaName: String, kitchenAreas: List<String>, allFilter: List<DBOrderKdsState>): List<DBKdsOrderItemWithDetailsView> {
        val query = SimpleSQLiteQuery(
            "SELECT * FROM DBKdsOrderItemWithDetailsView WHERE areaFilterName = ? AND kitchenAreaId IN (" +
                kitchenAreas.joinToString(",") { "?" } +
                ") AND kdsState IN (" +
                allFilter.joinToString(",") { "?" } +
                ") ORDER BY createdAt",
            (listOf(areaName) + kitchenAreas + allFilter.map { it.name }).toTypedArray()
        )
        return getKdsItems(query)
    }

    /**
     * The argument list is the cashierIds, then areaName appended as one element, then the areas,
     * then the state names. For example, cashiers [a, b], area "Bar", areas [k1] and states [S]
     * give a, b, Bar, k1 and the name of S, in the placeholder order.
     */
    fun getKdsItemsByCashierIdAndAreaName(cashierIds: List<String>, areaName: String, kitchenAreas: List<String>, allFilter: List<DBOrderKdsState>): List<DBKdsOrderItemWithDetailsView> {
        val query = SimpleSQLiteQuery(
            "SELECT * FROM DBKdsOrderItemWithDetailsView WHERE cashierId IN (" +
                cashierIds.joinToString(",") { "?" } +
                ") AND areaFilterName = ? AND kitchenAreaId IN (" +
                kitchenAreas.joinToString(",", transform = CashierIdAndAreaNameKitchenAreaPlaceholder) +
                ") AND kdsState IN (" +
                allFilter.joinToString(",", transform = CashierIdAndAreaNameStatePlaceholder) +
                ") ORDER BY createdAt",
            (cashierIds + areaName + kitchenAreas + allFilter.map { it.name }).toTypedArray()
        )
        return getKdsItems(query)
    }

    /**
     * Counts the items whose parent command in order_kds_command belongs to the cashier; the
     * result is the number of items, not commands.
     */
    @Query("\n        SELECT COUNT(*)\n        FROM order_kds_item_table kds\n        INNER JOIN order_kds_command cs ON kds.commandId = cs.id\n        WHERE cs.cashierId = :cashierId\n    ")
    suspend fun countItemsByCashierId(cashierId: String?): Int?

    @Query("\n    SELECT COUNT(DISTINCT areaFilterName)\n    FROM DBKdsOrderItemWithDetailsView\n    WHERE kitchenAreaId IN (:kitchenAreaIds)\n      AND commandId IN (:commandIds)\n  ")
    suspend fun countFiltersByCommandList(kitchenAreaIds: List<String>, commandIds: List<String>): Int

    @Query("\n        SELECT DISTINCT areaFilterName \n        FROM DBKdsOrderItemWithDetailsView \n        WHERE kitchenAreaId IN (:kitchenAreas) \n        AND commandId IN (:commandIds)\n    ")
    fun getFiltersForKds(kitchenAreas: List<String>, commandIds: List<String>): List<String>

    /**
     * Names come in alphabetical order, so paging is stable. With limit 10 and offset 20 the 21st
     * to 30th names are returned.
     */
    @Query("\n    SELECT DISTINCT areaFilterName\n    FROM DBKdsOrderItemWithDetailsView\n    WHERE kitchenAreaId IN (:kitchenAreas)\n      AND commandId IN (:commandIds)\n    ORDER BY areaFilterName\n    LIMIT :limit OFFSET :offset\n  ")
    fun getFiltersForKdsWithPaging(kitchenAreas: List<String>, commandIds: List<String>, limit: Int, offset: Int): List<String>

    /**
     * If several rows share the order item, Room returns the commandId from the first row; with no
     * match it returns null.
     */
    @Query("SELECT commandId FROM order_kds_item_table WHERE orderItemId = :orderItemId")
    fun findCommandIdByOrderItemId(orderItemId: String?): String?

    @Query("UPDATE order_kds_item_table SET kdsState = :kdsState, updatedAt = :editionDate, finishedAt = :finishedAt,  dbSyncStatus=:syncStatus WHERE orderItemId = :orderItemId")
    fun updateState(orderItemId: String?, kdsState: DBOrderKdsState, editionDate: Date, syncStatus: DBSyncStatus, finishedAt: Date?): Int

    /**
     * Matches on the row id, not on orderItemId, and also sets the sync status and finishedAt,
     * which may be null.
     */
    @Query("UPDATE order_kds_item_table SET kdsState = :kdsState, updatedAt = :editionDate, finishedAt = :finishedAt, dbSyncStatus=:syncStatus WHERE id IN (:orderItemIds)")
    suspend fun updateState(orderItemIds: List<String>, kdsState: DBOrderKdsState, editionDate: Date, syncStatus: DBSyncStatus, finishedAt: Date?)

    /**
     * Leaves dbSyncStatus and finishedAt unchanged, so a change made here is not flagged for sync
     * by this query.
     */
    @Query("UPDATE order_kds_item_table SET kdsState = :kdsState, updatedAt = :updatedAt WHERE id IN (:ids)")
    suspend fun updateState(ids: List<String>, kdsState: DBOrderKdsState, updatedAt: Date)

    /**
     * Returns how many rows were removed; ids with no row are skipped.
     */
    @Query("DELETE FROM order_kds_item_table WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int
}
