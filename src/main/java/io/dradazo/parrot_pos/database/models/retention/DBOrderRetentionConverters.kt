/*
 * Maps DBOrderRetentionState to its constant name for Room, and back again.
 */
package io.dradazo.parrot_pos.database.models.retention

import androidx.room.TypeConverter

class DBOrderRetentionConverters {

    @TypeConverter
    fun fromDBOrderRetentionState(value: DBOrderRetentionState): String {
        return value.name
    }

    @TypeConverter
    fun toDBOrderRetentionState(value: String): DBOrderRetentionState {
        // valueOf throws IllegalArgumentException for any stored string that is not an exact
        // constant name.
        return DBOrderRetentionState.valueOf(value)
    }

}
