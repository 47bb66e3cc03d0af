/*
 * Room DAO that is also the SyncDao for DBOrderItem. It pairs lookups on order_item_table with a
 * sync flag kept in dbSyncStatus. The state updates stamp updatedAt and set dbSyncStatus to
 * 'SYNC_REQUIRED', which makes those rows appear in getSyncRequiredList and in the notifySync
 * Flow. updateSyncRequiredById or updateAllSyncRequired then move rows to another status. Several
 * queries return narrow projections (DBOrderItemLogic, DBOrderItemWithOrderId) that read only the
 * listed columns, not whole rows.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemLogic
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderItemWithOrderId
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderItemDao : SyncDao<DBOrderItem> {
    /**
     * Returns the number of rows deleted. Ids with no row are ignored, so the result can be
     * smaller than ids.size.
     */
    @Query("DELETE FROM order_item_table WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    /**
     * A null orderId matches nothing, because in SQL orderId = NULL is never true, so the result
     * is then an empty list.
     */
    @Query("SELECT * FROM order_item_table WHERE orderId = :orderId")
    fun filterByOrder(orderId: String?): List<DBOrderItem>

    /**
     * All three conditions must hold, so an item of the right order and type but in another state
     * is left out. Only the five columns DBOrderItemLogic maps are read.
     */
    @Query("SELECT id, orderId, state, itemType, totalPrice FROM order_item_table WHERE orderId = :orderId AND itemType = :itemType AND state = :state")
    fun filterByOrderIdAndTypeAndState(orderId: String?, itemType: DBOrderItemType, state: DBOrderItemState): List<DBOrderItemLogic>

    @Query("SELECT * FROM order_item_table WHERE orderId IN(:ids)")
    fun filterByOrderIds(ids: List<String>): List<DBOrderItem>

    @Query("SELECT id, orderId, state, itemType, totalPrice FROM order_item_table WHERE orderId = :orderId")
    fun filterLogicByOrder(orderId: String?): List<DBOrderItemLogic>

    /**
     * Both bounds are inclusive, and a row matches if either timestamp falls inside them. With
     * firstDate 100 and lastDate 200, a row created at 50 and updated at 150 is returned; one
     * created at 50 and updated at 250 is not.
     */
    @Query("SELECT * FROM order_item_table WHERE (updatedAt >= :firstDate AND updatedAt <= :lastDate) OR (createdAt >= :firstDate AND createdAt <= :lastDate)")
    fun filterUpdateAtCreatedAtBetween(firstDate: Long, lastDate: Long): List<DBOrderItem>

    @Query("SELECT * FROM order_item_table WHERE updatedAt >= :updatedAt")
    fun filterUpdateAtGTE(updatedAt: Long): List<DBOrderItem>

    /**
     * Returns only direct children whose parentId is one of the given ids. Children of those
     * children are found only if their own parent ids are passed in a further call.
     */
    @Query("SELECT * FROM order_item_table WHERE parentId IN (:orderItemIds)")
    fun getAddOns(orderItemIds: List<String>): List<DBOrderItem>

    /**
     * Every column is listed by name, so this list has to stay in step with the fields of
     * DBOrderItem. Without ORDER BY, the row order is not defined.
     */
    @Query("SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table")
    fun getAll(): List<DBOrderItem>

    @Query("SELECT * FROM order_item_table WHERE id = :id")
    fun getById(id: String?): DBOrderItem?

    @Query("SELECT COUNT(id) FROM order_item_table")
    fun getCount(): Int

    /**
     * Returns one StatusCount per distinct dbSyncStatus value present. A status with no rows does
     * not appear at all, so a missing entry means zero.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_item_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Uses the same grouping as getDBSyncStatus, but as a Flow that Room re-runs and emits again
     * whenever order_item_table changes.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_item_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    /**
     * Returns the subset of ids that already have a row. Comparing it with the input shows which
     * ids are not stored yet.
     */
    @Query("SELECT id FROM order_item_table WHERE id IN (:ids)")
    fun getExistingIds(ids: List<String>): List<String>

    @Query("SELECT id, orderId FROM order_item_table WHERE id IN (:ids)")
    fun getOrderItemsWithOrderIds(ids: List<String>): List<DBOrderItemWithOrderId>

    @Query("SELECT * FROM order_item_table WHERE id IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBOrderItem>

    /**
     * The literal 'SYNC_REQUIRED' is compared with the stored text of dbSyncStatus. It has to
     * match how DBSyncStatus values are written by updateSyncRequiredById and the state updates.
     */
    @Query("SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBOrderItem>

    @Query("SELECT id, orderId FROM order_item_table WHERE id = :id")
    fun getWithOrderId(id: String?): DBOrderItemWithOrderId?

    @Query("SELECT `order_item_table`.`id` AS `id`, `order_item_table`.`orderId` AS `orderId`, `order_item_table`.`parentId` AS `parentId`, `order_item_table`.`parentSku` AS `parentSku`, `order_item_table`.`productId` AS `productId`, `order_item_table`.`optionId` AS `optionId`, `order_item_table`.`name` AS `name`, `order_item_table`.`state` AS `state`, `order_item_table`.`itemType` AS `itemType`, `order_item_table`.`sectionTitle` AS `sectionTitle`, `order_item_table`.`serving` AS `serving`, `order_item_table`.`servingUnit` AS `servingUnit`, `order_item_table`.`quantity` AS `quantity`, `order_item_table`.`totalPrice` AS `totalPrice`, `order_item_table`.`currencyCode` AS `currencyCode`, `order_item_table`.`specialInstructions` AS `specialInstructions`, `order_item_table`.`updatedAt` AS `updatedAt`, `order_item_table`.`createdAt` AS `createdAt`, `order_item_table`.`taxes` AS `taxes`, `order_item_table`.`sku` AS `sku`, `order_item_table`.`transferCount` AS `transferCount`, `order_item_table`.`menuId` AS `menuId`, `order_item_table`.`dbSyncStatus` AS `dbSyncStatus`, `order_item_table`.`totalUnits` AS `totalUnits`, `order_item_table`.`commandAt` AS `commandAt`, `order_item_table`.`commandBy` AS `commandBy`, `order_item_table`.`commandByName` AS `commandByName`, `order_item_table`.`productPrice` AS `productPrice`, `order_item_table`.`category` AS `category`, `order_item_table`.`createKdsCommand` AS `createKdsCommand`, `order_item_table`.`separationName` AS `separationName` FROM order_item_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    /**
     * Uses the same filter as getSyncRequiredList as a Flow. Room emits the pending rows and emits
     * again after any change to order_item_table, even one that leaves the pending set as it was.
     */
    override fun notifySync(): Flow<List<DBOrderItem>>

    /**
     * Has no WHERE clause, so every row becomes 'DONE' whatever its current status.
     */
    @Query("UPDATE order_item_table SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Leaves state, updatedAt and dbSyncStatus as they are, so this change alone does not put rows
     * into the sync-required list. commandAt defaults to the time of each call.
     */
    @Query("UPDATE order_item_table SET commandAt=:commandAt WHERE orderId IN (:orderIds) ")
    fun updateCommandAt(orderIds: List<String>, commandAt: Date = Date())

    @Query("UPDATE order_item_table SET state = :state, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (:ids)")
    fun updateState(ids: List<String>, state: DBOrderItemState, updatedAt: Date)

    /**
     * Applies to every item of the order, whatever its current state. To change only items in a
     * given state, use updateStateByOrderAndState.
     */
    @Query("UPDATE order_item_table SET state = :state, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = :orderId")
    fun updateStateByOrder(orderId: String?, state: DBOrderItemState, updatedAt: Date)

    /**
     * Changes only items currently in oldState. For an order with items in states A, A and B,
     * oldState A and newState C updates the two A items and leaves B, and its sync status,
     * untouched.
     */
    @Query("UPDATE order_item_table SET state = :newState, updatedAt = :timestamp, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = :orderId AND state =:oldState ")
    fun updateStateByOrderAndState(orderId: String?, newState: DBOrderItemState, oldState: DBOrderItemState, timestamp: Date)

    /**
     * Sets the given status without touching updatedAt, so recording sync progress does not count
     * as an edit.
     */
    @Query("UPDATE order_item_table SET dbSyncStatus=:status WHERE id in (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)
}
