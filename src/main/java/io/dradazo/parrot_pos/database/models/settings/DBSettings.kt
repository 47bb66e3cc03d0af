/*
 * Room entity storing one setting per id in settings_table, with its options and selection
 * flattened into prefixed columns.
 */
package io.dradazo.parrot_pos.database.models.settings

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room reads an embedded field back as null when all its columns are null.
 */
@Entity(tableName = "settings_table")
data class DBSettings(
    @PrimaryKey val id : String,
    val label : String,
    val description : String,
    val namespace : String,
    val dataType : String,
    @Embedded(prefix = "settings_options") val options : DBSettingsOptions?,
    @Embedded(prefix = "settings_selections")  val selection : DBSettingsSelections?,
    val updatedAt : Date,
)
