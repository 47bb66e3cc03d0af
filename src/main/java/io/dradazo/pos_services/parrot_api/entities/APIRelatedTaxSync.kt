/*
 * Moshi-mapped record linking an item to a tax, reading the JSON uuid, itemUuid and taxUuid keys
 * into id, itemId and taxId.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import java.util.Date

data class APIRelatedTaxSync(
    @Json(name = "uuid") val id: String,
    val parentId: String,
    @Json(name = "itemUuid") val itemId: String,
    @Json(name = "taxUuid") val taxId: String,
    val taxName: String,
    val itemType: String,
    val amount: String?,
    val state: String,
    val currencyCode: String,
    val sortPosition: Int,
    val createdAt: Date,
    val updatedAt: Date
)
