/*
 * Room queries over sync_event_table, looked up by name and type pair, added on top of the members
 * inherited from BaseDao.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBSyncEvent
import io.dradazo.parrot_pos.database.models.DBSyncStatusType
import kotlinx.coroutines.flow.Flow

@Dao
interface SyncEventDao : BaseDao<DBSyncEvent> {
    /**
     * Returns a Flow, so Room runs this query again and emits a fresh list each time
     * sync_event_table changes.
     */
    @Query("SELECT `sync_event_table`.`id` AS `id`, `sync_event_table`.`name` AS `name`, `sync_event_table`.`type` AS `type`, `sync_event_table`.`lastSyncTime` AS `lastSyncTime`, `sync_event_table`.`networkErrorType` AS `networkErrorType`, `sync_event_table`.`taskStatus` AS `taskStatus`, `sync_event_table`.`lastLogEventSent` AS `lastLogEventSent` FROM sync_event_table")
    fun getAll(): Flow<List<DBSyncEvent>>

    /**
     * COUNT(name) skips rows whose name is NULL, so the result can be lower than the number of
     * rows.
     */
    @Query("SELECT COUNT(name) FROM sync_event_table")
    fun getCount(): Int

    /**
     * Returns the whole row, not a single column. A null name binds NULL, and name = NULL is never
     * true in SQL, so the result is null.
     */
    @Query("SELECT * FROM sync_event_table WHERE name = :name AND type = :type")
    fun getLastLogEventSentByNameAndType(name: String?, type: DBSyncStatusType): DBSyncEvent?

    @Query("SELECT lastSyncTime FROM sync_event_table WHERE name = :name AND type = :type")
    fun getLastSyncTimeByNameAndType(name: String?, type: DBSyncStatusType): Long
}
