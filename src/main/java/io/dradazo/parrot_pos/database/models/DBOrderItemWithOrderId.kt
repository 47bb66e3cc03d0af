/*
 * Pairs an order item's id with the id of the order it belongs to.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(DBOrderItemConverters::class)
data class DBOrderItemWithOrderId(
    val id: String,
    val orderId: String,
)
