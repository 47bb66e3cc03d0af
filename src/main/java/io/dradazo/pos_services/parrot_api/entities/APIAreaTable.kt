/*
 * Describes one area table as an immutable value decoded with Moshi.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

data class APIAreaTable(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    val capacity: Int,
    val tableType: String,
    val description: String,
    val isEnabled: Boolean,
    val isDeleted: Boolean,
    @Json(name = "sortPosition")
    val sortingPosition: Int,
)
