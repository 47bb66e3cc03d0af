/*
 * Holds the columns of a Room query that reads a service charge's amount and state together with
 * its order.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeConverters
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState

@TypeConverters(DBServiceChargeConverters::class)
data class DBServiceChargeWithAmount(
    val id: String,
    val orderId: String,
    val chargeAmount: String,
    val state: DBServiceChargeState
)
