/*
 * Holds one order notification status for syncing; Moshi maps the JSON keys uuid and orderUuid
 * onto id and orderId.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIOrderNotificationStatusSync(
    @Json(name = "uuid") val id:String,
    @Json(name = "orderUuid") val orderId: String,
    val status:String,
    val createdAt: Date,
    val updatedAt: Date
):SyncableItem {
    override val syncId: String get() {
        return id
    }

    override val syncUpdatedAt: Date get() {
        // A fresh copy, so callers cannot change updatedAt through it.
        return Date(updatedAt.time)
    }
}
