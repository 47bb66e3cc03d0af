/*
 * Holds an order item's id, owning order id, state, type and integer total price, with converters
 * for the enum fields.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(DBOrderItemConverters::class)
data class DBOrderItemLogic(
    val id: String,
    val orderId: String,
    val state: DBOrderItemState,
    val itemType: DBOrderItemType,
    val totalPrice: Int,
)
