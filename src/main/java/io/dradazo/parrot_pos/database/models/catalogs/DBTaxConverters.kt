/*
 * Maps each enum type used with tax data to its constant name for storage as text, and back again,
 * with a from/to pair per type.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.TypeConverter

class DBTaxConverters {

    @TypeConverter
    fun fromDBAmountType(value: DBAmountType): String {
        return value.name
    }

    @TypeConverter
    fun toDBAmountType(value: String): DBAmountType {
        // valueOf throws IllegalArgumentException for a name with no matching constant, e.g. when
        // a constant is renamed after rows were saved.
        return DBAmountType.valueOf(value)
    }

    @TypeConverter
    fun fromDBTaxType(value: DBTaxType): String {
        return value.name
    }

    @TypeConverter
    fun toDBTaxType(value: String): DBTaxType {
        return DBTaxType.valueOf(value)
    }

    /**
     * DBTaxState values are stored the same way, as their constant name such as ACTIVE or VOIDED.
     */
    @TypeConverter
    fun fromDBOrderTaxState(value: DBTaxState): String {
        return value.name
    }

    @TypeConverter
    fun toDBOrderTaxState(value: String): DBTaxState {
        return DBTaxState.valueOf(value)
    }

    @TypeConverter
    fun fromDBItemType(value: DBItemType): String {
        return value.name
    }

    @TypeConverter
    fun toDBItemType(value: String): DBItemType {
        return DBItemType.valueOf(value)
    }
}
