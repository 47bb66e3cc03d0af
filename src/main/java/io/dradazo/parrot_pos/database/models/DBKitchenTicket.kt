/*
 * Room entity for a kitchen ticket, stored in kitchen_ticket with DBKitchenTicketConverters
 * registered for its columns. It exposes id, dbSyncStatus and updatedAt under the sync property
 * names its two interfaces require.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

@Entity(tableName = "kitchen_ticket")
@TypeConverters(DBKitchenTicketConverters::class)
data class DBKitchenTicket(
    @PrimaryKey val id: String,
    val ownerId: String,
    val orderId: String,
    val cashierId: String,
    val orderItemIds: List<String>,
    val isReprint: Boolean,
    val syncRequired: Boolean,
    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus
) : SyncableItem, DBSyncObject {
    /**
     * The sync identity is the primary key, so it is unique per ticket.
     */
    override val syncId: String
        get() = id

    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus

    override val syncUpdatedAt: Date
        get() = updatedAt
}
