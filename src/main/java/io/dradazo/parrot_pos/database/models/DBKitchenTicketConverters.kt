package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

/**
 * Stores a kitchen ticket's order item ids as one comma-separated column.
 */
class DBKitchenTicketConverters {
    @TypeConverter
    fun fromOrderItemIds(value: List<String>): String {
        return value.joinToString(",")
    }

    @TypeConverter
    fun toOrderItemIds(value: String): List<String> {
        return if (value.isEmpty()) emptyList() else value.split(",")
    }
}
