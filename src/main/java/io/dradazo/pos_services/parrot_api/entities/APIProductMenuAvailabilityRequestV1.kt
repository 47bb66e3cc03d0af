/*
 * Earlier form of the on/off request, keyed by ProductMenuAvailabilityProvider instead of
 * PublishedProductsProvider.
 */
package io.dradazo.pos_services.parrot_api.entities

@Deprecated("this method will be removed and replaced by APIProductMenuAvailabilityRequest")
data class APIProductMenuAvailabilityRequestV1(
    val provider: ProductMenuAvailabilityProvider,
    val turnOnProducts: List<String>,
    val turnOffProducts: List<String>
)
