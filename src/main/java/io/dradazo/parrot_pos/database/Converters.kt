/*
 * Supplies the Room type converters that turn column values into Kotlin types and back. Dates are
 * stored as epoch milliseconds and BigDecimal as a double. Enums are stored by constant name, and
 * lists as Gson JSON text. Most readers throw on bad stored text; fromString and menuPriceFromDB
 * are the only ones with a guard.
 */
package io.dradazo.parrot_pos.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTaskStatus
import io.dradazo.parrot_pos.database.models.menus.DBMenuPrice
import io.dradazo.parrot_pos.database.models.menus.DBModifierOption
import io.dradazo.parrot_pos.database.models.settings.DBSettingsAvailableOptions
import io.dradazo.parrot_pos.database.models.settings.DBSettingsOptions
import io.dradazo.parrot_pos.database.models.settings.DBSettingsSelections
import java.math.BigDecimal
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromBigDecimal(bigDecimal: BigDecimal?): Double? {
        // Stored as a double, so a value with more significant digits than a double holds comes
        // back rounded.
        return bigDecimal?.toDouble()
    }

    /**
     * Negative scales from stripTrailingZeros are reset: 100.0 strips to 1E+2 with scale -2, and
     * setScale(0) turns it back into 100.
     */
    @TypeConverter
    fun toBigDecimal(value: Double?): BigDecimal? {
        // Reading back goes through BigDecimal.valueOf, which uses the double's shortest decimal
        // text. For example, 0.1 comes back as 0.1; whole numbers keep scale 0, so 1.0 comes back as 1.
        return value?.let { BigDecimal.valueOf(it).stripTrailingZeros().let { v -> if (v.scale() < 0) v.setScale(0) else v } }
    }

    @TypeConverter
    fun fromDBAvailability(dbAvailability: DBAvailability): String {
        return dbAvailability.name
    }

    @TypeConverter
    fun toDBAvailability(status: String): DBAvailability {
        // valueOf throws IllegalArgumentException for a name that is not a constant, so a stored
        // value the enum does not know fails the read.
        return DBAvailability.valueOf(status)
    }

    @TypeConverter
    fun fromDBTaskStatus(value: DBTaskStatus): String {
        return value.name
    }

    @TypeConverter
    fun toDBTaskStatus(value: String): DBTaskStatus {
        return DBTaskStatus.valueOf(value)
    }


    @TypeConverter
    fun fromDBSyncStatus(dbSyncStatus: DBSyncStatus): String {
        return dbSyncStatus.name
    }

    @TypeConverter
    fun toDBSyncStatus(status: String): DBSyncStatus {
        return DBSyncStatus.valueOf(status)
    }

    @TypeConverter
    fun fromString(value: String?): List<String> {
        // A null column or malformed JSON ends in an empty list instead of an exception. toDBJson
        // writes a null list as the text null, which reads back here as an empty list.
        return runCatching { Gson().fromJson(value, Array<String>::class.java).toList() }
            .getOrDefault(defaultValue = emptyList())
    }

    @TypeConverter
    fun toDBJson(value: List<*>?): String {
        return Gson().toJson(value)
    }


    @TypeConverter
    fun fromStringDBSettingsOptions(value: String): List<DBSettingsOptions> {
        // Unlike fromString, this has no fallback, so malformed JSON throws.
        return Gson().fromJson(value, Array<DBSettingsOptions>::class.java).toList()
    }

    @TypeConverter
    fun fromStringDBSettingsAvailableOptions(value: String): List<DBSettingsAvailableOptions> {
        return Gson().fromJson(value, Array<DBSettingsAvailableOptions>::class.java).toList()
    }

    @TypeConverter
    fun fromStringDBSettingsSelections(value: String): List<DBSettingsSelections> {
        return Gson().fromJson(value, Array<DBSettingsSelections>::class.java).toList()
    }

    @TypeConverter
    fun menuPriceToDB(prices: List<DBMenuPrice>): String = Gson().toJson(prices)

    @TypeConverter
    fun menuPriceFromDB(prices: String): List<DBMenuPrice> {
        // An empty column returns an empty list before Gson is called.
        if (prices.isEmpty()) return emptyList()

        return Gson().fromJson(prices, Array<DBMenuPrice>::class.java).toList()
    }

    @TypeConverter
    fun fromModifierOption(value: String): List<DBModifierOption> {
        return Gson().fromJson(value, Array<DBModifierOption>::class.java).toList()
    }


}
