/*
 * Room entity that logs one device error per row, classified by category, connection type and
 * error type.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The id defaults to 0, so Room assigns each entry a new id on insert; detail is the only optional
 * column.
 */
@Entity(tableName = "diagnostic_table")
data class DBDiagnostic(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val deviceId: String,
    val deviceName: String,
    val createdAt: Date,
    val errorCategory: String,
    val connectionType: String,
    val errorType: String,
    val message: String,
    val detail: String?
)
