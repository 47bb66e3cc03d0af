/*
 * For each SyncTrigger, installs an SQLite trigger that fires when any column of its table outside
 * the blacklist is updated. The trigger marks that row's dbSyncStatus as VERIFY_UPDATED_AT and
 * records the time in sync_updated_time_audit. Column names are read from the live table, so the
 * trigger covers the columns present when this runs.
 */
package io.dradazo.parrot_pos.database

import androidx.sqlite.db.SupportSQLiteDatabase
import io.dradazo.parrot_pos.database.models.sync.SyncTrigger
import timber.log.Timber

fun createSyncTriggers(
    database: SupportSQLiteDatabase,
    syncTriggers: List<SyncTrigger> = SyncTrigger.getTriggerList()
) {

    for (trigger in syncTriggers) {
        val triggerName = trigger.triggerName
        val tableName = trigger.table
        val primaryKey = trigger.primaryKey

        // Columns whose update marks the row for sync, minus the trigger's blacklist
        val fields = database.query("SELECT * from $tableName LIMIT 1").use { it.columnNames }.asSequence()
            .filter { !trigger.blackList.contains(it) }

        val field = fields.joinToString()

        Timber.tag("SyncFlow").i("Trigger: $triggerName field:$field")

        // Dropping first lets this run again, for example after columns change, without CREATE
        // failing on an existing name.
        database.execSQL("DROP TRIGGER IF EXISTS $triggerName")

        // The insert adds an audit row unless it conflicts, and the update after it refreshes
        // triggeredAt and resets retries to 0 in either case. strftime('%s') gives whole seconds,
        // multiplied by 1000 for milliseconds, so 1700000000 becomes 1700000000000.
        database.execSQL(
            """
                CREATE TRIGGER $triggerName
                UPDATE OF $field
                ON $tableName
                BEGIN
                    UPDATE $tableName
                    SET dbSyncStatus='VERIFY_UPDATED_AT'
                    WHERE $primaryKey = NEW.$primaryKey;
                    INSERT OR IGNORE INTO sync_updated_time_audit(
                        tableName, rowId, triggeredAt, retries
                    )
                    VALUES (
                        '$tableName',
                        NEW.$primaryKey,
                        strftime('%s', CURRENT_TIMESTAMP)*1000,
                        0
                    );
                    UPDATE sync_updated_time_audit
                    SET triggeredAt = strftime('%s', CURRENT_TIMESTAMP)*1000,
                        retries = 0
                    WHERE tableName = '$tableName'
                      AND rowId = NEW.$primaryKey;
                END
                """.trimIndent()
        )

    }
}
