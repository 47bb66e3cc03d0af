/*
 * Reads and writes split_check rows through Room: the checks of one order in position order, bulk
 * status changes that also flag rows for sync, and the SyncDao methods a sync process uses.
 * Pending rows are found by the literal dbSyncStatus 'SYNC_REQUIRED', and range updates filter on
 * updatedAt inclusively.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.database.models.SplitCheckStatus
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface SplitCheckDao : SyncDao<DBSplitCheck> {
    @Query("SELECT * FROM split_check WHERE id IN (:ids)")
    fun getSplitCheckByIDs(ids: List<String>): List<DBSplitCheck>

    /**
     * Rows come back in ascending incrementalPosition, so positions 2, 0, 1 are returned as 0, 1,
     * 2.
     */
    @Query("SELECT * FROM split_check WHERE orderId = :orderId ORDER BY incrementalPosition")
    fun getSplitChecksByOrderId(orderId: String): List<DBSplitCheck>

    /**
     * dbSyncStatus is forced to SYNC_REQUIRED whatever syncRequired is. Status is written as
     * ACTIVE or CANCELED; any other value throws IllegalArgumentException.
     */
    @Query("UPDATE split_check SET syncRequired = :syncRequired, status = :status, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (:ids)")
    fun updateStatus(syncRequired: Boolean, status: SplitCheckStatus, updatedAt: Date, ids: List<String>)

    /**
     * The flow re-runs the query whenever split_check changes and emits the new pending list.
     */
    @Query("SELECT * FROM split_check WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBSplitCheck>>

    @Query("SELECT * FROM split_check WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBSplitCheck>

    @Query("SELECT * FROM split_check WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBSplitCheck>

    @Query("UPDATE split_check SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Without a WHERE clause this marks every row DONE.
     */
    @Query("UPDATE split_check SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    @Query("UPDATE split_check SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Returns the number of rows changed, counting only rows still in currentStatus.
     */
    @Query("UPDATE split_check SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM split_check GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM split_check GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}
