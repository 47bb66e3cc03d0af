/*
 * Models a transfer entry for sync, renaming the JSON cashier and owner keys and exposing id plus
 * creation time through SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APITransferItemSync(
    val id: String,
    val uuid: String? = null,
    @Json(name = "cashier")
    val cashierId: String,
    @Json(name = "owner")
    val ownerId: String,
    val ownerName: String,
    val total: Int,
    val productCounter: Int,

    val createdAt: Date,
    val updatedAt: Date? = null
) : SyncableItem {
    override val syncId: String
        get() = id

    /**
     * Returns a new Date with the same millis, so callers that mutate it leave createdAt
     * untouched; updatedAt is ignored.
     */
    override val syncUpdatedAt: Date
        get() = createdAt.let { Date(it.time) }
}
