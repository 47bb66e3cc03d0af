/*
 * Service area with its tables, read by Moshi and exposed to sync code through SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIServiceArea(
    @Json(name = "uuid") val id: String,
    val name: String,
    val isDefault: Boolean,
    val tables: List<APIAreaTable>,
    @Json(name = "sortPosition") val sortingPosition: Int,
) : SyncableItem {
    override val syncId: String
        get() = this.id
    /**
     * Builds a new Date on every read, so it gives the current time, not a value taken from the
     * JSON.
     */
    override val syncUpdatedAt: Date
        get() = Date()

}
