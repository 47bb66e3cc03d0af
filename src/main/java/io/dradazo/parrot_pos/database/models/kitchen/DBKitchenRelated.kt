package io.dradazo.parrot_pos.database.models.kitchen

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Room table linking a kitchen area to a category or product. The id is generated on insert, so a
 * new row passes 0 and several rows may share one uuid.
 */
@Entity(tableName = "kitchen_related")
@TypeConverters(KitchenRelatedConverters::class)
data class DBKitchenRelated (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val kitchenAreaId: String,

    val canPrint: Boolean,

    /**
     * categories or products
     */
    val type: DBKitchenRelatedType,

    /**
     * the category or product name
     */
    val name: String,

    /**
     * the category or product uuid
     */
    val uuid: String
)
