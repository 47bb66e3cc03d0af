/*
 * Room converters store SplitCheckStatus as its constant name and parse it back; valueOf throws on
 * unknown names.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class SplitCheckConverters {
    @TypeConverter
    fun fromDBSplitCheckStatus(value: SplitCheckStatus): String {
        return value.name
    }

    @TypeConverter
    fun toDBSplitCheckStatus(value: String): SplitCheckStatus {
        return SplitCheckStatus.valueOf(value)
    }
}
