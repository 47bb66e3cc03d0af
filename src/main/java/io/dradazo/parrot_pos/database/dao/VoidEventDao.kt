/*
 * Room data access for the void_event table: reads events by their own id or by the id they were
 * applied to, counts rows per sync status once or as a Flow, and rewrites dbSyncStatus by id list
 * or by updatedAt window. The status literals written in the SQL must match how DBSyncStatus
 * values are stored.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface VoidEventDao : SyncDao<DBVoidEvent> {
    /**
     * Returns the number of rows removed; an empty or unmatched id list deletes nothing and
     * returns 0.
     */
    @Query("DELETE FROM void_event WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    @Query("SELECT * FROM void_event WHERE appliedToId IN (:ids)")
    fun filterByAppliedToIds(ids: List<String>): List<DBVoidEvent>

    /**
     * SQLite column names ignore case, so DBSyncStatus here is the dbSyncStatus column; a status
     * with no rows is absent from the list rather than listed with count 0.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM void_event GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * COUNT(id) skips any row whose id is null.
     */
    @Query("SELECT COUNT(id) FROM void_event")
    fun getCount(): Int

    /**
     * Same grouping as getDBSyncStatus, but Room re-runs it and emits a new list whenever
     * void_event changes.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM void_event GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    @Query("SELECT * FROM void_event WHERE id IN(:objectIds)")
    override fun getSyncObjectsById(objectIds: List<String>): List<DBVoidEvent>

    /**
     * Selects only rows whose stored status text is SYNC_REQUIRED; notifySync runs this same query
     * as a Flow.
     */
    @Query("SELECT `void_event`.`id` AS `id`, `void_event`.`appliedToId` AS `appliedToId`, `void_event`.`appliedById` AS `appliedById`, `void_event`.`appliedByName` AS `appliedByName`, `void_event`.`authorizedById` AS `authorizedById`, `void_event`.`authorizedByName` AS `authorizedByName`, `void_event`.`scope` AS `scope`, `void_event`.`reason` AS `reason`, `void_event`.`reasonDetail` AS `reasonDetail`, `void_event`.`amount` AS `amount`, `void_event`.`quantity` AS `quantity`, `void_event`.`serving` AS `serving`, `void_event`.`servingUnit` AS `servingUnit`, `void_event`.`totalUnits` AS `totalUnits`, `void_event`.`updatedAt` AS `updatedAt`, `void_event`.`createdAt` AS `createdAt`, `void_event`.`dbSyncStatus` AS `dbSyncStatus` FROM void_event WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBVoidEvent>

    @Query("UPDATE void_event SET dbSyncStatus=:status WHERE id in (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Both bounds are inclusive, and only rows currently at nullStatus change, so a row already
     * moved to another status keeps it; returns the updated row count.
     */
    @Query("UPDATE void_event SET dbSyncStatus=:newStatus WHERE dbSyncStatus=:nullStatus AND updatedAt >= :from AND updatedAt<=:to")
    override fun updateSyncStatusByRange(from: Long, to: Long, nullStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    /**
     * Like filterByAppliedToIds, but keeps only rows whose scope text is ORDER_ITEM.
     */
    @Query("SELECT * FROM void_event WHERE appliedToId IN (:ids) and scope = 'ORDER_ITEM'")
    fun getVoidEventForOrderItemByIds(ids: List<String>): List<DBVoidEvent>

    @Query("SELECT * FROM void_event WHERE id in (:ids)")
    fun getVoidEventsByIDs(ids: List<String>): List<DBVoidEvent>

    @Query("SELECT `void_event`.`id` AS `id`, `void_event`.`appliedToId` AS `appliedToId`, `void_event`.`appliedById` AS `appliedById`, `void_event`.`appliedByName` AS `appliedByName`, `void_event`.`authorizedById` AS `authorizedById`, `void_event`.`authorizedByName` AS `authorizedByName`, `void_event`.`scope` AS `scope`, `void_event`.`reason` AS `reason`, `void_event`.`reasonDetail` AS `reasonDetail`, `void_event`.`amount` AS `amount`, `void_event`.`quantity` AS `quantity`, `void_event`.`serving` AS `serving`, `void_event`.`servingUnit` AS `servingUnit`, `void_event`.`totalUnits` AS `totalUnits`, `void_event`.`updatedAt` AS `updatedAt`, `void_event`.`createdAt` AS `createdAt`, `void_event`.`dbSyncStatus` AS `dbSyncStatus` FROM void_event WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBVoidEvent>>

    /**
     * Unlike updateSyncStatusByRange, overwrites every row with updatedAt in the inclusive range
     * whatever its current status, and reports no count.
     */
    @Query("UPDATE void_event SET dbSyncStatus=:status WHERE updatedAt >= :from AND updatedAt<=:to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)
}
