/*
 * Room row for user_table, with the retention type stored as text through DBUserConverters.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

/**
 * The unique index is on the id and email pair together, and id alone is already unique as the
 * primary key.
 */
@Entity(tableName = "user_table", indices = [Index(value = ["id", "email"], unique = true)])
@TypeConverters(DBUserConverters::class)
data class DBUser(
    @PrimaryKey
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val hashedPin: String?,
    val isAdmin: Boolean,
    val retentionType: DBRetentionType,
    val retentionAmount: Double,
    val endSessionOnKitchenOrder: Boolean,
    val updatedAt: Date
) {
    fun getFullName(): String {
        return "$firstName $lastName"
    }
}
