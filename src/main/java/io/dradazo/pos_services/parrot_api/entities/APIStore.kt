/*
 * Moshi data class for a store, where @Json maps the JSON keys uuid and availabilityState onto id
 * and availability.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIStore(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    @Json(name = "availabilityState")
    val availability: String,
    val providers: List<APIProviderStore>,
    val config: ApiStoreBrandConfig,
    val fiscalInformation: FiscalInformation?
)
