/*
 * A named, sortable group of tax items; Moshi fills taxItems from the JSON key items.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

import io.dradazo.core.utils.SyncableItem

import java.util.Date

data class APITaxSync(
    val name: String,
    @Json(name = "items")
    val taxItems: List<APITaxItem>,
    val sortPosition: Int,
): SyncableItem {
    /**
     * The name is the sync id, so groups with equal names share an id.
     */
    override val syncId: String
        get() = this.name
    /**
     * Returns the current time on every read.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
