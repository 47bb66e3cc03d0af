/*
 * Models one availability change for a store and provider, listing the products to turn on and the
 * products to turn off.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import java.util.Date

data class APIProductMenuAvailabilityResponseV1(
    @Json(name = "uuid") val id: String,
    val store: String,
    val provider: ProductMenuAvailabilityProvider,
    val turnOnProducts: List<String>,
    val turnOffProducts: List<String>,
    val state: ItemAvailabilityStatesV1,
    val createdAt: Date
)
