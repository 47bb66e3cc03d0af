/*
 * Room entity that stores one applied discount in the discount_usage table. It records what the
 * discount was, what it was applied to, and who applied or authorized it. It also holds its sync
 * state, exposed through the SyncableItem and DBSyncObject properties, and can link to a card
 * reward.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountConverters
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

import java.util.Date

/**
 * The index on appliedToId lets queries that filter usages by their target avoid a full table
 * scan.
 */
@Entity(
    tableName = "discount_usage",
    indices = [Index(value = ["appliedToId"])]
)
@TypeConverters(DBDiscountConverters::class)
data class DBDiscountUsage(
    @PrimaryKey
    val id : String,
    val discountId: String,
    val discountAmount : Float,
    val discountAmountType: DBDiscountAmountType,
    val appliedToId : String,
    val appliedById : String,
    val appliedByName : String,
    val authorizedById : String?,
    val authorizedByName : String?,
    val scope : DBDiscountScope,
    val amount: Int,
    val title : String,
    val state : DBDiscountState,
    val updatedAt : Date,
    val createdAt : Date,
    val syncRequired: Boolean,
    val dbSyncStatus: DBSyncStatus,
    val comment : String?,
    val cardRewardId: String?,
    val cardRewardMovementId: String?,
): SyncableItem, DBSyncObject{

    /**
     * Returns a one-line text summary of the discount fields and its target, built with string
     * templates.
     */
    fun getDiscount() : String {
        return "{discountId:${discountId}, discountAmount:${discountAmount}, discountAmountType:${discountAmountType}, amount:${amount}, scope:${scope}, state:${state}}, appliedToId:${appliedToId}},"
    }

    /**
     * The sync properties read the stored columns directly, so changing id, dbSyncStatus or
     * updatedAt changes what the sync side sees.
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

    /**
     * True only when both reward ids are non-null and contain a non-whitespace character;
     * cardRewardId "r1" with cardRewardMovementId " " gives false.
     */
    fun hasReward(): Boolean {
        return cardRewardId?.isNotBlank() == true && cardRewardMovementId?.isNotBlank() == true
    }
}
