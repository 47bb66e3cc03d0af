/*
 * Holds one discount application read from JSON by Moshi, renaming keys such as discountUuid and
 * appliedTo, and exposes it to sync code through SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIGETDiscountUsageSync(
    val uuid: String,
    @Json(name = "discountUuid")
    val discountId: String,
    @Json(name = "appliedTo")
    val appliedToId: String,
    @Json(name = "appliedType")
    val scope: String,
    val discount: APIDiscountSync,
    val amount: Int,
    @Json(name = "appliedBy")
    val appliedById: String,
    @Json(name = "authorizedBy")
    val authorizedById: String?,
    val cardRewardId: String?,
    val cardRewardMovementId: String?,
    val title: String?,
    val state: String,
    val createdAt: Date,
    val updatedAt: Date,
    val comment: String?,
) : SyncableItem {
    override val syncId: String
        get() = uuid

    /**
     * Builds a fresh Date from updatedAt's milliseconds, so changes to the returned object leave
     * this record's field untouched.
     */
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
