/*
 * Models an order read from JSON with its uuid mapped to id; pickupTime, packaging and
 * specialInstructions are nullable because they may be absent.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

import java.util.Date

data class APIOrder(
    @Json(name = "uuid") val id: String,
    val state: APIOrderState,
    val shortName: String,
    val provider: String,
    val storeId: String,
    val items: List<APIItem>,
    val payment: APIPayment,
    val customer: APICustomer,
    val pickupTime: Date?,
    val packaging: APIPackaging?,
    val specialInstructions: String?,
    val deliveryType: String
)
