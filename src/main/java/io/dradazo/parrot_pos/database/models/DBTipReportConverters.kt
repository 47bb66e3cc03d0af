package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class DBTipReportConverters {
    @TypeConverter
    fun fromOrderIds(value: List<String>): String {
        return value.joinToString(",")
    }

    /**
     * Splitting an empty string yields a single empty id, not an empty list, so an empty list does
     * not round-trip.
     */
    @TypeConverter
    fun toOrderIds(value: String?): List<String>? {
        return value?.split(",")
    }
}
