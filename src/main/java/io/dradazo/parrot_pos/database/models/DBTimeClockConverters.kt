/*
 * Room uses these converters to store each time-clock enum as its constant name and to read it
 * back. The to-methods call valueOf, which throws IllegalArgumentException for a stored string
 * that matches no constant.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class DBTimeClockConverters {
    @TypeConverter
    fun fromDBAction(value: DBTimeClockAction): String {
        return value.name
    }

    @TypeConverter
    fun fromDBRegisterType(value: DBTimeClockRegisterType): String {
        return value.name
    }

    @TypeConverter
    fun toDBAction(value: String): DBTimeClockAction {
        return DBTimeClockAction.valueOf(value)
    }

    @TypeConverter
    fun toDBRegisterType(value: String): DBTimeClockRegisterType {
        return DBTimeClockRegisterType.valueOf(value)
    }
}
