package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

/**
 * API DTO representing a split check.
 *
 * Each split check belongs to an order.
 */
data class APISplitCheckSync(
    val uuid: String,
    val orderUuid: String,
    val displayName: String,
    val incrementalPosition: Int,
    val total: Int,
    val currencyCode: String,
    val status: String,
    val createdAt: Date,
    val updatedAt: Date,
) : SyncableItem {
    /**
     * The sync layer identifies a split check by its UUID, so two checks sharing one UUID count as
     * the same item.
     */
    override val syncId: String get() = uuid
    /**
     * Returns a new Date each call, so callers mutating the result cannot alter this DTO's
     * updatedAt.
     */
    override val syncUpdatedAt: Date get() = Date(updatedAt.time)
}
