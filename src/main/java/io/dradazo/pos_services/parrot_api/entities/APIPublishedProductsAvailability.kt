/*
 * Availability status of a product under one provider; Moshi fills id from the JSON key "uuid".
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIPublishedProductsAvailability(
    @Json(name = "uuid") val id: String?,
    val provider: PublishedProductsProvider,
    val status: PublishedProductsStatus
)
