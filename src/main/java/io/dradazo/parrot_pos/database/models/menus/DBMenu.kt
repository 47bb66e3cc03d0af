/*
 * Room entity for one menu row in menu_table, keyed by menuId; its Date and List fields are stored
 * through Room type converters.
 */
package io.dradazo.parrot_pos.database.models.menus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "menu_table", indices = [Index("brandId")])
data class DBMenu(
    @PrimaryKey @ColumnInfo(name = "menuId")
    val id: String,
    val updatedAt: Date,
    val availability: String,
    val name: String,
    val providers: List<String>,
    val sortingPosition: Int,
    val brandId: String?,
    val lastPublishDate: Date?,
    val sku: String
) {
    /**
     * Room does not save this field, so it is null on each row Room loads until code sets it.
     */
    @Ignore
    var dbOperationTime: DBOperationTime? = null;
}
