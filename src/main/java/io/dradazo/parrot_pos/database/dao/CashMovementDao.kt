/*
 * Room data-access interface for the cash_movement table. It offers deletes and reads by cashier
 * session, id or time range, a tip-payment report joined with sessions, retentions and registers,
 * and the sync-status queries that SyncDao declares. Rows in SYNC_REQUIRED are read once by
 * getSyncRequiredList or streamed by notifySync. The update methods then move rows to another
 * status by id, by updatedAt range, or all at once. Each method runs one SQL statement that Room
 * generates.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashMovementWithRegister
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface CashMovementDao : SyncDao<DBCashMovement> {
    /**
     * Returns the number of rows deleted. A null session id deletes nothing, because an SQL
     * comparison with NULL is never true.
     */
    @Query("DELETE FROM cash_movement WHERE cashierSessionId = :cashierSessionId")
    fun deleteByCashierSessionId(cashierSessionId: String?): Int

    /**
     * Deletes the movements whose ids are in the list and returns how many were removed. An empty
     * list deletes nothing.
     */
    @Query("DELETE FROM cash_movement WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    @Query("SELECT * FROM cash_movement WHERE cashierSessionId = :cashierSessionId")
    fun filterByCashier(cashierSessionId: String?): List<DBCashMovement>

    @Query("SELECT * FROM cash_movement WHERE cashierSessionId in (:sessionIds)")
    fun filterByCashierSessionIds(sessionIds: List<String>): List<DBCashMovement>

    /**
     * Both bounds are inclusive. With rangeStart 100 and rangeEnd 200, rows created at 100 and at
     * 200 are returned, and a row created at 201 is not.
     */
    @Query("SELECT * FROM cash_movement WHERE createdAt >= :rangeStart AND createdAt <= :rangeEnd")
    fun filterInRange(rangeStart: Long, rangeEnd: Long): List<DBCashMovement>

    /**
     * Tip-payment report for one register and one tip target, newest first. The two inner joins
     * drop movements that have no matching cashier session or no order_retention row pointing at
     * them. A movement referenced by two retention rows comes back twice. The left join keeps
     * movements whose register row is missing, with cashRegisterName null. A null cashRegisterId
     * or tipTargetUuid yields no rows.
     */
    @Query("SELECT cash_movement.*, cashier_session.sessionNumber, cashier_session.state as sessionState, cashier_session.startedAt as sessionStartedAt, cashier_session.finishedAt as sessionFinishedAt, cash_register_table.name as cashRegisterName FROM cash_movement INNER JOIN cashier_session ON cashier_session.id = cash_movement.cashierSessionId INNER JOIN order_retention ON order_retention.cashMovementId = cash_movement.id LEFT JOIN cash_register_table ON cash_register_table.id = cash_movement.cashRegisterId WHERE cash_movement.createdAt >=:createdFrom AND cash_movement.createdAt <= :createdTo AND tipTargetUuid=:tipTargetUuid AND cash_movement.cashRegisterId = :cashRegisterId ORDER BY cash_movement.createdAt DESC")
    fun filterTipPaymentsInRange(cashRegisterId: String?, createdFrom: Long, createdTo: Long, tipTargetUuid: String?): List<DBCashTipPayMovement>

    /**
     * The lower bound is inclusive, so a row updated exactly at updateTime is included.
     */
    @Query("SELECT * FROM cash_movement WHERE updatedAt >= :updateTime")
    fun filterUpdatedGTE(updateTime: Long): List<DBCashMovement>

    @Query("SELECT `cash_movement`.`id` AS `id`, `cash_movement`.`cashierSessionId` AS `cashierSessionId`, `cash_movement`.`cashRegisterId` AS `cashRegisterId`, `cash_movement`.`movementType` AS `movementType`, `cash_movement`.`movementReason` AS `movementReason`, `cash_movement`.`provider` AS `provider`, `cash_movement`.`paymentTypeNameId` AS `paymentTypeNameId`, `cash_movement`.`amount` AS `amount`, `cash_movement`.`storeReasonId` AS `storeReasonId`, `cash_movement`.`comment` AS `comment`, `cash_movement`.`currencyCode` AS `currencyCode`, `cash_movement`.`cashierId` AS `cashierId`, `cash_movement`.`cashierName` AS `cashierName`, `cash_movement`.`tipTargetUuid` AS `tipTargetUuid`, `cash_movement`.`tipTargetName` AS `tipTargetName`, `cash_movement`.`createdAt` AS `createdAt`, `cash_movement`.`updatedAt` AS `updatedAt`, `cash_movement`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_movement")
    fun getAll(): List<DBCashMovement>

    /**
     * Returns null when no row has this id, or when id is null.
     */
    @Query("SELECT * FROM cash_movement WHERE id = :id")
    fun getById(id: String?): DBCashMovement?

    @Query("SELECT id FROM cash_movement WHERE cashierSessionId = :cashierSessionId ")
    fun getCashMovementIdsByCashierSessionId(cashierSessionId: String?): List<String>

    /**
     * COUNT(id) skips rows whose id is null.
     */
    @Query("SELECT COUNT(id) FROM cash_movement")
    fun getCount(): Int

    /**
     * Returns one entry per distinct sync status with its row count, and statuses with no rows are
     * absent. For example, three DONE rows and two SYNC_REQUIRED rows give (DONE, 3) and
     * (SYNC_REQUIRED, 2).
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_movement GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Same grouping as getDBSyncStatus, but Room re-runs it and emits again whenever cash_movement
     * changes.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cash_movement GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    /**
     * The left join keeps the movement when its register is missing, leaving cashRegisterName
     * null. Returns null when no movement has this id.
     */
    @Query("SELECT cash_movement.*, cash_register_table.name as cashRegisterName FROM cash_movement LEFT JOIN cash_register_table ON cash_register_table.id = cash_movement.cashRegisterId WHERE cash_movement.id = :id")
    fun getMovementWithCashRegister(id: String?): DBCashMovementWithRegister?

    @Query("SELECT * FROM cash_movement WHERE id IN(:cashMovementIds)")
    override fun getSyncObjectsById(cashMovementIds: List<String>): List<DBCashMovement>

    @Query("SELECT `cash_movement`.`id` AS `id`, `cash_movement`.`cashierSessionId` AS `cashierSessionId`, `cash_movement`.`cashRegisterId` AS `cashRegisterId`, `cash_movement`.`movementType` AS `movementType`, `cash_movement`.`movementReason` AS `movementReason`, `cash_movement`.`provider` AS `provider`, `cash_movement`.`paymentTypeNameId` AS `paymentTypeNameId`, `cash_movement`.`amount` AS `amount`, `cash_movement`.`storeReasonId` AS `storeReasonId`, `cash_movement`.`comment` AS `comment`, `cash_movement`.`currencyCode` AS `currencyCode`, `cash_movement`.`cashierId` AS `cashierId`, `cash_movement`.`cashierName` AS `cashierName`, `cash_movement`.`tipTargetUuid` AS `tipTargetUuid`, `cash_movement`.`tipTargetName` AS `tipTargetName`, `cash_movement`.`createdAt` AS `createdAt`, `cash_movement`.`updatedAt` AS `updatedAt`, `cash_movement`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_movement WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBCashMovement>

    /**
     * Same rows as getSyncRequiredList, as a Flow that emits again on each change to
     * cash_movement.
     */
    @Query("SELECT `cash_movement`.`id` AS `id`, `cash_movement`.`cashierSessionId` AS `cashierSessionId`, `cash_movement`.`cashRegisterId` AS `cashRegisterId`, `cash_movement`.`movementType` AS `movementType`, `cash_movement`.`movementReason` AS `movementReason`, `cash_movement`.`provider` AS `provider`, `cash_movement`.`paymentTypeNameId` AS `paymentTypeNameId`, `cash_movement`.`amount` AS `amount`, `cash_movement`.`storeReasonId` AS `storeReasonId`, `cash_movement`.`comment` AS `comment`, `cash_movement`.`currencyCode` AS `currencyCode`, `cash_movement`.`cashierId` AS `cashierId`, `cash_movement`.`cashierName` AS `cashierName`, `cash_movement`.`tipTargetUuid` AS `tipTargetUuid`, `cash_movement`.`tipTargetName` AS `tipTargetName`, `cash_movement`.`createdAt` AS `createdAt`, `cash_movement`.`updatedAt` AS `updatedAt`, `cash_movement`.`dbSyncStatus` AS `dbSyncStatus` FROM cash_movement WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBCashMovement>>

    /**
     * There is no WHERE clause, so every row becomes DONE whatever its current status.
     */
    @Query("UPDATE cash_movement SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Assigns one register to all movements of the listed sessions. An empty list changes nothing,
     * and a null cashRegisterId clears the column.
     */
    @Query("UPDATE cash_movement SET cashRegisterId=:cashRegisterId WHERE cashierSessionId IN(:sessionIds)")
    fun updateCashRegister(sessionIds: List<String>, cashRegisterId: String?)

    @Query("UPDATE cash_movement SET dbSyncStatus=:status WHERE id in (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Conditional transition: only rows still in prevSyncStatus with updatedAt inside the
     * inclusive range change, and the count is returned. With range 100..200 and SYNC_REQUIRED to
     * DONE, a SYNC_REQUIRED row at 200 changes and one at 201 stays. A row already DONE at 150 is
     * neither touched nor counted.
     */
    @Query("UPDATE cash_movement SET dbSyncStatus=:newSyncStatus WHERE dbSyncStatus=:prevSyncStatus AND updatedAt >= :updatedFrom AND updatedAt<=:updatedTo")
    override fun updateSyncStatusByRange(updatedFrom: Long, updatedTo: Long, prevSyncStatus: DBSyncStatus, newSyncStatus: DBSyncStatus): Int
}
