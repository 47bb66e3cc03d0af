/*
 * Minimal payment projection linking a payment id to its order id.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(DBOrderPaymentConverters::class)
data class DBOrderPaymentWithOrderId(
    val id: String,
    val orderId: String
)
