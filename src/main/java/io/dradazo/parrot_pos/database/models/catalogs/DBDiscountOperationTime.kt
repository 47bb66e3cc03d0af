/*
 * Room row holding a day list and start and end hour text, tied to a discount through discountId.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The discountId index lets queries fetch all time rows for one discount without a full table
 * scan.
 */
@Entity(
    tableName = "discount_operation_time",
    indices = [Index(name = "index_discount_operation_time_discountId", value = ["discountId"])]
)
data class DBDiscountOperationTime(
    @ColumnInfo(name = "operationId")
    @PrimaryKey
    val id: String,
    val discountId: String, // this id should match with DBDiscount.id
    val days: List<String>,
    val startHour: String,
    val endHour: String
)
