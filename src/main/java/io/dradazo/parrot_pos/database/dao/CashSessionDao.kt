/*
 * Room data-access interface for cash_session_table. It covers lookup by id, the latest session by
 * number, closing a session, finding closed and synced sessions older than a date, and the
 * sync-status queries that SyncDao declares. updateState marks the row SYNC_REQUIRED as it closes
 * the session. That puts the session in getSyncRequiredList and the notifySync stream until an
 * update method sets another status.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.cashier.DBCashSessionState
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface CashSessionDao : SyncDao<DBCashSession> {
    /**
     * A null id deletes nothing.
     */
    @Query("DELETE FROM cash_session_table WHERE id=:id")
    fun deleteById(id: String?)

    /**
     * Returns ids of sessions that are CLOSED and already DONE, with finishedAt at or before from,
     * earliest finish first. Sessions with a null finishedAt never match.
     */
    @Query("\n        SELECT id FROM cash_session_table \n        WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND finishedAt <= :from\n        ORDER BY finishedAt\n        ")
    fun getAllClosedAndDone(from: Date): List<String>

    /**
     * Returns null when no session has this id.
     */
    @Query("SELECT * FROM cash_session_table WHERE id = :id")
    fun getById(id: String?): DBCashSession?

    @Query("SELECT COUNT(*) FROM cash_session_table")
    fun getCount(): Int

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    /**
     * Returns a list of at most one session: the highest sessionNumber, with ties broken by latest
     * createdAt and then largest id. An empty table gives an empty list. With sessions (5, created
     * 10) and (5, created 20), the second is returned.
     */
    @Query("SELECT `cash_session_table`.`id` AS `id`, `cash_session_table`.`sessionNumber` AS `sessionNumber`, `cash_session_table`.`startedById` AS `startedById`, `cash_session_table`.`startedByName` AS `startedByName`, `cash_session_table`.`finishedById` AS `finishedById`, `cash_session_table`.`finishedByName` AS `finishedByName`, `cash_session_table`.`state` AS `state`, `cash_session_table`.`finishedAt` AS `finishedAt`, `cash_session_table`.`createdAt` AS `createdAt`, `cash_session_table`.`updatedAt` AS `updatedAt`, `cash_session_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_table ORDER BY sessionNumber DESC, createdAt DESC, id DESC LIMIT 1")
    fun getLatestSession(): List<DBCashSession>

    /**
     * Uses the same ordering as getLatestSession but returns only the number. Null when the table
     * is empty.
     */
    @Query("SELECT sessionNumber FROM cash_session_table ORDER BY sessionNumber DESC, createdAt DESC, id DESC LIMIT 1")
    fun getLatestSessionNumber(): BigDecimal?

    @Query("SELECT * FROM cash_session_table WHERE id IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBCashSession>

    @Query("SELECT `cash_session_table`.`id` AS `id`, `cash_session_table`.`sessionNumber` AS `sessionNumber`, `cash_session_table`.`startedById` AS `startedById`, `cash_session_table`.`startedByName` AS `startedByName`, `cash_session_table`.`finishedById` AS `finishedById`, `cash_session_table`.`finishedByName` AS `finishedByName`, `cash_session_table`.`state` AS `state`, `cash_session_table`.`finishedAt` AS `finishedAt`, `cash_session_table`.`createdAt` AS `createdAt`, `cash_session_table`.`updatedAt` AS `updatedAt`, `cash_session_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBCashSession>

    /**
     * Flow form of getSyncRequiredList, emitted again whenever cash_session_table changes.
     */
    @Query("SELECT `cash_session_table`.`id` AS `id`, `cash_session_table`.`sessionNumber` AS `sessionNumber`, `cash_session_table`.`startedById` AS `startedById`, `cash_session_table`.`startedByName` AS `startedByName`, `cash_session_table`.`finishedById` AS `finishedById`, `cash_session_table`.`finishedByName` AS `finishedByName`, `cash_session_table`.`state` AS `state`, `cash_session_table`.`finishedAt` AS `finishedAt`, `cash_session_table`.`createdAt` AS `createdAt`, `cash_session_table`.`updatedAt` AS `updatedAt`, `cash_session_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBCashSession>>

    /**
     * There is no WHERE clause, so every session becomes DONE regardless of its status.
     */
    @Query("UPDATE cash_session_table SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Writes the new state, closer, finishedAt and updatedAt in one statement, and forces
     * dbSyncStatus to SYNC_REQUIRED so the change is picked up for sync. A null id updates
     * nothing.
     */
    @Query("UPDATE cash_session_table SET state = :state, finishedById = :closedById, finishedByName = :closedByName, updatedAt = :updatedAt, finishedAt = :closedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id=:id")
    fun updateState(state: DBCashSessionState, closedById: String?, closedByName: String?, updatedAt: Date, closedAt: Date, id: String?)

    @Query("UPDATE cash_session_table SET dbSyncStatus=:syncStatus WHERE id in (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, syncStatus: DBSyncStatus)

    /**
     * Sets the status on every row updated within the inclusive range, without checking its
     * current status.
     */
    @Query("UPDATE cash_session_table SET dbSyncStatus=:syncStatus WHERE updatedAt >= :from AND updatedAt<=:to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, syncStatus: DBSyncStatus)

    /**
     * Moves only rows still in syncStatusFrom within the inclusive range and returns the count.
     * With from 100 and to 200, a SYNC_REQUIRED row updated at 150 moves while one at 250 does
     * not.
     */
    @Query("UPDATE cash_session_table SET dbSyncStatus=:syncStatusTo WHERE dbSyncStatus=:syncStatusFrom AND updatedAt >= :from AND updatedAt<=:to")
    override fun updateSyncStatusByRange(from: Long, to: Long, syncStatusFrom: DBSyncStatus, syncStatusTo: DBSyncStatus): Int
}
