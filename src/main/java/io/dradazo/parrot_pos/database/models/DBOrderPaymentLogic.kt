/*
 * Room result row for one order payment, with its state, amount and currency; custom-typed fields
 * go through DBOrderPaymentConverters.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(DBOrderPaymentConverters::class)
data class DBOrderPaymentLogic(
    val id: String,
    val orderId: String,
    val state: DBOrderPaymentState,
    val paymentTypeNameId: String?,
    val amount: Int,
    val currencyCode: String
)
