package io.dradazo.pos_services.parrot_api.entities

/**
 * This model is deprecated and will be removed
 */
@Deprecated("this method will be removed and replaced by APIPublishedProducts")
data class APIProductMenuAvailability(
    val productsLimit: Int?,
    val providers: List<APIProductMenuAvailabilityProvider>,
    val products: List<APIProductMenuAvailabilityProduct>
)
