/*
 * Models one movement reason received for syncing and exposes its uuid and updatedAt through
 * SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem

import java.util.Date

data class APIMovementReasonSync(
    val uuid: String,
    val name: String,
    val movementType: String,
    val enableForAssignment: Boolean,
    val createdAt: Date,
    val updatedAt: Date
) : SyncableItem {
    /**
     * The sync identity is the uuid, and the sync timestamp is updatedAt.
     */
    override val syncId: String get() = uuid
    override val syncUpdatedAt: Date get() = updatedAt
}
