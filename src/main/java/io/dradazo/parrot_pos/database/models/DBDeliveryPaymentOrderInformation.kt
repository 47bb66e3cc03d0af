/*
 * Room entity that holds a delivery payment type and amount per id, both stored as nullable
 * strings.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "delivery_payment_information"
)
data class DBDeliveryPaymentOrderInformation(
    @PrimaryKey val id: String,
    val deliveryPaymentType: String?,
    val deliveryPaymentAmount: String?
)
