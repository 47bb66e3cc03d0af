/*
 * Room converters that store print status and print task type as their enum constant names.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus

class PrintConverter {
    @TypeConverter
    fun fromDBPrintStatus(value: DBPrintStatus): String {
        return value.name
    }
    @TypeConverter
    fun toDBPrintStatus(value: String): DBPrintStatus {
        return enumValueOf<DBPrintStatus>(value)
    }

    @TypeConverter
    fun fromDBPrintTaskType(value: DBPrintTaskType): String {
        return value.name
    }
    /**
     * Unlike toDBPrintStatus, this accepts a null column or text that names no DBPrintTaskType
     * constant, and returns NOT_DEFINED instead of throwing.
     */
    @TypeConverter
    fun toDBPrintTaskType(value: String?): DBPrintTaskType {
        if (value != null) {
            try {
                return enumValueOf<DBPrintTaskType>(value)
            } catch (e: Exception) {
                return DBPrintTaskType.NOT_DEFINED
            }
        } else {
            return DBPrintTaskType.NOT_DEFINED
        }
    }
}
