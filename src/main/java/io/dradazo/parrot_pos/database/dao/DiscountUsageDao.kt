/*
 * Room DAO for discount usages, each tied to a target through appliedToId, which callers fill with
 * order ids. It reads them by id, by target, by scope or by sync flag, and changes their state or
 * sync markers. It implements SyncDao, so sync code can list rows waiting to sync, count rows per
 * status, watch them as Flows, and mark them by id or by an updatedAt range. Two sync markers live
 * side by side: the boolean syncRequired and the dbSyncStatus column. The state updates set both,
 * while the SyncDao overrides write only dbSyncStatus.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBDiscountWithAmount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscountUsageDao : SyncDao<DBDiscountUsage> {
    /**
     * Writes only the boolean syncRequired flag and leaves dbSyncStatus as it is. Returns how many
     * rows changed, so listed ids that have no row simply add nothing.
     */
    @Query("UPDATE discount_usage SET syncRequired = :status WHERE id in (:ids)")
    fun updateSyncRequired(status: Boolean, ids: List<String>): Int

    /**
     * Writes the dbSyncStatus column, not the syncRequired boolean, for every listed id.
     */
    @Query("UPDATE discount_usage SET dbSyncStatus=:status WHERE id in (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Returns null when no row matches. A null id also gives null, because `id = NULL` is never
     * true in SQL.
     */
    @Query("SELECT * FROM discount_usage WHERE id = :id")
    fun getById(id: String?): DBDiscountUsage?

    @Query("SELECT id, appliedToId, amount, state FROM discount_usage WHERE appliedToId in (:orderIds)")
    fun filterWithAmountByAppliedToIds(orderIds: List<String>): List<DBDiscountWithAmount>

    /**
     * Returns every usage whose target is any of the listed ids. The query matches
     * filterByOrderIds.
     */
    @Query("SELECT * FROM discount_usage WHERE appliedToId in (:orderIds)")
    fun filterByAppliedToIds(orderIds: List<String>): List<DBDiscountUsage>

    @Query("SELECT * FROM discount_usage WHERE appliedToId in (:orderIds)")
    fun filterByOrderIds(orderIds: List<String>): List<DBDiscountUsage>

    /**
     * Filters on the boolean flag, not on dbSyncStatus. The two can disagree after the SyncDao
     * updates run.
     */
    @Query("SELECT * FROM discount_usage WHERE syncRequired = :value")
    fun filterBySyncRequired(value: Boolean): List<DBDiscountUsage>

    /**
     * The bound is inclusive, so a row whose updatedAt equals the argument is returned.
     */
    @Query("SELECT * FROM discount_usage WHERE updatedAt >= :updatedAt")
    fun filterUpdatedGTE(updatedAt: Long): List<DBDiscountUsage>

    /**
     * Returns one row per dbSyncStatus value that is present, with its count. A status that has no
     * rows is missing from the list rather than reported as zero.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM discount_usage GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Same query as a Flow, which Room re-runs and emits again whenever discount_usage changes.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM discount_usage GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    /**
     * Marks every row DONE, whatever its current status. It does not touch syncRequired.
     */
    @Query("UPDATE discount_usage SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Both ends are inclusive: with from=100 and to=200, rows at exactly 100 and 200 are updated.
     */
    @Query("UPDATE discount_usage SET dbSyncStatus=:status WHERE updatedAt >= :from AND updatedAt<=:to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Moves only rows that are still at currentStatus inside the range, and returns how many
     * moved. With 5 rows in range, of which 3 are at currentStatus, it returns 3.
     */
    @Query("UPDATE discount_usage SET dbSyncStatus=:requestStatus WHERE dbSyncStatus=:currentStatus AND updatedAt >= :from AND updatedAt<=:to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, requestStatus: DBSyncStatus): Int

    /**
     * Each matching row comes back once, even if its id is listed twice.
     */
    @Query("SELECT * FROM discount_usage WHERE id IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBDiscountUsage>

    /**
     * Rows waiting to be pushed, found by the text value SYNC_REQUIRED in dbSyncStatus.
     */
    @Query("SELECT `discount_usage`.`id` AS `id`, `discount_usage`.`discountId` AS `discountId`, `discount_usage`.`discountAmount` AS `discountAmount`, `discount_usage`.`discountAmountType` AS `discountAmountType`, `discount_usage`.`appliedToId` AS `appliedToId`, `discount_usage`.`appliedById` AS `appliedById`, `discount_usage`.`appliedByName` AS `appliedByName`, `discount_usage`.`authorizedById` AS `authorizedById`, `discount_usage`.`authorizedByName` AS `authorizedByName`, `discount_usage`.`scope` AS `scope`, `discount_usage`.`amount` AS `amount`, `discount_usage`.`title` AS `title`, `discount_usage`.`state` AS `state`, `discount_usage`.`updatedAt` AS `updatedAt`, `discount_usage`.`createdAt` AS `createdAt`, `discount_usage`.`syncRequired` AS `syncRequired`, `discount_usage`.`dbSyncStatus` AS `dbSyncStatus`, `discount_usage`.`comment` AS `comment`, `discount_usage`.`cardRewardId` AS `cardRewardId`, `discount_usage`.`cardRewardMovementId` AS `cardRewardMovementId` FROM discount_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBDiscountUsage>

    /**
     * Emits the current pending list, then emits again after each change to the table.
     */
    @Query("SELECT `discount_usage`.`id` AS `id`, `discount_usage`.`discountId` AS `discountId`, `discount_usage`.`discountAmount` AS `discountAmount`, `discount_usage`.`discountAmountType` AS `discountAmountType`, `discount_usage`.`appliedToId` AS `appliedToId`, `discount_usage`.`appliedById` AS `appliedById`, `discount_usage`.`appliedByName` AS `appliedByName`, `discount_usage`.`authorizedById` AS `authorizedById`, `discount_usage`.`authorizedByName` AS `authorizedByName`, `discount_usage`.`scope` AS `scope`, `discount_usage`.`amount` AS `amount`, `discount_usage`.`title` AS `title`, `discount_usage`.`state` AS `state`, `discount_usage`.`updatedAt` AS `updatedAt`, `discount_usage`.`createdAt` AS `createdAt`, `discount_usage`.`syncRequired` AS `syncRequired`, `discount_usage`.`dbSyncStatus` AS `dbSyncStatus`, `discount_usage`.`comment` AS `comment`, `discount_usage`.`cardRewardId` AS `cardRewardId`, `discount_usage`.`cardRewardMovementId` AS `cardRewardMovementId` FROM discount_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBDiscountUsage>>

    /**
     * Every row, with no filter.
     */
    @Query("SELECT `discount_usage`.`id` AS `id`, `discount_usage`.`discountId` AS `discountId`, `discount_usage`.`discountAmount` AS `discountAmount`, `discount_usage`.`discountAmountType` AS `discountAmountType`, `discount_usage`.`appliedToId` AS `appliedToId`, `discount_usage`.`appliedById` AS `appliedById`, `discount_usage`.`appliedByName` AS `appliedByName`, `discount_usage`.`authorizedById` AS `authorizedById`, `discount_usage`.`authorizedByName` AS `authorizedByName`, `discount_usage`.`scope` AS `scope`, `discount_usage`.`amount` AS `amount`, `discount_usage`.`title` AS `title`, `discount_usage`.`state` AS `state`, `discount_usage`.`updatedAt` AS `updatedAt`, `discount_usage`.`createdAt` AS `createdAt`, `discount_usage`.`syncRequired` AS `syncRequired`, `discount_usage`.`dbSyncStatus` AS `dbSyncStatus`, `discount_usage`.`comment` AS `comment`, `discount_usage`.`cardRewardId` AS `cardRewardId`, `discount_usage`.`cardRewardMovementId` AS `cardRewardMovementId` FROM discount_usage")
    fun getAll(): List<DBDiscountUsage>

    @Query("SELECT * FROM discount_usage WHERE id in (:ids)")
    fun getDiscountUsageByIDs(ids: List<String>): List<DBDiscountUsage>

    /**
     * The scope must match exactly and the target must be one of the ids. Both conditions must
     * hold.
     */
    @Query("SELECT * FROM discount_usage WHERE scope = :scope AND appliedToId in (:ids)")
    fun filterByScopeAndAppliedTo(scope: DBDiscountScope, ids: List<String>): List<DBDiscountUsage>

    /**
     * COUNT(id) skips rows whose id is null.
     */
    @Query("SELECT COUNT(id) FROM discount_usage")
    fun getCount(): Int

    /**
     * Besides the new state, it sets syncRequired to 1 and dbSyncStatus to SYNC_REQUIRED, so the
     * row shows up in getSyncRequiredList and notifySync. It also moves updatedAt, so the
     * range-based queries see the row. A null usageId changes nothing and returns 0.
     */
    @Query("UPDATE discount_usage SET state = :state, updatedAt = :updatedAt, syncRequired = 1, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :usageId")
    fun updateState(usageId: String?, state: DBDiscountState, updatedAt: Date): Int

    /**
     * Same marking as updateState, applied to every usage on the listed targets. Returns the
     * number of rows changed.
     */
    @Query("UPDATE discount_usage SET state = :state, updatedAt = :updatedAt, syncRequired = 1, dbSyncStatus = 'SYNC_REQUIRED' WHERE appliedToId IN (:orderIds)")
    fun updateStateByAppliedToIds(orderIds: List<String>, state: DBDiscountState, updatedAt: Date): Int

    /**
     * Only APPLIED usages that carry both card reward ids match. If none matches, null comes back.
     * If several match, Room returns just the first row.
     */
    @Query("SELECT * FROM discount_usage WHERE appliedToId = :appliedToId AND state = 'APPLIED'AND cardRewardId IS NOT NULL AND cardRewardMovementId IS NOT NULL")
    fun filterCardRewardByAppliedToId(appliedToId: String?): DBDiscountUsage?

    @Query("SELECT COUNT(id) > 0 FROM discount_usage WHERE appliedToId = :appliedToId AND state = 'APPLIED'AND cardRewardId IS NOT NULL AND cardRewardMovementId IS NOT NULL")
    fun cardRewardByAppliedToIdExists(appliedToId: String?): Boolean

    /**
     * A null id matches nothing, so the count is 0.
     */
    @Query("SELECT COUNT(id) FROM discount_usage WHERE scope = :scope AND appliedToId = :id")
    fun countByScopeAndAppliedTo(scope: DBDiscountScope, id: String?): Int

    /**
     * Rows are removed outright, and nothing marks the deletion for sync. Returns the number of
     * rows deleted.
     */
    @Query("DELETE FROM discount_usage WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int
}
