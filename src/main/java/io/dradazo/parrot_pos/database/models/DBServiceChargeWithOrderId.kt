/*
 * Holds query results that only pair a service charge id with its order id.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeConverters

@TypeConverters(DBServiceChargeConverters::class)
data class DBServiceChargeWithOrderId(
    val id: String,
    val orderId: String,
)
