/*
 * Models a kitchen display command read by Moshi and hands it to the sync layer as a SyncableItem
 * keyed by uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIKdsCommand(
    val uuid: String,
    @Json(name = "sortPosition") val position: Int,
    val updatedAt: Date,
    val createdAt: Date,
    val finishedAt: Date? = null,
    val cashierId: String? = null
) : SyncableItem {
    override val syncId: String
        get() = uuid
    /**
     * Builds a new Date from the same milliseconds on each read, so a caller changing the result
     * leaves updatedAt as it was.
     */
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
