/*
 * Holds one order record whose fields map to JSON through Moshi, with several JSON keys bound to
 * differently named properties via @Json, and exposes it as a SyncableItem keyed by its uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

import io.dradazo.core.utils.SyncableItem

import java.util.Date

/**
 * The key names cross over: JSON "orderTypeName" fills orderTypeNameId while "orderTypeTitle"
 * fills orderTypeName. items is the only var, so the item list can be replaced after construction.
 */
data class APIOrderSync(
    val uuid: String,
    val createdAt: Date,
    val updatedAt: Date,
    val state: String,
    val provider: String,
    val orderType: String,
    @Json(name = "orderTypeName")
    val orderTypeNameId: String?,
    @Json(name = "orderTypeTitle")
    val orderTypeName: String?,
    val source: String,
    val total: Int,
    val itemsTotal: Int,
    val currencyCode: String,
    var items: List<APIOrderItemSync>,
    val deliveryData: APIDeliveryDataSync?,
    val deliveryAddress: String?,
    val specialInstructions: String?,
    val tabName: String?,
    val orderNumber: Int,
    val orderReference: String,
    val providerOrderId: String?,
    @Json(name = "shortName")
    val shortId: String?,
    @Json(name = "estimatedPickupTime")
    val eta: Date?,
    val ownerUuid: String?,
    val ownerName: String?,
    val eaterUuid: String?,
    val brandUuid: String?,
    @Json(name = "eaterFullName")
    val eaterName: String?,
    val discountsAmount: Int,
    val serviceChargesAmount: Int,
    @Json(name = "areaTableUuid")
    val areaTableId: String?,
    val areaTableName: String?,
    @Json(name = "serviceAreaUuid")
    val serviceAreaId: String?,
    val serviceAreaName: String?,
    val customersCount: Int?,
    @Json(name = "cashRegisterSessionUuid")
    val cashierId: String?,
    val  cashRegisterUuid: String?,
    val managedAction: String,
    val eaterPhone: String?,
    val paymentSpec: PaymentSpec,
    val deliveryIndex: String,
    val relatedItemTaxes: List<APIRelatedTaxSync>,
    val finishedAt: Date?,
    val coursing: String?,
    val deliveryCode: String
): SyncableItem {
    // The sync id is the order's uuid, returned unchanged.
    override val syncId: String
        get() = uuid

    // Each call builds a new Date from updatedAt's milliseconds, so a caller that mutates the
    // returned Date leaves updatedAt untouched.
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
