/*
 * Holds a retention record that Moshi parses from JSON. The @Json annotations map wire keys such
 * as store, cashierSession and order onto the *Id properties, and the unannotated fields keep
 * their own names. It takes part in sync through SyncableItem, with id as its key and updatedAt as
 * its timestamp.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIOrderRetentionSync(
        @Json(name = "uuid")
        val id: String,
        @Json(name = "store")
        val storeId: String,
        @Json(name = "cashierSession")
        val cashierId: String,
        @Json(name = "order")
        val orderId: String,
        @Json(name = "owner")
        val ownerId: String,
        @Json(name ="paymentType")
        val paymentTypeId: String,
        @Json(name = "cashMovement")
        val cashMovement: String?,
        val amount: Int,
        val tipAmount: Int,
        val retentionAmount: Int,
        val tipAmountToPay: Int,
        val state: String,
        val retentionPercentage: Double,
        val retentionType: String,
        val createdAt: Date,
        val updatedAt: Date
) : SyncableItem {
    /**
     * syncId reports id, the value read from the JSON uuid key.
     */
    override val syncId: String
        get() = id
    /**
     * Reports updatedAt, so later edits to a retention change its sync timestamp.
     */
    override val syncUpdatedAt: Date
        get() = updatedAt
}
