/*
 * Room row for a sortable screen image, keeping its remote url beside local copies; section goes
 * through DBImageScreenConverters.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "screen_image")
@TypeConverters(DBImageScreenConverters::class)
data class DBScreenImage(
    @PrimaryKey val id: String,
    val sortPosition: Int,
    val section: DBImageSection,
    val url: String,
    val localUrlPath: String,
    val localPath: String
)
