/*
 * Room entity for one modifier group row in modifier_group_table, keyed by id in the
 * modifierGroupId column.
 */
package io.dradazo.parrot_pos.database.models.menus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "modifier_group_table",
    indices = [Index(value = ["modifierGroupId"], unique = true)]
)
/**
 * The options list is kept inside this row through a Room type converter, not as rows in a
 * separate table.
 */
data class DBModifierGroup(
    @PrimaryKey @ColumnInfo(name = "modifierGroupId")
    val id: String,
    val name: String,
    val description: String?,
    val rules: String,
    val options: List<DBModifierOption>,
    val conditionalGroup: String?,
    val sortingPosition: Int,
    val sku: String
)
