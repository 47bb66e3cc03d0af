/*
 * Holds one void reason for syncing, keyed by its uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIVoidReasonSync(
    val uuid: String,
    val modelType: String,
    val reason: String,
    val reasonKey: String,
    val allowedOtherText: Boolean,
    val provider: String
) : SyncableItem {

    override val syncId: String
        get() = uuid

    /**
     * Returns the current time on each read, so it reflects no stored update time.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
