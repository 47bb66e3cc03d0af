/*
 * Room entity that maps one menu category to a row of category_table, with id stored under the
 * column name categoryId.
 */
package io.dradazo.parrot_pos.database.models.menus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index repeats the primary key's uniqueness, so a second row with an existing id
 * conflicts.
 */
@Entity(
    tableName = "category_table",
    indices = [Index(value = ["categoryId"], unique = true)]
)
data class DBCategory(
    @PrimaryKey @ColumnInfo(name = "categoryId")
    val id: String,
    val name: String,
    val availability: String,
    val sortingPosition: Int,
    val productsCount: Int,
    val color: String?,
    val sku: String
)
