/*
 * Room entity that records a device by its external deviceId, name and role, with last-connection
 * and creation times.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The id defaults to 0, so Room assigns a new row id on insert.
 */
@Entity(tableName = "device")
data class DBDevice(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                    val deviceId: String,
                    val name: String,
                    val role: String,
                    val lastConnected: Date,
                    val createdAt: Date)
