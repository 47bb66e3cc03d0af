/*
 * Reduced discount row with only id, target, amount and state, whose state column is read through
 * DBDiscountConverters.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountConverters
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState

@TypeConverters(DBDiscountConverters::class)
data class DBDiscountWithAmount(
    val id : String,
    val appliedToId : String,
    val amount : Int,
    val state : DBDiscountState
)
