package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class DBTipReportConverters {
    @TypeConverter
    fun fromOrderIds(value: List<String>): String {
        return value.joinToString(",")
    }

    /**
     * An empty string reads back as an empty list, so an empty list round-trips.
     */
    @TypeConverter
    fun toOrderIds(value: String?): List<String>? {
        return value?.let { if (it.isEmpty()) emptyList() else it.split(",") }
    }
}
