/*
 * Room query result pairing an order's id and provider with its total and remaining amounts.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(OrderConverters::class)
data class DBOrderToClose (
    val id: String,
    val provider: DBOrderProvider,
    val total: Int,
    val remaining: Int,
)
