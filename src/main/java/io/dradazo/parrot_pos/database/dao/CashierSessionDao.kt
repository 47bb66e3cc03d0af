/*
 * Declares Room queries over the cashier_session table. They look up sessions by id, cash session,
 * register, state and closing type, and also carry the sync bookkeeping that SyncDao requires.
 * Rows in SYNC_REQUIRED are read by getSyncRequiredList and notifySync, and the update methods
 * move dbSyncStatus to another value. The "last" and "latest" lookups differ only in filter and
 * sort column (sessionNumber, createdAt or finishedAt), and each picks one row with LIMIT 1. Every
 * method except the two returning Flow is a plain, non-suspend call, so it blocks the calling
 * thread.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation from these annotations. Extending SyncDao lets code written
 * against that interface read and change the sync status of cashier sessions without knowing this
 * table.
 */
@Dao
interface CashierSessionDao : SyncDao<DBCashierSession> {
    /**
     * Returns the number of rows removed, or 0 when no row has that id. A null id binds NULL, and
     * id = NULL is never true, so nothing is deleted.
     */
    @Query("DELETE FROM cashier_session WHERE id = :id")
    fun deleteById(id: String?): Int

    /**
     * Room expands :ids into one placeholder per element. An empty list yields no rows, ids with
     * no row are simply missing from the result, and the result has no set order.
     */
    @Query("SELECT * FROM cashier_session WHERE id in (:ids)")
    fun filterByIds(ids: List<String>): List<DBCashierSession>

    /**
     * The lower bound is inclusive. With 1000, a row at 999 is skipped and rows at 1000 or later
     * are returned.
     */
    @Query("SELECT * FROM cashier_session WHERE updatedAt >= :updatedAtFrom")
    fun filterUpdatedGTE(updatedAtFrom: Long): List<DBCashierSession>

    /**
     * Returns only ids, of sessions that are CLOSED and DONE and whose cashSessionId is the empty
     * string; a NULL cashSessionId does not match. finishedAt must be strictly earlier than date,
     * and ids come oldest-finished first. Binding a Date requires a Room type converter for it.
     */
    @Query("\n        SELECT id FROM cashier_session \n        WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND cashSessionId ='' AND finishedAt<:date\n        ORDER BY finishedAt\n        ")
    fun getAllClosedAndDoneByDate(date: Date): List<String>

    /**
     * Uses the same filter as getAllClosedAndDoneByDate, but keyed on one cash session and with no
     * time limit. A null sessionId matches nothing, so the list is empty.
     */
    @Query("\n        SELECT id FROM cashier_session \n        WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND cashSessionId =:sessionId\n        ORDER BY finishedAt\n        ")
    fun getAllClosedAndDoneBySession(sessionId: String?): List<String>

    /**
     * Returns null when no row has the id, and also for a null id, since id = NULL is never true.
     */
    @Query("SELECT * FROM cashier_session WHERE id = :id")
    fun getById(id: String?): DBCashierSession?

    @Query("SELECT * FROM cashier_session WHERE cashSessionId = :cashSessionId")
    fun getCashierSessionsByCashSession(cashSessionId: String?): List<DBCashierSession>

    /**
     * Returns only CLOSED sessions of one cash session on one register, ascending by
     * sessionNumber. Either argument null gives an empty list.
     */
    @Query("SELECT * FROM cashier_session WHERE cashSessionId = :cashSessionId AND cashRegisterId=:cashRegisterId AND state = 'CLOSED' ORDER BY sessionNumber")
    fun getCashierSessionsBySessionIdAndRegisterId(cashSessionId: String?, cashRegisterId: String?): List<DBCashierSession>

    /**
     * Applies only a lower bound, and it is exclusive, so a session created exactly at createdAt
     * is left out. Results run oldest first.
     */
    @Query("SELECT * FROM cashier_session WHERE createdAt > :createdAt ORDER BY createdAt ASC")
    fun getCashiersSessionsByCreatedAtRange(createdAt: Long): List<DBCashierSession>

    /**
     * COUNT(id) counts rows with a non-null id and returns 0 on an empty table.
     */
    @Query("SELECT COUNT(id) FROM cashier_session")
    fun getCount(): Int

    /**
     * Returns one StatusCount per dbSyncStatus value present. A status with no rows is absent
     * rather than reported as 0, and an empty table gives an empty list.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_session GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Uses the same grouping as getDBSyncStatus, but as a Room Flow that re-runs and emits after
     * writes to cashier_session, so a collector sees the counts change.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_session GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    /**
     * Picks the row of that closingType with the highest sessionNumber. It is null when none
     * matches or when closingType is null.
     */
    @Query("SELECT * FROM cashier_session WHERE closingType = :closingType ORDER BY sessionNumber DESC LIMIT 1")
    fun getLastCashierSessionByClosingType(closingType: String?): DBCashierSession?

    @Query("SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'CLOSED' ORDER BY finishedAt DESC LIMIT 1")
    fun getLastFinishedAt(): DBCashierSession?

    @Query("SELECT * FROM cashier_session WHERE state = 'OPEN' AND isMain=:isMain ORDER BY createdAt DESC LIMIT 1")
    fun getLastMainOpened(isMain: Boolean = true): DBCashierSession?

    @Query("SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'OPEN' ORDER BY createdAt DESC LIMIT 1")
    fun getLastOpened(): DBCashierSession?

    @Query("SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session ORDER BY sessionNumber DESC LIMIT 1")
    fun getLatestCashier(): DBCashierSession?

    @Query("SELECT * FROM cashier_session WHERE cashSessionId = :cashSessionId AND cashRegisterId=:cashRegisterId ORDER BY sessionNumber DESC LIMIT 1")
    fun getLatestCashierByCashSessionAndCashRegister(cashSessionId: String?, cashRegisterId: String?): List<DBCashierSession>

    /**
     * Returns a List holding at most one session, the highest sessionNumber on that register, or
     * an empty list when there is none.
     */
    @Query("SELECT * FROM cashier_session WHERE cashRegisterId=:cashRegisterId ORDER BY sessionNumber DESC LIMIT 1")
    fun getLatestCashierSessionByCashRegister(cashRegisterId: String?): List<DBCashierSession>

    /**
     * Room stores the Boolean isMain as 1 or 0, and the default true selects main sessions.
     * Because of LIMIT 1 the list has zero or one element.
     */
    @Query("SELECT * FROM cashier_session WHERE cashSessionId = :cashSessionId AND isMain =:isMain ORDER BY sessionNumber DESC LIMIT 1")
    fun getLatestMainByCashSession(cashSessionId: String?, isMain: Boolean = true): List<DBCashierSession>

    /**
     * Among OPEN sessions this picks the highest sessionNumber, while getLastOpened picks the
     * latest createdAt. The two can return different rows when numbering and creation order
     * disagree.
     */
    @Query("SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'OPEN' ORDER BY sessionNumber DESC LIMIT 1")
    fun getLatestOpenCashierSession(): DBCashierSession?

    @Query("SELECT sessionNumber FROM cashier_session ORDER BY sessionNumber DESC LIMIT 1")
    fun getLatestSessionNumber(): Int?

    @Query("SELECT * FROM cashier_session WHERE cashSessionId = :cashSessionId and state=:state AND isMain = 0")
    fun getSecondaryOpenCashiersBySession(cashSessionId: String?, state: DBCashierSessionState = DBCashierSessionState.OPEN): List<DBCashierSession>

    /**
     * The inner join drops any session whose cashRegisterId has no row in cash_register_table.
     * Only SHIFT_CLOSING sessions of the cash session are returned: main registers first (isMain
     * DESC puts 1 before 0), then by register sortPosition, then by sessionNumber. For example,
     * the main register's sessions 3 and 5 come before a secondary register at sortPosition 0.
     */
    @Query("SELECT cs.* FROM cashier_session AS cs INNER JOIN cash_register_table AS cr ON cs.cashRegisterId = cr.id WHERE cs.cashSessionId = :cashSessionId AND cs.closingType = 'SHIFT_CLOSING' ORDER BY cr.isMain DESC, cr.sortPosition ASC, cs.sessionNumber ASC")
    fun getShiftCashierSessionsByCashSessionOrdered(cashSessionId: String?): List<DBCashierSession>

    /**
     * SyncDao's lookup by id; it gives the same rows as filterByIds.
     */
    @Query("SELECT * FROM cashier_session WHERE id IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBCashierSession>

    /**
     * Returns a snapshot of rows whose dbSyncStatus is SYNC_REQUIRED, in no set order.
     */
    @Query("SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBCashierSession>

    /**
     * Flow form of getSyncRequiredList. Room re-runs it after writes to cashier_session, so it may
     * emit an equal list more than once, and it emits an empty list when nothing is pending.
     */
    @Query("SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBCashierSession>>

    /**
     * Has no WHERE clause, so every row becomes DONE whatever status it had.
     */
    @Query("UPDATE cashier_session SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Moves the listed sessions onto a cash session and register in one statement. isMain defaults
     * to true, so storing them as secondary needs an explicit false, and null arguments are
     * written as NULL. dbSyncStatus and updatedAt are not touched.
     */
    @Query("UPDATE cashier_session SET cashSessionId=:cashId, cashRegisterId =:registerId, cashRegisterName=:registerName, isMain=:isMain WHERE id in (:ids)")
    fun updateCashSessionAndCashRegister(ids: List<String>, cashId: String?, registerId: String?, registerName: String?, isMain: Boolean = true)

    /**
     * Sets the status on the listed ids regardless of their current value. Unknown ids are
     * ignored, and an empty list changes nothing.
     */
    @Query("UPDATE cashier_session SET dbSyncStatus=:dbSyncStatus WHERE id in (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, dbSyncStatus: DBSyncStatus)

    /**
     * Both ends are inclusive, and the current status is not checked. With start 100 and end 200,
     * rows with updatedAt 100 through 200 change, but a row at 201 does not.
     */
    @Query("UPDATE cashier_session SET dbSyncStatus=:dbSyncStatus WHERE updatedAt >= :startUpdatedAt AND updatedAt<=:endUpdatedAt")
    override fun updateSyncRequiredByRange(startUpdatedAt: Long, endUpdatedAt: Long, dbSyncStatus: DBSyncStatus)

    /**
     * Changes only rows still in prevDbSyncStatus inside the inclusive window, and returns how
     * many changed. For example, with two SYNC_REQUIRED rows and one DONE row in range, moving
     * SYNC_REQUIRED to DONE returns 2.
     */
    @Query("UPDATE cashier_session SET dbSyncStatus=:dbSyncStatus WHERE dbSyncStatus=:prevDbSyncStatus AND updatedAt >= :startUpdatedAt AND updatedAt<=:endUpdatedAt")
    override fun updateSyncStatusByRange(startUpdatedAt: Long, endUpdatedAt: Long, prevDbSyncStatus: DBSyncStatus, dbSyncStatus: DBSyncStatus): Int
}
