/*
 * Room uses these converters to store the table type and status enums as their constant names in
 * text columns, and to read them back.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class AreaTableConverters {
    @TypeConverter
    fun toDBTableType(value: String) = enumValueOf<DBTableType>(value)

    @TypeConverter
    fun fromDBTableType(value: DBTableType) = value.name

    @TypeConverter
    fun toDBTableStatus(value: String) = enumValueOf<DBTableStatus>(value)

    @TypeConverter
    fun fromDBTableStatus(value: DBTableStatus) = value.name
}
