/*
 * Room access to transfer_item rows, implementing the SyncDao contract that tracks unsynced rows
 * through the dbSyncStatus column. Rows waiting to sync hold 'SYNC_REQUIRED'. notifySync emits
 * that set as a Flow that re-queries when the table changes, and getSyncRequiredList reads it
 * once. The update methods move rows to another status by id, by updatedAt range, or all at once
 * to 'DONE'.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTransferItem
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface TransferItemDao : SyncDao<DBTransferItem> {
    @Query("SELECT * FROM transfer_item WHERE id IN (:ids)")
    fun getTransferItemsByIds(ids: List<String>): List<DBTransferItem>

    /**
     * A row must match both cashierId and ownerId.
     */
    @Query("SELECT * FROM transfer_item WHERE cashierId = :cashierId AND ownerId = :ownerId")
    fun getTransfersByOwner(cashierId: String, ownerId: String): List<DBTransferItem>

    /**
     * This compares against text, so it depends on the status being stored as the text
     * 'SYNC_REQUIRED'.
     */
    @Query("SELECT * FROM transfer_item WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBTransferItem>>

    @Query("SELECT * FROM transfer_item WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBTransferItem>

    @Query("SELECT * FROM transfer_item WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBTransferItem>

    @Query("UPDATE transfer_item SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * There is no WHERE clause, so every row becomes 'DONE' whatever its current status.
     */
    @Query("UPDATE transfer_item SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Both bounds are inclusive: from=100 and to=200 update rows with updatedAt of 100 or 200.
     */
    @Query("UPDATE transfer_item SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Returns the number of rows changed; rows not currently in currentStatus are left alone.
     */
    @Query("UPDATE transfer_item SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    /**
     * A status with no rows is absent from the result, not reported as zero.
     */
    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM transfer_item GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM transfer_item GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}
