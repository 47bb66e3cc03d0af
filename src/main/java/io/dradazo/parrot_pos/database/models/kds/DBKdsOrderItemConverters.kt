/*
 * Persists each enum by its name and rebuilds it with valueOf, so renaming an enum constant breaks
 * reading rows stored earlier.
 */
package io.dradazo.parrot_pos.database.models.kds

import androidx.room.TypeConverter
import io.dradazo.parrot_pos.database.models.DBOrderItemState

class DBKdsOrderItemConverters {
    @TypeConverter
    fun fromDBKdsOrderItemState(value: DBOrderKdsState): String {
        return value.name
    }
    @TypeConverter
    fun toDBKdsOrderItemState(value: String): DBOrderKdsState {
        // valueOf throws IllegalArgumentException for any text that matches no constant.
        return DBOrderKdsState.valueOf(value)
    }
    @TypeConverter
    fun fromDBOrderItemState(value: DBOrderItemState): String {
        return value.name
    }

    @TypeConverter
    fun toDBOrderItemState(value: String): DBOrderItemState {
        return DBOrderItemState.valueOf(value)
    }


}
