/*
 * Room access to the order_retention table: deletes, lookups by cashier session, order, owner and
 * state, and the sync bookkeeping declared by SyncDao. Each row carries a dbSyncStatus column. The
 * override methods count rows per status, list or stream the rows marked SYNC_REQUIRED, and move
 * rows between statuses by id, by updatedAt range or all at once.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderRetentionDao : SyncDao<DBOrderRetention> {
    /**
     * Returns the number of deleted rows; a null id compares as NULL and matches nothing, so the
     * result is 0.
     */
    @Query("DELETE FROM order_retention WHERE cashierId = :cashierSessionId")
    fun deleteByCashierSessionId(cashierSessionId: String?): Int

    /**
     * Room expands ids into one placeholder per element; an empty list deletes nothing and returns
     * 0.
     */
    @Query("DELETE FROM order_retention WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    /**
     * Clears every row whatever its dbSyncStatus, so rows still marked SYNC_REQUIRED go too.
     */
    @Query("DELETE FROM order_retention")
    fun dropAll()

    @Query("SELECT * FROM order_retention WHERE cashierId = :cashierSessionId")
    fun filterByCashierSessionId(cashierSessionId: String?): List<DBOrderRetention>

    /**
     * The inner join keeps only retentions whose order row exists and is FINISHED, and the state
     * defaults to PAID; a PAID retention on an OPEN order, or on an order absent from order_table,
     * is left out.
     */
    @Query("  SELECT ret.* FROM order_retention AS ret INNER JOIN order_table AS o ON ret.orderId = o.id WHERE ret.cashierId IN (:cashierSessionIds) AND ret.state = :dBOrderRetentionState AND o.state IN ('FINISHED')")
    fun filterByCashierSessionIds(cashierSessionIds: List<String>, dBOrderRetentionState: DBOrderRetentionState = DBOrderRetentionState.PAID): List<DBOrderRetention>

    /**
     * Every parameter is compared with =, so null for any of them yields an empty list.
     */
    @Query("SELECT DISTINCT * FROM order_retention WHERE state = :state AND cashierId = :cashierSessionId AND ownerId = :ownerId AND cashMovementId=:cashMovementId")
    fun filterByOrderCashMovementId(state: DBOrderRetentionState, cashierSessionId: String?, ownerId: String?, cashMovementId: String?): List<DBOrderRetention>

    @Query("SELECT * FROM order_retention WHERE orderId = :orderId")
    fun filterByOrderId(orderId: String?): List<DBOrderRetention>

    @Query("SELECT DISTINCT * FROM order_retention WHERE state = :state AND cashierId = :cashierSessionId AND ownerId = :ownerId")
    fun filterByOrderState(state: DBOrderRetentionState, cashierSessionId: String?, ownerId: String?): List<DBOrderRetention>

    /**
     * AND binds tighter than OR, so the filter reads (cashierId matches and state is not VOIDED)
     * or (state OPEN, no cashierId, createdAt at or after sinceDate); the second branch ignores
     * cashierSessionId, so owners of unassigned open orders come back for any session, each user
     * once.
     */
    @Query("SELECT DISTINCT user_table.* FROM user_table INNER JOIN order_table ON user_table.id = order_table.ownerId WHERE order_table.cashierId = :cashierSessionId AND order_table.state NOT IN ('VOIDED') OR (order_table.state = 'OPEN' AND order_table.cashierId IS NULL AND order_table.createdAt>=:sinceDate)")
    fun filterUsersByCashierSessionId(cashierSessionId: String?, sinceDate: Date): List<DBUser>

    @Query("SELECT `order_retention`.`id` AS `id`, `order_retention`.`cashierId` AS `cashierId`, `order_retention`.`orderId` AS `orderId`, `order_retention`.`ownerId` AS `ownerId`, `order_retention`.`paymentTypeId` AS `paymentTypeId`, `order_retention`.`total` AS `total`, `order_retention`.`tip` AS `tip`, `order_retention`.`retention` AS `retention`, `order_retention`.`tipToPay` AS `tipToPay`, `order_retention`.`state` AS `state`, `order_retention`.`retentionType` AS `retentionType`, `order_retention`.`retentionAmount` AS `retentionAmount`, `order_retention`.`createdAt` AS `createdAt`, `order_retention`.`updatedAt` AS `updatedAt`, `order_retention`.`cashMovementId` AS `cashMovementId`, `order_retention`.`dbSyncStatus` AS `dbSyncStatus` FROM order_retention")
    fun getAll(): List<DBOrderRetention>

    @Query("SELECT COUNT(id) FROM order_retention")
    fun getCount(): Int

    /**
     * One row per sync status present with its row count; a status with no rows is absent rather
     * than zero.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_retention GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Same grouping as getDBSyncStatus, but as a Flow that Room re-queries and emits again
     * whenever order_retention changes.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_retention GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    @Query("SELECT * FROM order_retention WHERE id IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBOrderRetention>

    @Query("SELECT `order_retention`.`id` AS `id`, `order_retention`.`cashierId` AS `cashierId`, `order_retention`.`orderId` AS `orderId`, `order_retention`.`ownerId` AS `ownerId`, `order_retention`.`paymentTypeId` AS `paymentTypeId`, `order_retention`.`total` AS `total`, `order_retention`.`tip` AS `tip`, `order_retention`.`retention` AS `retention`, `order_retention`.`tipToPay` AS `tipToPay`, `order_retention`.`state` AS `state`, `order_retention`.`retentionType` AS `retentionType`, `order_retention`.`retentionAmount` AS `retentionAmount`, `order_retention`.`createdAt` AS `createdAt`, `order_retention`.`updatedAt` AS `updatedAt`, `order_retention`.`cashMovementId` AS `cashMovementId`, `order_retention`.`dbSyncStatus` AS `dbSyncStatus` FROM order_retention WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBOrderRetention>

    /**
     * Room reads the count as a Boolean that is true when nonzero: two PAID rows give 2, hence
     * true, while only non-PAID rows give 0, hence false.
     */
    @Query("SELECT count(orderId) FROM order_retention WHERE orderId = :id AND state = 'PAID'")
    fun isOrderPaid(id: String?): Boolean

    /**
     * Emits the SYNC_REQUIRED rows at once and again after each change to order_retention.
     */
    @Query("SELECT `order_retention`.`id` AS `id`, `order_retention`.`cashierId` AS `cashierId`, `order_retention`.`orderId` AS `orderId`, `order_retention`.`ownerId` AS `ownerId`, `order_retention`.`paymentTypeId` AS `paymentTypeId`, `order_retention`.`total` AS `total`, `order_retention`.`tip` AS `tip`, `order_retention`.`retention` AS `retention`, `order_retention`.`tipToPay` AS `tipToPay`, `order_retention`.`state` AS `state`, `order_retention`.`retentionType` AS `retentionType`, `order_retention`.`retentionAmount` AS `retentionAmount`, `order_retention`.`createdAt` AS `createdAt`, `order_retention`.`updatedAt` AS `updatedAt`, `order_retention`.`cashMovementId` AS `cashMovementId`, `order_retention`.`dbSyncStatus` AS `dbSyncStatus` FROM order_retention WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBOrderRetention>>

    /**
     * Has no WHERE clause: every row becomes DONE, not only those marked SYNC_REQUIRED.
     */
    @Query("UPDATE order_retention SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Touches every retention row of the order at once, setting state, updatedAt and sync status
     * together; a null orderId updates nothing.
     */
    @Query("UPDATE order_retention SET state = :toState, updatedAt = :updatedAt,dbSyncStatus=:_status WHERE orderId = :orderId")
    fun updateState(orderId: String?, toState: DBOrderRetentionState, _status: DBSyncStatus, updatedAt: Date)

    @Query("UPDATE order_retention SET dbSyncStatus=:_status WHERE id in (:id)")
    override fun updateSyncRequiredById(id: List<String>, _status: DBSyncStatus)

    /**
     * Both bounds are inclusive: with updatedFrom 100 and updatedTo 200, rows at 100 and 200
     * change and a row at 201 does not. Rows change whatever their current status.
     */
    @Query("UPDATE order_retention SET dbSyncStatus=:_status WHERE updatedAt >= :updatedFrom AND updatedAt<=:updatedTo")
    override fun updateSyncRequiredByRange(updatedFrom: Long, updatedTo: Long, _status: DBSyncStatus)

    /**
     * Unlike updateSyncRequiredByRange, only rows currently in fromStatus change, and the count of
     * changed rows is returned; three rows in range, two of them in fromStatus, give 2.
     */
    @Query("UPDATE order_retention SET dbSyncStatus=:toStatus WHERE dbSyncStatus=:fromStatus AND updatedAt >= :updatedFrom AND updatedAt<=:updatedTo")
    override fun updateSyncStatusByRange(updatedFrom: Long, updatedTo: Long, fromStatus: DBSyncStatus, toStatus: DBSyncStatus): Int
}
