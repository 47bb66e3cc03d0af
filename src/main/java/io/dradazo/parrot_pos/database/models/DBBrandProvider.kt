/*
 * Room entity that stores one code per brand, keyed by brand UUID, with its expiry and update
 * times.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "brand_provider")
data class DBBrandProvider(
    @PrimaryKey val brandUuid: String,
    val code: String,
    val codeExpiredAt: Date,
    val codeUpdatedAt: Date
)
