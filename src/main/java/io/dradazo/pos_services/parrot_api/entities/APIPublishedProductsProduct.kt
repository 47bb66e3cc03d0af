/*
 * Published product with per-provider availabilities plus brand, category and menu names and
 * UUIDs; Moshi reads id from "uuid", category and menu lists may be null, brand lists may not.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIPublishedProductsProduct(
    @Json(name = "uuid") val id: String?,
    val name: String,
    val availabilities: List<APIPublishedProductsAvailability>,
    val brandsNames: List<String>,
    val brandsUuids: List<String>,
    val categoriesNames: List<String>?,
    val categoriesUuids: List<String>?,
    val menusNames: List<String>?,
    val menusUuids: List<String>?
)
