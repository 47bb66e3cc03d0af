/*
 * Room entity for one row of the "tip_report" table. orderIds is stored as a single comma-joined
 * string through DBTipReportConverters, and the retired column defaults to 0, which reads as
 * false.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import java.util.Date

@Entity(tableName = "tip_report")
@TypeConverters(DBTipReportConverters::class)
data class DBTipReport(
    @PrimaryKey val id: String,
    val cashierSessionId: String,
    val ownerId: String,
    val tipToPay: Int,
    val retentions: Int,
    val orderIds: List<String>,
    @ColumnInfo(defaultValue = "0") val retired: Boolean,
    val createdAt: Date
)
