/*
 * Room data-access interface for cashier_conciliation, whose rows are matched by cashierUuid in
 * every query here. It adds deletes and a lookup to the sync-status queries that SyncDao declares.
 * SYNC_REQUIRED rows are listed or streamed, then moved to another status by key, by updatedAt
 * range, or all at once.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface CashierConciliationDao : SyncDao<DBCashierConciliation> {
    /**
     * Compares the argument with cashierUuid and returns the number of rows deleted. A null
     * argument deletes nothing.
     */
    @Query("DELETE FROM cashier_conciliation WHERE cashierUuid = :cashierSessionId")
    fun deleteByCashierSessionId(cashierSessionId: String?): Int

    @Query("DELETE FROM cashier_conciliation WHERE cashierUuid IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    /**
     * Returns every row whose cashierUuid equals the argument. The list is empty for null or no
     * match.
     */
    @Query("SELECT * FROM cashier_conciliation WHERE cashierUuid = :ids")
    fun getCashierConciliationById(ids: String?): List<DBCashierConciliation>

    /**
     * Counts only rows with a non-null cashierUuid.
     */
    @Query("SELECT COUNT(cashierUuid) FROM cashier_conciliation")
    fun getCount(): Int

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_conciliation GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_conciliation GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    @Query("SELECT * FROM cashier_conciliation WHERE cashierUuid IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBCashierConciliation>

    @Query("SELECT `cashier_conciliation`.`cashierUuid` AS `cashierUuid`, `cashier_conciliation`.`updatedAt` AS `updatedAt`, `cashier_conciliation`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_conciliation WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBCashierConciliation>

    /**
     * Flow form of getSyncRequiredList, emitted again on each change to the table.
     */
    @Query("SELECT `cashier_conciliation`.`cashierUuid` AS `cashierUuid`, `cashier_conciliation`.`updatedAt` AS `updatedAt`, `cashier_conciliation`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_conciliation WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBCashierConciliation>>

    /**
     * Sets every row to DONE whatever its status.
     */
    @Query("UPDATE cashier_conciliation SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    @Query("UPDATE cashier_conciliation SET dbSyncStatus=:obj WHERE cashierUuid in (:cashierIds)")
    override fun updateSyncRequiredById(cashierIds: List<String>, obj: DBSyncStatus)

    /**
     * Overwrites the status of all rows in the inclusive updatedAt range, regardless of their
     * current status.
     */
    @Query("UPDATE cashier_conciliation SET dbSyncStatus=:obj WHERE updatedAt >= :initialDate AND updatedAt<=:finalDate")
    override fun updateSyncRequiredByRange(initialDate: Long, finalDate: Long, obj: DBSyncStatus)

    /**
     * Changes only rows currently in objA within the range to objB, and returns how many changed.
     */
    @Query("UPDATE cashier_conciliation SET dbSyncStatus=:objB WHERE dbSyncStatus=:objA AND updatedAt >= :initialDate AND updatedAt<=:finalDate")
    override fun updateSyncStatusByRange(initialDate: Long, finalDate: Long, objA: DBSyncStatus, objB: DBSyncStatus): Int
}
