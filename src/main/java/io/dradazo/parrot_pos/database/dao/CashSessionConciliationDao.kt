/*
 * Room data-access interface for cash_session_conciliation_table, whose rows are matched by
 * cashSessionId, carrying the sync-status queries that SyncDao declares. Rows in SYNC_REQUIRED are
 * listed or streamed, then moved to another status by key, by updatedAt range, or all at once.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.cashier.DBCashSessionConciliation
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface CashSessionConciliationDao : SyncDao<DBCashSessionConciliation> {
    /**
     * Deletes by cashSessionId. A null argument matches no row.
     */
    @Query("DELETE FROM cash_session_conciliation_table WHERE cashSessionId=:cashSessionId")
    fun deleteById(cashSessionId: String?)

    @Query("SELECT COUNT(*) FROM cash_session_conciliation_table")
    fun getCount(): Int

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_conciliation_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_session_conciliation_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    @Query("SELECT * FROM cash_session_conciliation_table WHERE cashSessionId IN(:cashSessionId)")
    override fun getSyncObjectsById(cashSessionId: List<String>): List<DBCashSessionConciliation>

    /**
     * Maps only the cashSessionId, updatedAt and dbSyncStatus columns of each SYNC_REQUIRED row.
     */
    @Query("SELECT `cash_session_conciliation_table`.`cashSessionId` AS `cashSessionId`, `cash_session_conciliation_table`.`updatedAt` AS `updatedAt`, `cash_session_conciliation_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_conciliation_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBCashSessionConciliation>

    /**
     * Flow form of getSyncRequiredList, emitted again by Room whenever the table changes.
     */
    @Query("SELECT `cash_session_conciliation_table`.`cashSessionId` AS `cashSessionId`, `cash_session_conciliation_table`.`updatedAt` AS `updatedAt`, `cash_session_conciliation_table`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_session_conciliation_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBCashSessionConciliation>>

    /**
     * Sets every row to DONE, whatever its current status.
     */
    @Query("UPDATE cash_session_conciliation_table SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    @Query("UPDATE cash_session_conciliation_table SET dbSyncStatus=:dbSyncStatus WHERE cashSessionId in (:cashSessionId)")
    override fun updateSyncRequiredById(cashSessionId: List<String>, dbSyncStatus: DBSyncStatus)

    /**
     * Unlike updateSyncStatusByRange, this ignores the current status. Every row with updatedAt in
     * the inclusive range takes the new status, and no count is returned.
     */
    @Query("UPDATE cash_session_conciliation_table SET dbSyncStatus=:dbSyncStatus WHERE updatedAt >= :fromValue AND updatedAt<=:toValue")
    override fun updateSyncRequiredByRange(fromValue: Long, toValue: Long, dbSyncStatus: DBSyncStatus)

    /**
     * Changes only rows still in oldSyncStatus within the inclusive range, and returns how many
     * changed so the caller can tell whether anything moved.
     */
    @Query("UPDATE cash_session_conciliation_table SET dbSyncStatus=:newSyncStatus WHERE dbSyncStatus=:oldSyncStatus AND updatedAt >= :startTime AND updatedAt<=:endTime")
    override fun updateSyncStatusByRange(startTime: Long, endTime: Long, oldSyncStatus: DBSyncStatus, newSyncStatus: DBSyncStatus): Int
}
