/*
 * Holds one menu item read from JSON. The "uuid" key fills id, and "menusInstances" fills
 * menuInstances.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

/**
 * Unlike APIMenu, this type does not implement SyncableItem.
 */
data class APIMenuItem(
    @Json(name = "uuid") val id: String,
    val name: String,
    val type: String,
    val status: String,
    val modifierGroup: String?,
    val menus: List<String>,
    @Json(name = "menusInstances")
    val menuInstances: List<MenuInstances>,
    val categories: List<String>,
    val availabilities: List<Availabilities>
)
