/*
 * Reads and writes service_charge_usage rows through Room: lookups by order or id, lighter
 * projections into DBServiceChargeWithAmount and DBServiceChargeWithOrderId, state changes, and
 * deletion by id. It also implements the SyncDao contract. A sync process reads pending rows with
 * getSyncRequiredList or notifySync, re-flags or finishes rows by id or by updatedAt range, and
 * reads per-status counts. State writes default dbSyncStatus to SYNC_REQUIRED, so an edited row
 * shows up in those pending queries without a separate call.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBServiceChargeWithAmount
import io.dradazo.parrot_pos.database.models.DBServiceChargeWithOrderId
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceChargeUsageDao : SyncDao<DBServiceChargeUsage> {
    /**
     * A null orderId binds SQL NULL, and `orderId = NULL` is never true, so a null argument
     * returns an empty list rather than rows whose orderId is null.
     */
    @Query("SELECT * FROM service_charge_usage WHERE orderId = :orderId")
    fun filterByOrder(orderId: String?): List<DBServiceChargeUsage>

    @Query("SELECT * FROM service_charge_usage WHERE orderId in (:Ids)")
    fun filterByOrdersIds(Ids: List<String>): List<DBServiceChargeUsage>

    /**
     * The bound is inclusive: rows whose updatedAt equals the argument are returned.
     */
    @Query("SELECT * FROM service_charge_usage WHERE updatedAt >= :updatedAt")
    fun filterUpdatedGTE(updatedAt: Long): List<DBServiceChargeUsage>

    /**
     * Only these four columns are read, so the result carries no taxes, names or timestamps.
     */
    @Query("SELECT id, orderId, chargeAmount, state FROM service_charge_usage WHERE orderId in (:Ids)")
    fun filterWithAmountByOrderIds(Ids: List<String>): List<DBServiceChargeWithAmount>

    /**
     * The explicit list names all thirteen columns, so it matches `SELECT *`; a column added to
     * the entity must also be added here and in getSyncRequiredList and notifySync.
     */
    @Query("SELECT `service_charge_usage`.`id` AS `id`, `service_charge_usage`.`orderId` AS `orderId`, `service_charge_usage`.`serviceChargeId` AS `serviceChargeId`, `service_charge_usage`.`serviceChargeName` AS `serviceChargeName`, `service_charge_usage`.`chargeAmount` AS `chargeAmount`, `service_charge_usage`.`type` AS `type`, `service_charge_usage`.`appliedById` AS `appliedById`, `service_charge_usage`.`authorizedById` AS `authorizedById`, `service_charge_usage`.`state` AS `state`, `service_charge_usage`.`taxes` AS `taxes`, `service_charge_usage`.`createdAt` AS `createdAt`, `service_charge_usage`.`updatedAt` AS `updatedAt`, `service_charge_usage`.`dbSyncStatus` AS `dbSyncStatus` FROM service_charge_usage")
    fun getAll(): List<DBServiceChargeUsage>

    @Query("SELECT * FROM service_charge_usage WHERE id = :Id")
    fun getById(Id: String?): DBServiceChargeUsage?

    @Query("SELECT COUNT(id) FROM service_charge_usage")
    fun getCount(): Int

    /**
     * Each distinct status present in the table gives one row with its count; a status with no
     * rows is simply absent, not reported as zero.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM service_charge_usage GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM service_charge_usage GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    @Query("SELECT * FROM service_charge_usage WHERE id in (:Ids)")
    fun getServiceChargeUsageByIDs(Ids: List<String>): List<DBServiceChargeUsage>

    /**
     * Same query as getServiceChargeUsageByIDs, exposed under the name the SyncDao contract
     * requires.
     */
    @Query("SELECT * FROM service_charge_usage WHERE id IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBServiceChargeUsage>

    /**
     * The literal 'SYNC_REQUIRED' must match the text stored for DBSyncStatus.SYNC_REQUIRED, or no
     * rows will ever be found.
     */
    @Query("SELECT `service_charge_usage`.`id` AS `id`, `service_charge_usage`.`orderId` AS `orderId`, `service_charge_usage`.`serviceChargeId` AS `serviceChargeId`, `service_charge_usage`.`serviceChargeName` AS `serviceChargeName`, `service_charge_usage`.`chargeAmount` AS `chargeAmount`, `service_charge_usage`.`type` AS `type`, `service_charge_usage`.`appliedById` AS `appliedById`, `service_charge_usage`.`authorizedById` AS `authorizedById`, `service_charge_usage`.`state` AS `state`, `service_charge_usage`.`taxes` AS `taxes`, `service_charge_usage`.`createdAt` AS `createdAt`, `service_charge_usage`.`updatedAt` AS `updatedAt`, `service_charge_usage`.`dbSyncStatus` AS `dbSyncStatus` FROM service_charge_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBServiceChargeUsage>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT id, orderId FROM service_charge_usage WHERE id = :Id")
    fun getWithOrderId(Id: String?): DBServiceChargeWithOrderId?

    @Query("SELECT `service_charge_usage`.`id` AS `id`, `service_charge_usage`.`orderId` AS `orderId`, `service_charge_usage`.`serviceChargeId` AS `serviceChargeId`, `service_charge_usage`.`serviceChargeName` AS `serviceChargeName`, `service_charge_usage`.`chargeAmount` AS `chargeAmount`, `service_charge_usage`.`type` AS `type`, `service_charge_usage`.`appliedById` AS `appliedById`, `service_charge_usage`.`authorizedById` AS `authorizedById`, `service_charge_usage`.`state` AS `state`, `service_charge_usage`.`taxes` AS `taxes`, `service_charge_usage`.`createdAt` AS `createdAt`, `service_charge_usage`.`updatedAt` AS `updatedAt`, `service_charge_usage`.`dbSyncStatus` AS `dbSyncStatus` FROM service_charge_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBServiceChargeUsage>>

    /**
     * There is no WHERE clause, so every row becomes DONE, including rows that were not pending.
     */
    @Query("UPDATE service_charge_usage SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * With the defaults, a call such as updateState(id, state) stamps the current time and sets
     * SYNC_REQUIRED, so the row reappears in getSyncRequiredList.
     */
    @Query("UPDATE service_charge_usage SET state = :state, updatedAt =:updatedAt,dbSyncStatus = :syncStatus  WHERE id = :Id")
    fun updateState(Id: String?, state: DBServiceChargeState, updatedAt: Date = Date(), syncStatus: DBSyncStatus = DBSyncStatus.SYNC_REQUIRED)

    /**
     * Returns how many rows of the order were changed; 0 means the order has no usages. Unlike
     * updateState, updatedAt has no default and must be passed.
     */
    @Query("UPDATE service_charge_usage SET state = :state, updatedAt = :updatedAt,dbSyncStatus = :syncStatus WHERE orderId = :orderId")
    fun updateStateByOrderId(orderId: String?, state: DBServiceChargeState, updatedAt: Date, syncStatus: DBSyncStatus = DBSyncStatus.SYNC_REQUIRED): Int

    @Query("UPDATE service_charge_usage SET dbSyncStatus=:status WHERE id in (:Ids)")
    override fun updateSyncRequiredById(Ids: List<String>, status: DBSyncStatus)

    /**
     * Both ends are inclusive: with startAt 100 and endAt 200, rows at 100 and at 200 are both
     * changed.
     */
    @Query("UPDATE service_charge_usage SET dbSyncStatus=:status WHERE updatedAt >= :startAt AND updatedAt<=:endAt")
    override fun updateSyncRequiredByRange(startAt: Long, endAt: Long, status: DBSyncStatus)

    /**
     * Only rows currently in oldStatus move to newStatus, so a row re-flagged during sync is left
     * alone. The returned count lets callers see how many rows actually moved.
     */
    @Query("UPDATE service_charge_usage SET dbSyncStatus=:newStatus WHERE dbSyncStatus=:oldStatus AND updatedAt >= :startAt AND updatedAt<=:endAt")
    override fun updateSyncStatusByRange(startAt: Long, endAt: Long, oldStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    /**
     * Returns the number of rows removed; ids with no matching row add nothing.
     */
    @Query("DELETE FROM service_charge_usage WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int
}
