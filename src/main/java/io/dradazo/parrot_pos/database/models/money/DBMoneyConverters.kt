/*
 * Room type converters. Enums are saved by constant name and string lists as one comma-joined
 * string, then parsed back on read. Reads go through valueOf, so a stored name with no matching
 * constant throws IllegalArgumentException.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.TypeConverter
import io.dradazo.local_comm.domain.entities.InvoicingExpirationType
import io.dradazo.parrot_pos.database.models.DBOrderProvider

class DBMoneyConverters {
    @TypeConverter
    fun fromDBCashierSessionState(value: DBCashierSessionState): String {
        return value.name
    }
    @TypeConverter
    fun toDBCashierSessionState(value: String): DBCashierSessionState {
        return DBCashierSessionState.valueOf(value)
    }
    @TypeConverter
    fun fromDBClosingType(value: DBClosingType): String {
        return value.name
    }
    @TypeConverter
    fun toDBClosingType(value: String): DBClosingType {
        return DBClosingType.valueOf(value)
    }
    @TypeConverter
    fun fromDBInvoicingExpirationType(value: InvoicingExpirationType): String {
        return value.name
    }
    @TypeConverter
    fun toDBInvoicingExpirationType(value: String): InvoicingExpirationType {
        return InvoicingExpirationType.valueOf(value)
    }
    @TypeConverter
    fun fromDBMovementReason(value: DBMovementReason): String {
        return value.name
    }
    @TypeConverter
    fun toDBMovementReason(value: String): DBMovementReason {
        return DBMovementReason.valueOf(value)
    }
    @TypeConverter
    fun fromDBMovementType(value: DBMovementType): String {
        return value.name
    }
    @TypeConverter
    fun toDBMovementType(value: String): DBMovementType {
        return DBMovementType.valueOf(value)
    }
    @TypeConverter
    fun fromDBOrderProvider(value: DBOrderProvider): String {
        return value.name
    }
    @TypeConverter
    fun toDBOrderProvider(value: String): DBOrderProvider {
        // Empty text becomes PARROT instead of reaching valueOf, which would throw on it. Other
        // unknown names still throw.
        return if (value.isEmpty())
            DBOrderProvider.valueOf("PARROT")
        else
            DBOrderProvider.valueOf(value)
    }
    @TypeConverter
    fun fromSectionsList(value: List<String>): String {
        // An item that contains a comma is split apart on read, e.g. ["a,b"] comes back as ["a",
        // "b"].
        return value.joinToString(",")
    }
    @TypeConverter
    fun toSectionsList(value: String?): List<String>? {
        // A null column gives null. Empty text splits into [""], so an empty list reads back as
        // one empty item.
        return value?.split(",")
    }
}
