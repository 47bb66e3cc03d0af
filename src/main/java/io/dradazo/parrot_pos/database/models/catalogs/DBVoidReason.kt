/*
 * Room entity for the void_reason table, keyed by id. scope is saved as its DBVoidReasonScope
 * constant name through DBVoidReasonConverters.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
    tableName = "void_reason",
    )
@TypeConverters(DBVoidReasonConverters::class)
data class DBVoidReason(
    @PrimaryKey val id: String,
    val reason: String,
    val scope: DBVoidReasonScope,
    val allowedOtherText: Boolean,
)
