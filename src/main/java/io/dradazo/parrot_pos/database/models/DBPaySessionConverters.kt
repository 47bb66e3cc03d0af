/*
 * Maps DBPaySessionStatus to its name text for Room and back again on read.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class DBPaySessionConverters {
    @TypeConverter
    fun fromDBPaySessionStatus(value: DBPaySessionStatus): String {
        return value.name
    }

    @TypeConverter
    fun toDBPaySessionStatus(value: String): DBPaySessionStatus {
        return try {
            DBPaySessionStatus.valueOf(value)
        } catch (e: Exception) {
            // Text that matches no constant reads as UNKNOWN instead of throwing.
            DBPaySessionStatus.UNKNOWN
        }
    }
}
