/*
 * Serves kitchen_ticket for SyncDao. It reads one order's tickets in creation order and lists or
 * watches rows marked SYNC_REQUIRED. It rewrites dbSyncStatus by id, by updatedAt range or for all
 * rows, and counts rows per status.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBKitchenTicket
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface KitchenTicketDao : SyncDao<DBKitchenTicket> {
    @Query("SELECT * FROM kitchen_ticket WHERE orderId = :orderId ORDER BY createdAt")
    fun getKitchenTicketsByOrderId(orderId: String): List<DBKitchenTicket>

    @Query("SELECT * FROM kitchen_ticket WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBKitchenTicket>>

    @Query("SELECT * FROM kitchen_ticket WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBKitchenTicket>

    @Query("SELECT * FROM kitchen_ticket WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBKitchenTicket>

    @Query("UPDATE kitchen_ticket SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Sets every ticket to DONE, with no filter on its current status or time.
     */
    @Query("UPDATE kitchen_ticket SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Both bounds are inclusive, and any current status is overwritten.
     */
    @Query("UPDATE kitchen_ticket SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Changes only rows still in currentStatus and returns how many were changed.
     */
    @Query("UPDATE kitchen_ticket SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    /**
     * Only statuses present in the table get a row; a status with no tickets is absent rather than
     * counted as 0.
     */
    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM kitchen_ticket GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM kitchen_ticket GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}
