/*
 * Room entity for a cash session in cash_session_table, registered with DBCashSessionConverter,
 * that exposes its id, sync status and update time through the SyncableItem and DBSyncObject
 * interfaces.
 */
package io.dradazo.parrot_pos.database.cashier

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.math.BigDecimal
import java.util.Date

@Entity(tableName = "cash_session_table")
@TypeConverters(DBCashSessionConverter::class)
data class DBCashSession(
    @PrimaryKey val id: String,
    val sessionNumber: BigDecimal,
    val startedById: String,
    val startedByName: String,
    val finishedById: String?,
    val finishedByName: String?,
    val state: DBCashSessionState,
    val finishedAt: Date? = null,
    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus
) : SyncableItem, DBSyncObject {
    /**
     * The primary key doubles as the sync identifier.
     */
    override val syncId get() = id
    /**
     * Exposes the stored dbSyncStatus column as the interface's sync status.
     */
    override val syncStatus: DBSyncStatus get() = dbSyncStatus
    override val syncUpdatedAt: Date get() = updatedAt
}
