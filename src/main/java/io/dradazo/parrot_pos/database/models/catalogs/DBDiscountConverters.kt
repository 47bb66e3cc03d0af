/*
 * Room converters turn four discount enums into their constant names and back. DBDiscount
 * registers them, so its type, amount type and scope columns hold readable text.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.TypeConverter

class DBDiscountConverters {
  @TypeConverter
  fun fromDBDiscountAmountType(value: DBDiscountAmountType): String {
    return value.name
  }

  @TypeConverter
  fun fromDBDiscountScope(value: DBDiscountScope): String {
    return value.name
  }

  @TypeConverter
  fun fromDBDiscountState(value: DBDiscountState): String {
    return value.name
  }

  @TypeConverter
  fun fromDBDiscountType(value: DBDiscountType): String {
    return value.name
  }


  /**
   * Each to-method uses valueOf, which throws IllegalArgumentException when the stored text names
   * no constant, as after a rename.
   */
  @TypeConverter
  fun toDBDiscountAmountType(value: String): DBDiscountAmountType {
    return DBDiscountAmountType.valueOf(value)
  }

  @TypeConverter
  fun toDBDiscountScope(value: String): DBDiscountScope {
    return DBDiscountScope.valueOf(value)
  }

  @TypeConverter
  fun toDBDiscountState(value: String): DBDiscountState {
    return DBDiscountState.valueOf(value)
  }

  @TypeConverter
  fun toDBDiscountType(value: String): DBDiscountType {
    return DBDiscountType.valueOf(value)
  }
}
