/*
 * Room access to delivery_payment_information rows, matched on the order id.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dradazo.parrot_pos.database.models.DBDeliveryPaymentOrderInformation

/**
 * The write inserts with REPLACE, so one call both creates and overwrites an order's row.
 */
@Dao
interface DeliveryPaymentOrderInformationDao {
    /**
     * Matches the id column against the order id; returns null when no row has it.
     */
    @Query("SELECT * FROM delivery_payment_information WHERE id = :orderId")
    fun getByOrderId(orderId: String): DBDeliveryPaymentOrderInformation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateDeliveryPaymentOrderInformation(deliveryPaymentOrderInformation: DBDeliveryPaymentOrderInformation)
}
