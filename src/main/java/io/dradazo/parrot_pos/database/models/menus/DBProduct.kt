/*
 * Maps one menu product to a row of the Room table product_table, keyed by its string id stored in
 * the productId column.
 */
package io.dradazo.parrot_pos.database.models.menus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both the primary key and the unique index keep productId to one row. The prices and taxes lists
 * can only be stored through registered type converters, because Room has no column type for
 * lists.
 */
@Entity(tableName = "product_table", indices = [Index(value = ["productId"], unique = true)])
data class DBProduct (
    @PrimaryKey @ColumnInfo(name = "productId") val id: String,
    val name: String,
    val imageUrl: String,
    val description: String?,
    val alcoholCount: Int,
    val soldAlone: Boolean,
    val availability: String,
    val prepTime: Int,
    val serving: Float,
    val servingUnit: String?,
    val color: String?,
    val posName: String?,
    val sku: String?,
    val legacyId: String,
    val price: Int,
    val prices: List<DBMenuPrice>,
    val sortingPosition: Int,
    val taxes: List<String>,
    val barcode: String,
)
