/*
 * Room converters that store three order-item enums as name strings and read them back through
 * enumValueOf.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class DBOrderItemConverters {

    /**
     * enumValueOf throws IllegalArgumentException if the stored text matches no constant name.
     */
    @TypeConverter
    fun toDBOrderItemType(value: String) = enumValueOf<DBOrderItemType>(value)

    @TypeConverter
    fun fromDBOrderItemType(value: DBOrderItemType) = value.name

    @TypeConverter
    fun toDBOrderItemState(value: String) = enumValueOf<DBOrderItemState>(value)

    @TypeConverter
    fun fromDBOrderItemState(value: DBOrderItemState) = value.name

    /**
     * Room matches converters by parameter and return type, not by method name.
     */
    @TypeConverter
    fun toDBOrderItemServingUnits(value: String) = enumValueOf<DBOrderItemServingUnit>(value)

    @TypeConverter
    fun fromDBOrderItemServingUnits(value: DBOrderItemServingUnit) = value.name
}
