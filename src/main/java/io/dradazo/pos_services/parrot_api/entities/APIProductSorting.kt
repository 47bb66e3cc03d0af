/*
 * Gives a product's sorting position within one category, read from the JSON key categoryUuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIProductSorting(
    @Json(name = "categoryUuid") val categoryId: String,
    val sortingPosition: Int
)
