/*
 * Room entity for the void_event table, with one row per void event keyed by id. Each row records
 * who applied the void and, optionally, who authorized it, along with the scope, the reason and
 * optional amount, quantity and serving details. The three overridden getters map the entity's own
 * id, dbSyncStatus and updatedAt onto the SyncableItem and DBSyncObject contracts, so sync code
 * can read them without knowing this type.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonConverters
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

import java.math.BigDecimal
import java.util.Date

@Entity(
    tableName = "void_event",
    indices = [Index("id", unique = true)]
)
/**
 * Converters registered on the entity apply only to this entity's fields.
 */
@TypeConverters(DBVoidReasonConverters::class)
data class DBVoidEvent(
    @PrimaryKey val id: String,
    val appliedToId: String,
    val appliedById: String,
    val appliedByName: String,
    val authorizedById: String?,
    val authorizedByName: String?,
    val scope: DBVoidReasonScope,
    val reason: String,
    val reasonDetail: String?,
    val amount: BigDecimal?,
    val quantity: BigDecimal? = BigDecimal.ONE,
    val serving: BigDecimal? = BigDecimal.ZERO,
    val servingUnit: DBOrderItemServingUnit? = DBOrderItemServingUnit.PIECES,
    val totalUnits: BigDecimal? = BigDecimal.ZERO,
    val updatedAt: Date,
    val createdAt: Date,
    val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject {
    override val syncId: String
        get() =  id
    override val syncStatus: DBSyncStatus
        get() =  dbSyncStatus
    override val syncUpdatedAt: Date
        get() =  updatedAt
}
