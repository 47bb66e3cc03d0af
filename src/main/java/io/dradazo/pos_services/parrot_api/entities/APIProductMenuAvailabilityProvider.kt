/*
 * Pairs a provider with its last product update time, which may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date

data class APIProductMenuAvailabilityProvider(
    val lastProductUpdate: Date?,
    val provider: ProductMenuAvailabilityProvider
)
