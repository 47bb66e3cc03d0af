/*
 * Pairs an order id with a phone that Moshi maps from roundsmanPhone.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIShareOrder(
    val orderId:String,
    @Json(name = "roundsmanPhone")
    val phoneNumber:String
)
