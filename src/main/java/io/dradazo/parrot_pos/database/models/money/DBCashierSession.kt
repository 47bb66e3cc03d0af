/*
 * Room entity for one cashier session row in table cashier_session, holding who started and
 * finished it, when, the starting, finishing and expected amounts as integers, and whether it is
 * open or closed. Finish fields stay nullable until the session is closed. Its id, sync status and
 * update time are exposed through the SyncableItem and DBSyncObject properties.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

import java.util.Date

@Entity(tableName = "cashier_session")
@TypeConverters(DBMoneyConverters::class)
data class DBCashierSession(
    @PrimaryKey
    val id: String,
    val sessionNumber: Int,
    val startedById: String,
    val startedByName: String,
    val finishedById: String?,
    val finishedByName: String?,
    val startedAt: Date,
    val finishedAt: Date?,
    val startingAmount: Int,
    val finishingAmount: Int?,
    val expectedAmount: Int,
    var closingType: String?,
    val state: DBCashierSessionState,
    val createdAt: Date,
    val updatedAt: Date,
    val ordersCount: Long,
    val cashSessionId: String,
    val cashRegisterName: String,
    val cashRegisterId: String,
    val isMain: Boolean,
    val dbSyncStatus: DBSyncStatus
) : SyncableItem, DBSyncObject {
    override val syncId: String get() = id
    override val syncStatus: DBSyncStatus get() = dbSyncStatus
    /**
     * Returns a new Date with the same millisecond value, so callers mutating it leave the stored
     * updatedAt unchanged.
     */
    override val syncUpdatedAt: Date get() = Date(updatedAt.time)
}
