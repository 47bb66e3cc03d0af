/*
 * Describes one operating time window of a menu as a Room row, keyed by the operationId column.
 */
package io.dradazo.parrot_pos.database.models.menus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The days list needs a Room type converter; the hours are kept as plain strings, unparsed.
 */
@Entity(tableName = "operation_time_table")
data class DBOperationTime(
    @PrimaryKey
    @ColumnInfo(name = "operationId") val id: String,
    val menuOperationId: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String
)
