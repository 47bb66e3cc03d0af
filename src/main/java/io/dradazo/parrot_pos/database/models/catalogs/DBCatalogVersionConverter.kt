/*
 * Maps DBCatalogName to its constant name for Room and back; valueOf throws when the text names no
 * constant.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.TypeConverter

class DBCatalogVersionConverter {

  @TypeConverter
  fun fromDBCatalogName(value: DBCatalogName): String {
    return value.name
  }

  @TypeConverter
  fun toDBCatalogName(value: String): DBCatalogName {
    return DBCatalogName.valueOf(value)
  }
}
