/*
 * Declares Room queries over closing_summary, whose rows hold per-payment-type amounts tied to a
 * cashier session through cashierSessionId. Callers read rows for one or several sessions, either
 * as stored entities or, through filterByCashierSessionIds, as totals summed per payment type
 * across sessions. Rows can be deleted by session or by id. The SyncDao overrides list
 * SYNC_REQUIRED rows, count rows per status, and set dbSyncStatus by id or on every row.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import io.dradazo.parrot_pos.domain.ClosingSummary
import kotlinx.coroutines.flow.Flow

/**
 * Room implements this interface, and as a SyncDao it exposes closing summaries to code that
 * handles sync generically.
 */
@Dao
interface ClosingSummaryDao : SyncDao<DBClosingSummary> {
    /**
     * The argument, named date, is compared with cashierSessionId, and every matching row is
     * deleted. A null value deletes nothing.
     */
    @Query("delete from closing_summary where cashierSessionId = :date")
    fun deleteAllByCashierSessionId(date: String?)

    /**
     * Returns the number of rows removed; an empty list removes none.
     */
    @Query("DELETE FROM closing_summary WHERE id IN (:objectList)")
    fun deleteByIds(objectList: List<String>): Int

    /**
     * Returns domain ClosingSummary objects rather than entities, which Room fills from the
     * columns whose names match. A null pattern matches nothing.
     */
    @Query("SELECT * FROM closing_summary WHERE cashierSessionId = :pattern")
    fun filterByCashier(pattern: String?): List<ClosingSummary>

    /**
     * Returns entity rows for several cashier sessions at once, in no set order.
     */
    @Query("SELECT * FROM closing_summary WHERE cashierSessionId in(:objectList)")
    fun filterByCashierSessionId(objectList: List<String>): List<DBClosingSummary>

    /**
     * Merges sessions into one row per paymentTypeNameId. Amounts, foreign amounts and count are
     * summed, while name, tip flag, sortPosition, currency codes and exchangeRate are not
     * aggregated, so SQLite takes them from one row of the group. For example, cash rows reporting
     * 100 and 50 give one cash row with reportedAmount 150.
     */
    @Query("SELECT paymentTypeNameId, paymentTypeName, SUM(reportedAmount) as reportedAmount, SUM(expectedAmount) as expectedAmount, SUM(differenceAmount) as differenceAmount, amountIncludesTip, SUM(count) as count, sortPosition, currencyCode, exchangeRate, foreignCurrencyCode, SUM(foreignReportedAmount) as foreignReportedAmount, SUM(foreignExpectedAmount) as foreignExpectedAmount, SUM(foreignDifferenceAmount) as foreignDifferenceAmount FROM closing_summary WHERE cashierSessionId in(:cashierSessionIds) GROUP BY paymentTypeNameId ORDER BY createAt DESC")
    fun filterByCashierSessionIds(cashierSessionIds: List<String>): List<ClosingSummary>

    /**
     * The bound is inclusive, so a row whose updateAt equals the argument is returned.
     */
    @Query("SELECT * FROM closing_summary WHERE updateAt >= :updateAt")
    fun filterUpdatedGTE(updateAt: Long): List<DBClosingSummary>

    /**
     * Returns every row, in no set order.
     */
    @Query("SELECT `closing_summary`.`id` AS `id`, `closing_summary`.`cashierSessionId` AS `cashierSessionId`, `closing_summary`.`paymentTypeNameId` AS `paymentTypeNameId`, `closing_summary`.`paymentTypeName` AS `paymentTypeName`, `closing_summary`.`reportedAmount` AS `reportedAmount`, `closing_summary`.`expectedAmount` AS `expectedAmount`, `closing_summary`.`differenceAmount` AS `differenceAmount`, `closing_summary`.`count` AS `count`, `closing_summary`.`sortPosition` AS `sortPosition`, `closing_summary`.`currencyCode` AS `currencyCode`, `closing_summary`.`exchangeRate` AS `exchangeRate`, `closing_summary`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `closing_summary`.`foreignReportedAmount` AS `foreignReportedAmount`, `closing_summary`.`foreignExpectedAmount` AS `foreignExpectedAmount`, `closing_summary`.`foreignDifferenceAmount` AS `foreignDifferenceAmount`, `closing_summary`.`amountIncludesTip` AS `amountIncludesTip`, `closing_summary`.`createAt` AS `createAt`, `closing_summary`.`updateAt` AS `updateAt`, `closing_summary`.`dbSyncStatus` AS `dbSyncStatus` FROM closing_summary")
    fun getAll(): List<DBClosingSummary>

    /**
     * Returns null when the row is missing or id is null.
     */
    @Query("SELECT * FROM closing_summary WHERE id = :id")
    fun getById(id: String?): DBClosingSummary?

    @Query("SELECT COUNT(id) FROM closing_summary")
    fun getCount(): Int

    /**
     * Statuses with no rows are not listed as 0.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM closing_summary GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    /**
     * Flow form, which Room re-emits after writes to closing_summary.
     */
    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM closing_summary GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    /**
     * Returns the rows still marked SYNC_REQUIRED.
     */
    @Query("SELECT `closing_summary`.`id` AS `id`, `closing_summary`.`cashierSessionId` AS `cashierSessionId`, `closing_summary`.`paymentTypeNameId` AS `paymentTypeNameId`, `closing_summary`.`paymentTypeName` AS `paymentTypeName`, `closing_summary`.`reportedAmount` AS `reportedAmount`, `closing_summary`.`expectedAmount` AS `expectedAmount`, `closing_summary`.`differenceAmount` AS `differenceAmount`, `closing_summary`.`count` AS `count`, `closing_summary`.`sortPosition` AS `sortPosition`, `closing_summary`.`currencyCode` AS `currencyCode`, `closing_summary`.`exchangeRate` AS `exchangeRate`, `closing_summary`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `closing_summary`.`foreignReportedAmount` AS `foreignReportedAmount`, `closing_summary`.`foreignExpectedAmount` AS `foreignExpectedAmount`, `closing_summary`.`foreignDifferenceAmount` AS `foreignDifferenceAmount`, `closing_summary`.`amountIncludesTip` AS `amountIncludesTip`, `closing_summary`.`createAt` AS `createAt`, `closing_summary`.`updateAt` AS `updateAt`, `closing_summary`.`dbSyncStatus` AS `dbSyncStatus` FROM closing_summary WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBClosingSummary>

    /**
     * Re-emits the SYNC_REQUIRED rows after writes to closing_summary.
     */
    @Query("SELECT `closing_summary`.`id` AS `id`, `closing_summary`.`cashierSessionId` AS `cashierSessionId`, `closing_summary`.`paymentTypeNameId` AS `paymentTypeNameId`, `closing_summary`.`paymentTypeName` AS `paymentTypeName`, `closing_summary`.`reportedAmount` AS `reportedAmount`, `closing_summary`.`expectedAmount` AS `expectedAmount`, `closing_summary`.`differenceAmount` AS `differenceAmount`, `closing_summary`.`count` AS `count`, `closing_summary`.`sortPosition` AS `sortPosition`, `closing_summary`.`currencyCode` AS `currencyCode`, `closing_summary`.`exchangeRate` AS `exchangeRate`, `closing_summary`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `closing_summary`.`foreignReportedAmount` AS `foreignReportedAmount`, `closing_summary`.`foreignExpectedAmount` AS `foreignExpectedAmount`, `closing_summary`.`foreignDifferenceAmount` AS `foreignDifferenceAmount`, `closing_summary`.`amountIncludesTip` AS `amountIncludesTip`, `closing_summary`.`createAt` AS `createAt`, `closing_summary`.`updateAt` AS `updateAt`, `closing_summary`.`dbSyncStatus` AS `dbSyncStatus` FROM closing_summary WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBClosingSummary>>

    /**
     * Sets every row to DONE, with no filter on its current status.
     */
    @Query("UPDATE closing_summary SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Sets the given status on the listed ids; an empty list changes nothing.
     */
    @Query("UPDATE closing_summary SET dbSyncStatus=:status WHERE id in (:objectList)")
    override fun updateSyncRequiredById(objectList: List<String>, status: DBSyncStatus)

    /**
     * Single-id overload chosen by argument type; a null id returns an empty list.
     */
    @Query("SELECT * FROM closing_summary WHERE cashierSessionId = :cashierSessionId")
    fun filterByCashierSessionId(cashierSessionId: String?): List<DBClosingSummary>
}
