/*
 * Describes one menu modifier option as a Room row, keyed by the modifierOptionId column, with
 * price, availability, sort order, SKU and nested conditional options.
 */
package io.dradazo.parrot_pos.database.models.menus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store the conditionals list only through a type converter registered on the database,
 * because it nests whole option objects in one column.
 */
@Entity(tableName = "modifier_option_table")
data class DBModifierOption(
    @PrimaryKey
    @ColumnInfo(name = "modifierOptionId")
    val id: String,
    val name: String,
    val description: String?,
    val servingUnit: String?,
    val additionalPrice: Int,
    val availability: String,
    val conditionalOption: String,
    val finalGroup: String,
    val conditionals: List<DBModifierOption>,
    val modifierGroupOptionId: String,
    val sortingPosition: Int,
    val sku: String,
    val color: String?
)
