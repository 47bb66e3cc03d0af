package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class SyncEventConverters {
  //  turns an enum into a String
  //  DBSyncStatusType
  @TypeConverter
  fun fromDBSyncStatusType(value: DBSyncStatusType): String {
    return value.name
  }

  //  turns a String into a DBSyncStatusType Enum
  //  DBSyncStatusType
  @TypeConverter
  fun toDBSyncStatusType(value: String): DBSyncStatusType {
    // Throws IllegalArgumentException if the stored text is not an exact constant name.
    return DBSyncStatusType.valueOf(value)
  }
}
