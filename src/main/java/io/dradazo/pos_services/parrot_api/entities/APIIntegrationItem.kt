/*
 * Integration read by Moshi; the JSON uuid key becomes id, and providers maps strings to
 * ProviderStatus.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIIntegrationItem(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val logo: String?,
    val providers: Map<String, ProviderStatus>,
)
