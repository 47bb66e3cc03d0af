/*
 * Room result class holding an order's sync timestamps, source and seen/printed flags, with
 * OrderConverters registered for its non-primitive columns.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import java.util.Date

@TypeConverters(OrderConverters::class)
class DBOrderSyncLogic (
    val id: String,
    val updatedAt: Date,
    val createdAt: Date,
    val source: DBOrderSource,
    val alreadySeen: Boolean,
    val receiptPrinted: Boolean,
): SyncableItem {
    /**
     * The SyncableItem identity and timestamp just mirror id and updatedAt.
     */
    override val syncId: String
        get() = id

    override val syncUpdatedAt: Date
        get() = updatedAt
}
