/*
 * Room converters that store a list of brands as one comma-joined string and the printer status by
 * constant name.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class PrinterConverters {
    @TypeConverter
    fun fromBrandsList(value: List<String>): String {
        return value.joinToString(",")
    }
    @TypeConverter
    fun toBrandsList(value: String): List<String> {
        // Empty text becomes an empty list, since split alone would give one empty entry; a brand
        // that contains a comma comes back as two entries.
        return if (value.isEmpty()) emptyList() else value.split(",")
    }

    @TypeConverter
    fun fromDBPrinterStatus(value: DBPrinterStatus): String {
        return value.name
    }
    @TypeConverter
    fun toDBPrinterStatus(value: String):DBPrinterStatus {
        return enumValueOf<DBPrinterStatus>(value)
    }
}
