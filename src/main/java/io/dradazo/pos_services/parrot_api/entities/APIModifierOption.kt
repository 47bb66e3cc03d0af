/*
 * Holds one modifier option read through Moshi, with its price, availability and links to a final
 * group, conditional options and a product.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

/**
 * The JSON key "uuid" fills id.
 */
data class APIModifierOption(
    @Json(name = "uuid")
    val id: String,
    val name: String?,
    val description: String?,
    val servingUnit: String?,
    val additionalPrice: Int,
    val availability: String,
    val conditionalOption: String?,
    val finalGroup: APIModifierGroup?,
    val conditionals: List<APIModifierOption>?,
    val product: APIProductMenu?,
    val sortingPosition: Int,
    val sku: String = "",
    val color: String?
)
