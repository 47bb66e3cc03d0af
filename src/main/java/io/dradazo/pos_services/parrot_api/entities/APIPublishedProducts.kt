/*
 * Bundles published products, providers, a product limit and a publication state; productsError
 * may be null rather than an empty list.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIPublishedProducts(
    val products: List<APIPublishedProductsProduct>,
    val productsError: List<APIPublishedProductsError>?,
    val providers: List<APIPublishedProductsProvider>,
    val productsLimit: Int,
    val publicationState: PublishedProductsPublicationState
)
