/*
 * Converts the service charge's string lists and enum values to text that Room can store, and back
 * again, with one pair of functions per type.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.TypeConverter

class DBServiceChargeConverters {
    @TypeConverter
    fun fromListString(value: List<String>): String {
        // A list is stored comma-joined, e.g. ["a","b"] becomes "a,b".
        return value.joinToString(",")
    }

    @TypeConverter
    fun toListString(value: String): List<String> {
        // An empty column reads back as an empty list, because split on "" would give [""]
        // instead.
        if (value.isEmpty()) {
            return emptyList()
        }
        return value.split(",")
    }

    @TypeConverter
    fun fromDBServiceChargeType(value: DBServiceChargeType): String {
        return value.name
    }

    @TypeConverter
    fun toDBServiceChargeType(value: String): DBServiceChargeType {
        // Enums are stored by constant name, so renaming a constant makes valueOf throw
        // IllegalArgumentException on rows that keep the old name.
        return DBServiceChargeType.valueOf(value)
    }

    @TypeConverter
    fun fromDBServiceChargeState(value: DBServiceChargeState): String {
        return value.name
    }

    @TypeConverter
    fun toDBServiceChargeState(value: String): DBServiceChargeState {
        return DBServiceChargeState.valueOf(value)
    }
}
