/*
 * Runs Room queries on the time_clock table of DBTimeClock rows. It looks up the newest row per
 * owner and fulfils the SyncDao contract: it finds rows marked 'SYNC_REQUIRED', loads rows by id,
 * and changes their dbSyncStatus by id, by updatedAt range or for the whole table. The two Flow
 * methods emit again whenever the table changes.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface TimeClockDao : SyncDao<DBTimeClock> {
    /**
     * Returns null when the owner has no rows; if createdAt values tie, the query does not fix
     * which row wins.
     */
    @Query("SELECT * FROM time_clock WHERE ownerId = :ownerId ORDER BY createdAt DESC LIMIT 1")
    fun getLastCreatedAtByOwnerId(ownerId: String): DBTimeClock?

    /**
     * Each owner's latest record.
     */
    @Query("SELECT t.* FROM time_clock t WHERE t.createdAt = (SELECT MAX(createdAt) FROM time_clock WHERE ownerId = t.ownerId)")
    fun getLastRecordsOfAllUsers(): List<DBTimeClock>

    @Query("SELECT * FROM time_clock WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBTimeClock>>

    @Query("SELECT * FROM time_clock WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBTimeClock>

    @Query("SELECT * FROM time_clock WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBTimeClock>

    @Query("UPDATE time_clock SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Marks every row 'DONE', whatever its current status.
     */
    @Query("UPDATE time_clock SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    @Query("UPDATE time_clock SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Returns the changed row count; only rows still at currentStatus move, so a repeat call
     * changes none.
     */
    @Query("UPDATE time_clock SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM time_clock GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM time_clock GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}
