/*
 * Room entity for one row of area_table, keyed by its string id, with tableType stored as text
 * through AreaTableConverters.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Declaring the converters on the entity lets Room apply them to every field of this class.
 */
@Entity(tableName = "area_table")
@TypeConverters(AreaTableConverters::class)
data class DBAreaTable(
    @PrimaryKey val id: String,
    val name: String,
    val capacity: Int,
    val tableType: DBTableType,
    val description: String,
    val isEnable: Boolean,
    val isDeleted: Boolean,
    val serviceAreaId: String,
    val status: Boolean,
    val sortingPosition: Int,
)
