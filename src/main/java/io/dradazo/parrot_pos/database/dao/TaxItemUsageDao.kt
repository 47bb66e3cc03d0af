/*
 * Room queries over tax_item_usage rows, grouped by order and parent, that fill in the SyncDao
 * contract through the dbSyncStatus text column. The state-changing updates stamp updatedAt and
 * set 'SYNC_REQUIRED'. notifySync and getSyncRequiredList then pick those rows up. Sync code moves
 * rows to another status by id or by updatedAt range. In the generated code, enum arguments are
 * bound by their constant names, such as ACTIVE or VOIDED.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface TaxItemUsageDao : SyncDao<DBTaxItemUsage> {
    @Query("SELECT * FROM tax_item_usage WHERE orderId IN (:orderIds)")
    fun filterByOrderIds(orderIds: List<String>): List<DBTaxItemUsage>

    @Query("SELECT * FROM tax_item_usage WHERE orderId = :orderId")
    fun getTaxItemsByOrder(orderId: String): List<DBTaxItemUsage>

    /**
     * The state is bound by its enum name. Rows come back ordered by sortPosition.
     */
    @Query("SELECT * FROM tax_item_usage WHERE orderId IN (:orderIds) AND state = :state ORDER BY sortPosition")
    fun getTaxesByOrderId(orderIds: List<String>, state: DBTaxState): List<DBTaxItemUsage>

    /**
     * Only ACTIVE rows are returned. An empty itemTypes or orderIds list builds IN (), which
     * matches nothing, so the result is empty.
     */
    @Query("SELECT * FROM tax_item_usage WHERE orderId IN (:orderIds) AND itemType IN (:itemTypes) AND state = 'ACTIVE' ORDER BY sortPosition")
    fun getOrderTaxesByOrderId(orderIds: List<String>, itemTypes: List<DBItemType>): List<DBTaxItemUsage>

    /**
     * Matches rows by id with OR REPLACE and returns the count of rows changed. Items whose id is
     * not found change nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(items: List<DBTaxItemUsage>): Int

    /**
     * Returns the number of rows changed. Every matched row is flagged for sync, whatever its
     * previous status.
     */
    @Query("UPDATE tax_item_usage SET state = :state, updatedAt = :date, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = :orderId")
    fun updateStateByOrderId(orderId: String, state: DBTaxState, date: Date): Int

    /**
     * A row changes only when both its orderId matches and its parentId is in the list.
     */
    @Query("UPDATE tax_item_usage SET state = :state, updatedAt = :date, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = :orderId AND parentId IN (:parentId)")
    fun updateStateByParentId(orderId: String, parentId: List<String>, state: DBTaxState, date: Date): Int

    @Query("SELECT * FROM tax_item_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBTaxItemUsage>>

    @Query("SELECT * FROM tax_item_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBTaxItemUsage>

    @Query("SELECT * FROM tax_item_usage WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBTaxItemUsage>

    @Query("UPDATE tax_item_usage SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Sets every row to DONE, whatever its current status, even though the name suggests only
     * SYNC_REQUIRED rows.
     */
    @Query("UPDATE tax_item_usage SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Both bounds are inclusive. For example, from=1000 and to=2000 match updatedAt values 1000
     * and 2000.
     */
    @Query("UPDATE tax_item_usage SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Changes only rows whose status is currentStatus and returns how many moved, so callers can
     * tell when nothing matched.
     */
    @Query("UPDATE tax_item_usage SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM tax_item_usage GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Flow form of getDBSyncStatus, with one row per distinct status. It emits again whenever
     * tax_item_usage changes.
     */
    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM tax_item_usage GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}
