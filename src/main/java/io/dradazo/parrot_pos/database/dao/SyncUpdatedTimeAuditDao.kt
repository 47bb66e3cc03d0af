/*
 * Room access to sync_updated_time_audit: plain inserts, a newest-first list, deletes by id and a
 * Flow of the row count.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import io.dradazo.parrot_pos.database.models.DBSyncTimeAudit

import kotlinx.coroutines.flow.Flow

@Dao
interface SyncUpdatedTimeAuditDao {
    /**
     * No conflict strategy is given, so Room aborts on a duplicate key.
     */
    @Insert()
    fun insert(item: DBSyncTimeAudit)

    @Query("SELECT * FROM sync_updated_time_audit ORDER BY triggeredAt DESC")
    fun fetchSyncTimeItems(): List<DBSyncTimeAudit>

    @Query("DELETE FROM sync_updated_time_audit WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    /**
     * Re-emits the count whenever the table changes.
     */
    @Query("SELECT COUNT(*) FROM sync_updated_time_audit")
    fun notifyVerifySyncCount(): Flow<Int>
}
