/*
 * Record of one service charge applied to an order, synced as a SyncableItem keyed by uuid; Moshi
 * fills relatedTaxSync from the relatedServiceTaxes JSON key.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIServiceChargeUsage(
    val uuid: String,
    val orderUuid:String,
    val serviceChargeUuid:String,
    val serviceChargeName:String,
    val chargeAmount:String,
    val appliedChargeType:String,
    val appliedBy:String?,
    val authorizedBy:String?,
    val state:String,
    val createdAt:Date,
    val updatedAt: Date,
    val taxes:List<String>?,
    @Json(name = "relatedServiceTaxes")
    val relatedTaxSync:List<APIRelatedTaxSync>?,
) : SyncableItem {
    override val syncId: String
        get() = uuid

    /**
     * Copies updatedAt by its millisecond value, so a caller that mutates the returned Date leaves
     * the stored field unchanged.
     */
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
