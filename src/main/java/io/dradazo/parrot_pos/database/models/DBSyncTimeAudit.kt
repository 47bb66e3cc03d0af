/*
 * Room row noting when a row in a named table was triggered, with its retry count.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Unique (tableName, rowId) allows only one audit entry per table row.
 */
@Entity(
    tableName = "sync_updated_time_audit",
    indices = [
        Index(
            value = ["tableName", "rowId"],
            unique = true
        )
    ]
)
data class DBSyncTimeAudit(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tableName: String,
    val rowId:String,
    val triggeredAt:Long,
    val retries:Int
)
