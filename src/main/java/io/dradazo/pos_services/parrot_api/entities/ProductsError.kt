/*
 * Error record for one product; id may be null and maps to JSON key uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class ProductsError(
    @Json(name = "uuid")
    val id: String?,
    val name: String,
    val availability: String,
)
