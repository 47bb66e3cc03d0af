/*
 * Describes a product parsed from JSON with Moshi, along with its category and modifier groups.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIProduct(
    @Json(name="uuid")
    val id: String,
    val name: String,
    @Json(name="availability")
    val productState: String,
    val category: APICategory,
    val modifierGroups: List<APIModifierGroup>
)
