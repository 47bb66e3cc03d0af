/*
 * Room entity for a customer row in the eater table, with address fields, timestamps and a sync
 * status exposed through the SyncableItem and DBSyncObject contracts.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

/**
 * The unique index on phoneNumber makes a second row with the same number fail to insert unless
 * the inserting DAO sets a conflict strategy.
 */
@Entity(
  tableName = "eater",
  indices = [Index(value = ["phoneNumber"], unique = true)]
)
data class DBEater(
  @PrimaryKey
  val id: String,
  val email: String?,
  val firstName: String,
  val lastName: String?,
  val phoneNumber: String,
  val street: String,
  val externalNum: String,
  val interiorNumber: String?,
  val zipCode: String,
  val district: String,
  val inBetweenStreets: String?,
  val reference: String?,
  val updatedAt: Date,
  val createdAt: Date,
  val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject {
  /**
   * The sync contract reads straight from stored columns.
   */
  override val syncId: String get() = id
  override val syncStatus: DBSyncStatus get() = dbSyncStatus
  override val syncUpdatedAt: Date get() = updatedAt
}
