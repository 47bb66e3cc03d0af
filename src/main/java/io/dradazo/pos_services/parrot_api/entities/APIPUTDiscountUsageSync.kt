/*
 * Holds one applied-discount record for a PUT sync. Moshi @Json names map JSON keys such as
 * discountUuid onto renamed properties, and uuid and updatedAt back the SyncableItem members.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIPUTDiscountUsageSync(
    val uuid: String,
    @Json(name = "discountUuid")
    val discountId: String,
    @Json(name = "appliedTo")
    val appliedToId: String,
    @Json(name = "appliedType")
    val scope: String,
    val amount: Int,
    @Json(name = "appliedBy")
    val appliedById: String,
    @Json(name = "authorizedBy")
    val authorizedById: String?,
    val state: String,
    val createdAt: Date,
    val updatedAt: Date,
    val comment: String?,
    val cardRewardId: String?,
    val cardRewardMovementId: String?,
    val title: String?
) : SyncableItem {

    override val syncId: String
        get() = uuid
    /**
     * Builds a new Date from updatedAt's milliseconds, so callers get a separate object.
     */
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
