/*
 * Stores DBRetentionType as its constant name and reads it back; valueOf throws for any stored
 * text that matches no constant.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class DBUserConverters {
    @TypeConverter
    fun fromDBRetentionType(value: DBRetentionType): String {
        return value.name
    }

    @TypeConverter
    fun toDBRetentionType(value: String): DBRetentionType {
        return DBRetentionType.valueOf(value)
    }
}
