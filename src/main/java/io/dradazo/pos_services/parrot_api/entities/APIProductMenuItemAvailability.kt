/*
 * Pairs a provider with an item availability status; id comes from the JSON key uuid and may be
 * null.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIProductMenuItemAvailability(
    @Json(name = "uuid") val id: String?,
    val provider: ProductMenuAvailabilityProvider,
    val status: ProductMenuItemAvailabilityStatus
)
