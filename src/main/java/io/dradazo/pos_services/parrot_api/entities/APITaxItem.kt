/*
 * One tax entry; Moshi maps the JSON keys uuid and value to id and amount.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APITaxItem(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val type: String,
    @Json(name = "value")
    val amount: Double,
    val sortPosition: Int,
)
