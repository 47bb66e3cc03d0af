/*
 * Moshi-mapped product listing its categories, menus, brands and availability entries.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

/**
 * Moshi reads the JSON key "uuid" into id; the other properties keep their own names.
 */
data class APIProductMenuAvailabilityProduct(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val categoriesNames: List<String>,
    val menusUuids: List<String>,
    val menusNames: List<String>,
    val brandsUuids: List<String>,
    val brandsNames: List<String>,
    val availabilities: List<APIProductMenuItemAvailability>
)
