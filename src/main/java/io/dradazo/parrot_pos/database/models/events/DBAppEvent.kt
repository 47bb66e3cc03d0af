/*
 * Room table app_event, one row per named event, keyed by a random UUID string.
 */
package io.dradazo.parrot_pos.database.models.events

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "app_event")
data class DBAppEvent(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val eventName: String
)
