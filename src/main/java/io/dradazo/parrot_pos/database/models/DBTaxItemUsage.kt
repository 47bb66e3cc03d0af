/*
 * Room entity recording one tax applied to one item of an order, with DBTaxConverters registered
 * for its columns. Its syncId, syncUpdatedAt and syncStatus simply return id, updatedAt and
 * dbSyncStatus, so sync code can handle it through the SyncableItem and DBSyncObject types.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxConverters
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

/**
 * The index on orderId lets queries filtered by order avoid a full table scan.
 */
@Entity(tableName = "tax_item_usage", indices = [Index("orderId")])
@TypeConverters(DBTaxConverters::class)
data class DBTaxItemUsage(
    @PrimaryKey
    val id: String,
    val orderId: String,
    val parentId: String,
    val itemId: String,
    val taxId: String,
    val name: String,
    val itemType: DBItemType,
    val amount: Double,
    val state: DBTaxState,
    val sortPosition: Int,
    val currencyCode: String,
    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus
) : SyncableItem , DBSyncObject {
    override val syncStatus: DBSyncStatus get() {
        return dbSyncStatus
    }

    override val syncUpdatedAt get() = updatedAt

    override val syncId: String get() {
        return id
    }

    /**
     * Output ends in a trailing comma and holds a literal newline plus spaces; amount, state and
     * sync status appear as quoted toString values.
     */
    fun getTaxItemResume(): String {
        return "{\"parentId\": \"$parentId\", \"itemId\":\"${itemId}\", \"taxId\":\"${taxId}\", \"amount\":\"$amount\", \n            \"state\":\"${state}\", \"syncStatus\":\"${dbSyncStatus}\"},"
    }

}
