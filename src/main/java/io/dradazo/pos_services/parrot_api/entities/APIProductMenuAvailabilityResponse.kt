/*
 * Result of an on/off request: the store, provider, product lists, state and creation time.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

import java.util.Date

/**
 * Moshi reads the JSON key "uuid" into id.
 */
data class APIProductMenuAvailabilityResponse(
    @Json(name = "uuid")
    val id: String,
    val store: String,
    val provider: PublishedProductsProvider,
    val turnOnProducts: List<String>,
    val turnOffProducts: List<String>,
    val state: ItemAvailabilityStates,
    val createdAt: Date
)
