/*
 * Holds one order payment read or written as JSON through Moshi, maps several properties to
 * differently named JSON keys, and exposes its uuid and a copy of updatedAt through SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

/**
 * orderId is the only var, so an order id can be set after construction; it and processorId
 * default to null when left out of a constructor call.
 */
data class APIOrderPaymentSync(
    val uuid: String,
    val createdAt: Date,
    val updatedAt: Date,
    val ownerUuid: String?,
    val status: String,
    val paymentType: String,
    val source: APIOrderPaymentSource,
    @Json(name = "paymentTypeName") val paymentTypeNameId: String?,
    @Json(name = "paymentTypeNameTitle") val paymentTypeName: String?,
    val amount: Int,
    val tip: Int,
    val exchangeRate: Double?,
    val currencyCode: String,
    @Json(name = "targetCurrencyCode") val foreignCurrencyCode: String?,
    @Json(name = "targetAmount") val foreignAmount: Int?,
    @Json(name = "orderUuid") var orderId: String? = null,
    @Json(name = "splitCheckUuid") val splitCheckId: String?,
    @Json(name = "referenceUuid") val referenceId: String?,
    @Json(name = "changeAmount") val change: String?,
    @Json(name = "parrotPayTransactionUuid") val processorId: String? = null,
): SyncableItem {
    /**
     * The sync key is the payment's uuid, unchanged.
     */
    override val syncId: String
        get() = uuid

    // A fresh copy on every read, so callers cannot mutate updatedAt
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
