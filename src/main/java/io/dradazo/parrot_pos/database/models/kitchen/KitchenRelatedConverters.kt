/*
 * Room converters that store DBKitchenRelatedType as its constant name text.
 */
package io.dradazo.parrot_pos.database.models.kitchen

import androidx.room.TypeConverter

class KitchenRelatedConverters {

    @TypeConverter
    fun fromDBKitchenRelatedType(value: DBKitchenRelatedType): String {
        return value.name
    }

    @TypeConverter
    fun toDBKitchenRelatedType(value: String): DBKitchenRelatedType {
        // valueOf throws IllegalArgumentException for any text that does not exactly match a
        // constant name.
        return DBKitchenRelatedType.valueOf(value)
    }
}
