/*
 * Pushes the main-table timestamps for rows queued in the sync_updated_time_audit table, and
 * clears audit rows once their row has been stamped. processSyncTimeAudit does the whole batch in
 * one write transaction. It stamps the main-table rows first, then bumps retries for misses,
 * deletes the hits from the audit table, and last logs rows retried too often. notifyVerifyTime
 * turns changes in the audit count into a SyncState signal that callers can use to start that
 * processing. triggersByTable links every step to the table, primary key and timestamp column each
 * audited row belongs to.
 */
package io.dradazo.parrot_pos.data.datasource.local

import androidx.sqlite.db.SupportSQLiteDatabase
import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao
import io.dradazo.parrot_pos.database.models.DBSyncTimeAudit
import io.dradazo.parrot_pos.database.models.sync.SyncTrigger
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

class SyncUpdateTimeDataSourceImpl(
    private val syncUpdatedTimeAuditDao: SyncUpdatedTimeAuditDao,
    private val database: AppDatabase,
    private val dateManager: DateManager,
    private val loggerManager: LoggerManager
) : SyncUpdateTimeDataSource {

    companion object {
        private const val DEBOUNCE_NOTIFY = 5
        private const val TIMBER_TAG = "PARROT_TRUE_TIME_LOGGER"
        private const val PARAM_OFFSET_ROW_IDS = 2
        /**
         * Keeps each DELETE within a bounded number of bind parameters, this cap plus one for
         * tableName. For example, 250 row ids for one table become three statements of 100, 100
         * and 50 ids.
         */
        private const val MAX_ROW_IDS_PER_CHUNK = 100
        private const val NOT_ROWS_UPDATED = 0
        private const val ERROR_CODE_UPDATE_EXCEPTION = "001_UPDATE_EXCEPTION"
        private const val ERROR_CODE_DB_IS_CLOSED = "002_DB_IS_CLOSED"
        private const val EXCEPTION_DB_IS_CLOSED = "Database is not open"
        private const val LOG_TABLES_NAME = "tablesName"
        private const val LOG_RECORDS_FAILED_TO_UPDATE = "recordsFailedToUpdate"
        private const val LOG_MESSAGE_TIME_AUDIT_MISSING_PARENT = "TIME_AUDIT_MISSING_PARENT"
        private const val LOG_MESSAGE_TIME_AUDIT_PENDING_SYNC = "TIME_AUDIT_PENDING_SYNC"
        private const val LOG_MSG_MISSING_PARENT =
            "[SYNC][TIME_AUDIT] rowId:%s from table:%s does NOT exist in main table retries=%d"
        private const val LOG_MSG_PENDING_SYNC =
            "[SYNC][TIME_AUDIT] rowId:%s from table:%s NOT yet synchronized, still exists in main table retries=%d"
        private const val LOG_METHOD_CHECK_HIGH_RETRIES = "checkAndLogHighRetries"
    }

    /**
     * Looks up triggers by table name. If two triggers share a table, associateBy keeps the last
     * one. Audit rows whose table is not a key here are skipped by every method below.
     */
    private val triggersByTable =
        SyncTrigger.getTriggerList().associateBy { it.table }

    override suspend fun deleteByIds(ids: List<Long>) {
        syncUpdatedTimeAuditDao.deleteByIds(ids)
    }

    override fun fetchSyncTimeItems(): List<DBSyncTimeAudit> =
        syncUpdatedTimeAuditDao.fetchSyncTimeItems()

    /**
     * debounce emits a count only after five quiet seconds, so a burst such as 3, 4, 5 yields just
     * 5. distinctUntilChanged then drops a repeat of the last emitted count, and zero counts are
     * filtered out. Each surviving count becomes the same SyncTimeAudit state.
     */
    override fun notifyVerifyTime(): Flow<SyncState> =
        syncUpdatedTimeAuditDao
            .notifyVerifySyncCount()
            .debounce(DEBOUNCE_NOTIFY.seconds)
            .distinctUntilChanged()
            .filter { count ->
                count > NOT_ROWS_UPDATED
            }
            .map {
                SyncState.SyncTimeAudit
            }

    override suspend fun processSyncTimeAudit(records: List<DBSyncTimeAudit>): RepositoryResult<Any> {
        // An empty batch returns the default result without opening the database or a transaction.
        if (records.isEmpty()) return RepositoryResult()

        return try {
            val db = database.openHelper.writableDatabase
            if (!db.isOpen)
                return RepositoryResult(
                    error = RepositoryError(
                        ERROR_CODE_DB_IS_CLOSED,
                        EXCEPTION_DB_IS_CLOSED
                    )
                )

            // One timestamp is taken per batch, so every row stamped in this call gets the same
            // value.
            val updateTime = dateManager.getCurrentDate().time
            // The updates, retry increments and deletes either all commit or all roll back. If
            // anything throws before setTransactionSuccessful, endTransaction discards the whole
            // batch, so the audit rows stay for the next run.
            db.beginTransaction()

            val successfullyUpdatedRecords = mutableListOf<DBSyncTimeAudit>()

            try {
                records.groupBy { it.tableName }.forEach { (tableName, records) ->
                    val trigger = triggersByTable[tableName] ?: return@forEach
                    val primaryKey = trigger.primaryKey

                    // The table and column names are put straight into the SQL text. Only the
                    // values are bound as parameters.
                    val sql = """
                    UPDATE $tableName
                    SET ${trigger.updateAtRowName} = ?, dbSyncStatus = ?
                    WHERE $primaryKey = ?
                    """.trimIndent()

                    // One compiled statement serves all records of this table. All three
                    // parameters are rebound on each pass, which replaces the previous record's
                    // values.
                    val stmt = db.compileStatement(sql)

                    for (record in records) {
                        stmt.bindLong(1, updateTime)
                        stmt.bindString(2, "SYNC_REQUIRED")
                        stmt.bindString(3, record.rowId)

                        val rowsUpdated = stmt.executeUpdateDelete()

                        // Zero affected rows means no main-table row has this key. The audit row
                        // is kept, and its retries count goes up by one instead.
                        if (rowsUpdated == NOT_ROWS_UPDATED) {
                            incrementRetry(db, tableName, record.rowId)
                            continue
                        }

                        successfullyUpdatedRecords.add(record)
                    }
                }

                // Only records whose main-table row was actually stamped are removed from the
                // audit table.
                deleteFromAudit(db, successfullyUpdatedRecords)

                db.setTransactionSuccessful()

                // Runs before endTransaction, so the query already sees this batch's incremented
                // retries and deleted rows.
                checkAndLogHighRetries(db)
            } finally {
                db.endTransaction()
            }
            RepositoryResult()
        } catch (exception: Exception) {
            val message = "Error updating sync time items: ${exception.message}"

            Timber.tag(TIMBER_TAG).e(exception, message)

            val recordsFailedToUpdate: List<String> = records.map { it.rowId }
            val tablesName: List<String> = records.map { it.tableName }

            loggerManager.parrotError(
                "SYNC_UPDATE_TIME_WORKER_FAILED",
                "doWork",
                "error", mapOf(
                    "message_error" to message,
                    LOG_RECORDS_FAILED_TO_UPDATE to recordsFailedToUpdate.joinToString(","),
                    LOG_TABLES_NAME to tablesName.joinToString(",")
                )
            )

            RepositoryResult(error = RepositoryError(ERROR_CODE_UPDATE_EXCEPTION, message))
        }
    }

    /**
     * Increments every audit row that matches both table and rowId, so duplicate audit rows for
     * one key all grow together. A fresh statement is compiled on each call.
     */
    private fun incrementRetry(db: SupportSQLiteDatabase, table: String, rowId: String) {
        val sql = """
            UPDATE sync_updated_time_audit
            SET retries = retries + 1
            WHERE tableName = ? AND rowId = ?
        """.trimIndent()

        val stmt = db.compileStatement(sql)

        stmt.bindString(1, table)
        stmt.bindString(2, rowId)

        stmt.executeUpdateDelete()
    }

    /**
     * Regroups by table because each DELETE filters on a single tableName, then splits that
     * table's ids into chunks.
     */
    private fun deleteFromAudit(db: SupportSQLiteDatabase, records: List<DBSyncTimeAudit>) {
        records.groupBy { it.tableName }.forEach { (tableName, records) ->
            records.map { it.rowId }.chunked(MAX_ROW_IDS_PER_CHUNK).forEach { ids ->
                val placeholders = ids.joinToString(",") { "?" }

                val sql = """
                    DELETE FROM sync_updated_time_audit
                    WHERE tableName = ? AND rowId IN ($placeholders)
                    """.trimIndent()
                val stmt = db.compileStatement(sql)

                stmt.bindString(1, tableName)
                // Bind indexes are 1-based and index 1 already holds tableName. With ids [a, b], a
                // binds at 2 and b at 3, matching the placeholders "?,?".
                ids.forEachIndexed { index, rowId ->
                    stmt.bindString(index + PARAM_OFFSET_ROW_IDS, rowId)
                }

                stmt.executeUpdateDelete()
            }
        }
    }

    // Logs audit rows retried at least twice, telling apart rows whose main-table row is gone
    private fun checkAndLogHighRetries(db: SupportSQLiteDatabase) {
        val sql = "SELECT tableName, rowId, retries FROM sync_updated_time_audit WHERE retries >= 2"

        db.query(sql).use { cursor ->
            while (cursor.moveToNext()) {
                val table = cursor.getString(0)
                val rowId = cursor.getString(1)
                val retries = cursor.getInt(2)

                // High-retry rows from a table without a trigger are silently skipped, because
                // their primary key is unknown.
                val trigger = triggersByTable[table] ?: continue
                val primaryKey = trigger.primaryKey

                val existsInMain = existsInMainTable(
                    db,
                    table,
                    primaryKey,
                    rowId
                )

                val additionalInfo = mapOf(
                    "rowId" to rowId,
                    "tableName" to table,
                    "retries" to retries
                )

                // A missing main-table row is logged as an error. A row that still exists but was
                // not stamped is only logged as a warning.
                if (!existsInMain) {
                    val message = String.format(
                        Locale.getDefault(),
                        LOG_MSG_MISSING_PARENT,
                        rowId,
                        table,
                        retries,
                    )
                    Timber.tag(TIMBER_TAG).e(message)
                    loggerManager.parrotError(
                        LOG_MESSAGE_TIME_AUDIT_MISSING_PARENT,
                        LOG_METHOD_CHECK_HIGH_RETRIES,
                        "error",
                        additionalInfo
                    )
                } else {
                    val message = String.format(
                        Locale.getDefault(),
                        LOG_MSG_PENDING_SYNC,
                        rowId,
                        table,
                        retries,
                    )
                    Timber.tag(TIMBER_TAG).w(message)
                    loggerManager.parrotWarn(
                        LOG_MESSAGE_TIME_AUDIT_PENDING_SYNC,
                        LOG_METHOD_CHECK_HIGH_RETRIES,
                        "error",
                        additionalInfo
                    )
                }
            }
        }
    }

    private fun existsInMainTable(
        db: SupportSQLiteDatabase,
        table: String,
        primaryKey: String,
        rowId: String,
    ): Boolean {

        // Counts the matching main-table rows. The row exists when that count is above zero, and
        // an empty cursor is treated as not existing.
        val sql = "SELECT COUNT(*) FROM $table WHERE $primaryKey = ?"

        db.query(sql, arrayOf(rowId)).use { cursor ->

            if (cursor.moveToFirst()) {
                val id = cursor.getInt(0)
                return id > NOT_ROWS_UPDATED
            }
        }

        return false
    }

}
