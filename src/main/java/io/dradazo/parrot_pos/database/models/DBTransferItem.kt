/*
 * Room row for the transfer_item table that also exposes its key, status and update time through
 * SyncableItem and DBSyncObject, so sync code can handle it like other syncable records.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

@Entity(tableName = "transfer_item")
data class DBTransferItem (
    @PrimaryKey
    val id: String,
    val cashierId: String,
    val ownerId: String,
    val ownerName:String,
    val productCounter: Int,
    val total: Int,
    val syncRequired: Boolean,
    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus
) : SyncableItem, DBSyncObject {

    /**
     * The sync identity is the primary key itself, so no two rows share a syncId.
     */
    override val syncId: String get() {
        return id
    }

    override val syncStatus: DBSyncStatus get() {
        return dbSyncStatus
    }

    override val syncUpdatedAt: Date get() {
        return updatedAt
    }
}
