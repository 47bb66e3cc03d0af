package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

/**
 * Model for a product of a menu
 */
data class APIProductMenu(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val legacyId: String?,
    val price: Int,
    val alcoholCount: Int,
    val soldAlone: Boolean,
    val availability: String,
    val prepTime: Int,
    val serving: Float,
    val servingUnit: String?,
    val color: String?,
    val posName: String?,
    val sku: String?,
    val categories: List<String>?,
    val sortingCategories: List<APIProductSorting>?,
    val modifierGroups: List<APIModifierGroup>?,
    val taxes: List<String>?,
    val barcode: String?
)
