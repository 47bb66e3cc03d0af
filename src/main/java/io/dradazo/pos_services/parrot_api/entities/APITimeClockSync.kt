/*
 * Models one time clock record for sync, mapping JSON uuid keys onto id fields with Moshi and
 * exposing identity and timestamp through SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APITimeClockSync(
    @Json(name = "uuid")
    val id: String,

    @Json(name = "ownerUuid")
    val ownerId: String,

    val action: String,

    val registerType: String,

    @Json(name = "forcedByUuid")
    val forcedCloseId: String?,

    val createdAt: Date,
    val updatedAt: Date
) : SyncableItem {
    override val syncId: String
        get() = id

    /**
     * Sync ordering uses creation time, so updatedAt never changes syncUpdatedAt.
     */
    override val syncUpdatedAt: Date
        get() = createdAt
}
