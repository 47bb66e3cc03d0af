package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Kitchen area entity.
 */
@Entity(tableName = "kitchen_area")
data class DBKitchenArea(
    /** Identifier for the kitchen area. */
    @PrimaryKey
    val id: String,
    /** Name for the kitchen area. */
    val name: String,
    /** Indicates if the kitchen area is enabled. */
    val isEnabled: Boolean,
    /** Indicates if the kitchen area is default or not. */
    val isDefault: Boolean
)
