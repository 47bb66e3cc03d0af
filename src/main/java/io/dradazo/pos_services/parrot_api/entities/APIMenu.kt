/*
 * Models a menu read from JSON by Moshi, with its operation times, categories, products, providers
 * and optional brand and order types. It exposes itself to sync code through SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIMenu(
    @Json(name = "uuid") val id: String,
    val name: String,
    val availability: String,
    val sortingPosition: Int,
    val updatedAt: Date,
    val operationTimes: List<APIOperationTime>,
    val orderTypes: List<APIOrderTypeNameMenuSync>?,
    val providers: List<String>,
    val categories: List<APICategoryMenu>,
    val products: List<APIProductMenu>,
    val brand: APIBrand?,
    val lastPublishDate: Date?,
    val sku: String = ""
) : SyncableItem {
    /**
     * The sync identity is the JSON "uuid" value. The sync change time comes from updatedAt, not
     * from lastPublishDate.
     */
    override val syncId: String
        get() = id
    override val syncUpdatedAt: Date
        get() = updatedAt
}
