/*
 * Room converters that store DBNotificationStatus by constant name; reading back an unknown name
 * throws from enumValueOf.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class OrderNotificationConverters {
    @TypeConverter
    fun toDBNotificationStatus(value: String): DBNotificationStatus {
        return enumValueOf<DBNotificationStatus>(value)
    }

    @TypeConverter
    fun fromDBNotificationStatus(value: DBNotificationStatus): String {
        return value.name;
    }
}
