/*
 * Converts DBVoidReasonScope and DBServingUnit values to their constant names for text columns,
 * and back again.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.TypeConverter
import io.dradazo.parrot_pos.database.enum_classes.DBServingUnit

class DBVoidReasonConverters {
    @TypeConverter
    fun fromDBVoidReasonScope(value: DBVoidReasonScope): String {
        return value.name
    }

    @TypeConverter
    fun toDBVoidReasonScope(value: String): DBVoidReasonScope {
        // A name with no matching constant throws IllegalArgumentException, so stored scope names
        // must stay in step with the enum.
        return DBVoidReasonScope.valueOf(value)
    }

    @TypeConverter
    fun fromDBServingUnit(value: DBServingUnit): String {
        return value.name
    }

    @TypeConverter
    fun toDBServingUnit(value: String): DBServingUnit {
        return DBServingUnit.valueOf(value)
    }
}
