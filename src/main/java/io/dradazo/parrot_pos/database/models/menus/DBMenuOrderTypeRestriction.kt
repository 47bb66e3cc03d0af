/*
 * Join row that links a menu to an order type, with each pair stored once.
 */
package io.dradazo.parrot_pos.database.models.menus

import androidx.room.Entity
import androidx.room.Index

/**
 * Indexes orderTypeId, which the key led by menuId cannot serve on its own.
 */
@Entity(
    tableName = "menu_order_type_restriction_table",
    primaryKeys = ["menuId", "orderTypeId"],
    indices = [Index("orderTypeId")]
)
data class DBMenuOrderTypeRestriction(val menuId: String, val orderTypeId: String)
