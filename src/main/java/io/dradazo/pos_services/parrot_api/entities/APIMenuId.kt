/*
 * Carries only a menu's uuid and optional brand, so sync code can treat the menu as a
 * SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIMenuId(
    @Json(name = "uuid") val id: String,
    val brand: String?
) : SyncableItem {
    override val syncId: String
        get() = id
    override val syncUpdatedAt: Date
        get() {
            // Each read returns a new Date of the current moment, so the update time differs on
            // every access.
            return Date()
        }
}
