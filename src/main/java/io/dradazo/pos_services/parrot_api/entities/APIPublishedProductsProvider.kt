/*
 * Pairs a provider with the time of its last product update, which may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date

data class APIPublishedProductsProvider(
    val lastProductUpdate: Date?,
    val provider: PublishedProductsProvider
)
