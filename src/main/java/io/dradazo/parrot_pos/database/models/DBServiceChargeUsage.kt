/*
 * Stores one service charge applied to an order as a Room row in service_charge_usage, indexed by
 * orderId so per-order lookups avoid a full table scan. The same row also serves as a sync record,
 * exposing its key, status and update time through SyncableItem and DBSyncObject.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeConverters
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeType
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

import java.util.Date

/**
 * Converters declared on the entity apply to all its fields, so type, state, taxes and dates can
 * use DBServiceChargeConverters without column annotations.
 */
@TypeConverters(DBServiceChargeConverters::class)
@Entity(
    tableName = "service_charge_usage",
    indices = [
        Index(value = ["orderId"])
    ]
)
data class DBServiceChargeUsage(
    @PrimaryKey
    val id: String,
    val orderId: String,
    val serviceChargeId: String,
    val serviceChargeName: String,
    val chargeAmount: String,
    val type: DBServiceChargeType,
    val appliedById: String,
    val authorizedById: String?,
    val state: DBServiceChargeState,
    val taxes: List<String>,
    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject {

    /**
     * Sync identity is the primary key, so within this table no two rows share a syncId.
     */
    override val syncId: String get() {
        return this.id;
    }

    /**
     * The sync interfaces read the stored dbSyncStatus column through this property.
     */
    override val syncStatus: DBSyncStatus get() {
        return this.dbSyncStatus;
    }

    override val syncUpdatedAt: Date get() {
        return this.updatedAt;
    }
}
