/*
 * Groups the product errors reported for one publishing provider.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIPublishedProductsError(
    val products: List<ProductsError>,
    val provider: PublishedProductsProvider
)
