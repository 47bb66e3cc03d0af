/*
 * Room row for one discount: type, amount kind and value, enable flags, scope and an optional
 * validity window, with enum columns stored as names through DBDiscountConverters.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

/**
 * Rows are also unique on the id and scope pair.
 */
@Entity(tableName = "discount", indices = [Index(value = ["id", "scope"], unique = true)])
@TypeConverters(DBDiscountConverters::class)
data class DBDiscount(
  @PrimaryKey
  val id: String,
  val title: String,
  val discountType: DBDiscountType,
  val amountType: DBDiscountAmountType,
  val amount: Float,
  val isEnabled: Boolean,
  val isRestricted: Boolean,
  val scope: DBDiscountScope,
  val description: String?,
  val enableForAssignment: Boolean,
  val expirationStart: Date?,
  val expirationEnd: Date?
)
