package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.models.DBOrderType
import io.dradazo.parrot_pos.database.models.OrderConverters

/**
 * Order type name entity.
 */
@Entity(tableName = "order_type_name")
@TypeConverters(OrderConverters::class)
data class DBOrderTypeName(
    @PrimaryKey
    /** A unique identifier for the order type name. */
    val id: String,
    /** A name for describing the order type. */
    val name: String,
    /** The type of the order. */
    val orderType: DBOrderType,
    /** The order type name is enabled or not. */
    val isEnabled  :Boolean,
    /** The order type name is default or not. */
    val isDefault :Boolean
)
