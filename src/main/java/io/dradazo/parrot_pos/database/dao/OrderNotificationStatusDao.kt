/*
 * Room DAO and SyncDao for rows of order_notification_status; an order can have several such rows,
 * each with its own status and createdAt. updateStatusByOrderId stamps updatedAt and flags rows
 * 'SYNC_REQUIRED', so that getSyncRequiredList and notifySync return them. The range and id
 * updates change only dbSyncStatus. getLastStatusForOrderIds picks the newest row per order.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderNotificationStatusDao : SyncDao<DBOrderNotificationStatus> {
    /**
     * Both ends are inclusive, and the update applies whatever the row's current status is.
     * updateSyncStatusByRange, by contrast, also checks the old status.
     */
    @Query("UPDATE order_notification_status SET dbSyncStatus=:syncStatus WHERE updatedAt >= :updatedFrom AND updatedAt<=:updatedTo")
    override fun updateSyncRequiredByRange(updatedFrom: Long, updatedTo: Long, syncStatus: DBSyncStatus)

    @Query("UPDATE order_notification_status SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    @Query("DELETE FROM order_notification_status WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    @Query("SELECT * FROM order_notification_status WHERE orderId in (:ordersIds)")
    fun filterByOrdersIds(ordersIds: List<String>): List<DBOrderNotificationStatus>

    /**
     * Deletes every row in the table, whether or not it is still pending sync.
     */
    @Query("DELETE FROM order_notification_status")
    fun dropAll()

    @Query("SELECT * FROM order_notification_status WHERE id in (:ids)")
    fun getOrderStatusByIDs(ids: List<String>): List<DBOrderNotificationStatus>

    @Query("SELECT `order_notification_status`.`id` AS `id`, `order_notification_status`.`orderId` AS `orderId`, `order_notification_status`.`status` AS `status`, `order_notification_status`.`createdAt` AS `createdAt`, `order_notification_status`.`updatedAt` AS `updatedAt`, `order_notification_status`.`dbSyncStatus` AS `dbSyncStatus` FROM order_notification_status WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBOrderNotificationStatus>

    @Query("SELECT `order_notification_status`.`id` AS `id`, `order_notification_status`.`orderId` AS `orderId`, `order_notification_status`.`status` AS `status`, `order_notification_status`.`createdAt` AS `createdAt`, `order_notification_status`.`updatedAt` AS `updatedAt`, `order_notification_status`.`dbSyncStatus` AS `dbSyncStatus` FROM order_notification_status WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBOrderNotificationStatus>>

    @Query("SELECT * FROM order_notification_status WHERE updatedAt >= :updatedFrom")
    fun filterUpdatedGTE(updatedFrom: Long): List<DBOrderNotificationStatus>

    /**
     * Overwrites the status of every row of the order, not only the newest one, and flags all of
     * them for sync.
     */
    @Query("UPDATE order_notification_status SET status = :status, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = :orderId")
    fun updateStatusByOrderId(orderId: String?, status: DBNotificationStatus, updatedAt: Date)

    @Query("UPDATE order_notification_status SET dbSyncStatus=:syncStatus WHERE id in (:orderNotificationStatusIds)")
    override fun updateSyncRequiredById(orderNotificationStatusIds: List<String>, syncStatus: DBSyncStatus)

    @Query("SELECT COUNT(*) FROM order_notification_status")
    fun getCount(): Int

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_notification_status GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_notification_status GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    /**
     * Works as a compare-and-set and returns the number of changed rows. Take range 100..200 and
     * three rows: one updated at 150 with DONE, one at 150 with SYNC_REQUIRED, one at 250 with
     * DONE. With oldsync DONE and newsync SYNC_REQUIRED, only the first row changes, and the call
     * returns 1.
     */
    @Query("UPDATE order_notification_status SET dbSyncStatus=:newsync WHERE dbSyncStatus=:oldsync AND updatedAt >= :updatedFrom AND updatedAt<=:updatedTo")
    override fun updateSyncStatusByRange(updatedFrom: Long, updatedTo: Long, oldsync: DBSyncStatus, newsync: DBSyncStatus): Int

    @Query("SELECT * FROM order_notification_status WHERE id IN(:itemIds)")
    override fun getSyncObjectsById(itemIds: List<String>): List<DBOrderNotificationStatus>

    /**
     * For each requested order, keeps the rows whose createdAt equals that order's maximum. GROUP
     * BY then leaves one row per order, an arbitrary one if two rows share the maximum. Results
     * are sorted by that latest createdAt, ascending: order A with rows at 10 and 20 and order B
     * with one at 15 give B@15, then A@20. Orders with no rows are absent.
     */
    @Query("SELECT * FROM order_notification_status AS s WHERE s.orderId in(:orderIds) AND s.orderId IN (SELECT DISTINCT orderId FROM order_notification_status) AND s.createdAt = (SELECT MAX(latest.createdAt) FROM order_notification_status AS latest WHERE latest.orderId = s.orderId) GROUP BY s.orderId ORDER BY s.createdAt")
    fun getLastStatusForOrderIds(orderIds: List<String>): List<DBOrderNotificationStatus>
}
