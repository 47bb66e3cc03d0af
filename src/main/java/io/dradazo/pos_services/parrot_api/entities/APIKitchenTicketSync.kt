/*
 * Kotlin data class for a kitchen ticket sync record; Moshi maps the JSON keys cashier, owner and
 * orderItemsIds onto the renamed fields, and SyncableItem exposes a sync key and timestamp.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIKitchenTicketSync(
    val id: String? = null,
    val uuid: String? = null,
    val orderId: String,
    @Json(name = "cashier")
    val cashierId: String?,
    @Json(name = "owner")
    val ownerId: String,
    val isReprint: Boolean,
    @Json(name = "orderItemsIds")
    val orderItemIds: List<String>?,
    val createdAt: Date,
    val updatedAt: Date? = Date()
) : SyncableItem {
    /**
     * Takes id when it is set, otherwise uuid, otherwise the fallback.
     */
    override val syncId: String
        get() = id ?: uuid ?: ""
    /**
     * If updatedAt is null, each read builds a new Date, so the value differs between calls.
     */
    override val syncUpdatedAt: Date
        get() = updatedAt ?: Date()
}
