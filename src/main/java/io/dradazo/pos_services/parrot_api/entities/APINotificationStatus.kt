/*
 * Pairs an order id with a status, reading the id from the JSON key orderUuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APINotificationStatus(
    @Json(name = "orderUuid") val orderId: String,
    val status: String
)
