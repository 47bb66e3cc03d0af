/*
 * Room entity keyed by cashier UUID that holds a conciliation's update time and sync status,
 * exposing them through DBSyncObject's derived sync properties.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

@Entity(
    tableName = "cashier_conciliation",
)
@TypeConverters(DBMoneyConverters::class)
data class DBCashierConciliation(
    @PrimaryKey
    val cashierUuid: String,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus,
) : DBSyncObject {
    /**
     * Excluded from the table, so it is null after a query until something assigns it.
     */
    @Ignore
    var cashierSession: DBCashierSession? = null

    /**
     * Not persisted either; a loaded row starts with an empty list.
     */
    @Ignore
    var orders: List<DBOrder> = emptyList()

    /**
     * The sync id is the primary key, so each cashier has one sync record.
     */
    override val syncId: String get() = cashierUuid

    override val syncStatus: DBSyncStatus get() = dbSyncStatus

    override val syncUpdatedAt: Date get() = updatedAt
}
