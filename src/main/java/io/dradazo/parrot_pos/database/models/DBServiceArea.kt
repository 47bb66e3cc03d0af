/*
 * Room row for a named service area, with a default flag and sort position.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "service_area")
data class DBServiceArea(
    @PrimaryKey() val id: String,
    val name: String,
    val isDefault: Boolean,
    val sortingPosition: Int,
)
