/*
 * Room type converters that store the sync enums by constant name, and the UUID list and range as
 * Gson JSON text, with an empty string standing for null.
 */
package io.dradazo.parrot_pos.database.models.sync

import androidx.room.TypeConverter
import com.google.gson.Gson

class DBSyncEventConverters {
    @TypeConverter
    fun fromDBChannel(type: DBChannel): String = type.name

    @TypeConverter
    fun toDBChannel(type: String): DBChannel = DBChannel.valueOf(type)

    @TypeConverter
    fun fromDBSyncEventStatue(type: DBSyncEventStatus): String = type.name

    @TypeConverter
    fun toDBSyncEventStatus(type: String): DBSyncEventStatus = DBSyncEventStatus.valueOf(type)

    @TypeConverter
    fun fromDBSyncEventType(type: DBSyncEventType): String = type.name

    @TypeConverter
    fun toDBSyncEventType(type: String): DBSyncEventType = DBSyncEventType.valueOf(type)

    @TypeConverter
    fun fromUUIDS(uuids: List<String>?): String {
        if (uuids == null) return ""
        val gson = Gson()
        return gson.toJson(uuids) ?: ""
    }

    @TypeConverter
    fun toUUIDS(uuids: String): List<String> {
        // An empty column reads back as an empty list, so a null list written by fromUUIDS returns
        // non-null.
        if (uuids.isEmpty()) return listOf()
        val gson = Gson()
        return gson.fromJson(uuids, Array<String>::class.java).toList()
    }

    @TypeConverter
    fun toDBRange(range: String): DBRange? {
        if (range.isEmpty()) return null
        val gson = Gson()
        return gson.fromJson(range, DBRange::class.java)
    }

    @TypeConverter
    fun fromDBCustomSync(customSync: DBRange?): String {
        if (customSync == null) return ""
        val gson = Gson()
        return gson.toJson(customSync) ?: ""
    }
}
