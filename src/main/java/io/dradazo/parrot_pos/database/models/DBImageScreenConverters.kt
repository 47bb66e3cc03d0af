/*
 * Room stores DBImageSection values as their constant names and reads them back.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverter

class DBImageScreenConverters {
    @TypeConverter
    fun fromDBImageSection(value: DBImageSection): String = value.name

    /**
     * valueOf throws for any stored text that matches no constant name exactly.
     */
    @TypeConverter
    fun toDBImageSection(value: String): DBImageSection = DBImageSection.valueOf(value)
}
