/*
 * Room entity for the tax table, keyed by id. taxType and amountType are saved as enum names
 * through DBTaxConverters, and amount is saved as a Double.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
    tableName = "tax",
)
@TypeConverters(DBTaxConverters::class)
data class DBTax(
    @PrimaryKey val id: String,
    val name: String,
    val taxType: DBTaxType,
    val amountType: DBAmountType,
    val amount: Double,
    val taxSortPosition: Int,
    val sortPosition: Int,
)
