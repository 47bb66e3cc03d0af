/*
 * Defines the Room row for the user_fingerprint table: an owner's fingerprint record with remote
 * url, local file path, fmd64 text, an optional authorizer, and timestamps, keyed by id.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "user_fingerprint")
data class DBUserFingerprint(
    @PrimaryKey val id: String,
    val ownerId: String,
    val url: String,
    val localPath: String,
    val fmd64: String,
    val authorizedById: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val deletedAt: Date?,
)
